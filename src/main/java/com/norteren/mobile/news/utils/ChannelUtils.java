/*
 * Keeps a fixed table of twelve news channels and the user's subscription to each of them. Channel
 * ids and names are parallel arrays, and four drawable arrays of the same length sit beside them;
 * a static map from id to name is built from the first two when the class loads. Subscriptions are
 * stored as booleans keyed by channel name in the "channel_subscribe" preferences file. edit
 * writes them, refuses to drop the last subscribed channel, and reports each change over the
 * network when the context is an IAppService.
 */
package com.norteren.mobile.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.ui.views.PicToast;

import com.norteren.news.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ChannelUtils {

	/**
	 * Position i pairs with channelNames[i], and each id from 0 to 11 appears once, so the map
	 * built below gets one entry per channel; allSubscribedChannels returns ids in this order.
	 */
	private  static int[] channelIds = {
			1, 7, 11, 10, 4, 3, 8, 9, 6, 2, 5, 0
	};
	private  static String[] channelNames = {
		"国内", "社会", "国际", "军事", "财经", "娱乐", 
		"体育", "科技", "互联网", "教育", "房产", "汽车"
	};
	/**
	 * Compared with channelNames using equals in makeDefault, so each entry must match one of
	 * those names exactly.
	 */
	private static String[] defaultChannelNames = {
		"国内", "社会", "娱乐", "体育", "互联网"
	};
	/**
	 * Only the three accessors below touch it, and it is not persisted, so it is false again in
	 * every new process.
	 */
	private  static boolean modifyFlag = false;
	private  static int[] channelDrawableIds = {
			2130837672, 2130837699, 2130837687, 2130837693, 2130837684, R.drawable.bg_white, 
			2130837702, 2130837696, 2130837690, 2130837675, 2130837681, 2130837669
	};
	
	public  static final int[] CHANNEL_DRAWABLE_IDS_PRESSED = {
		2130837674, 2130837701, R.drawable.blue_line_and_point, 2130837695, 2130837686, R.drawable.blue2_btn_bg, 
		2130837704, 2130837698, 2130837692, 2130837677, R.drawable.blue_btn_bg, 2130837671
	};
	
	public  static final int[] INSTRUCTION_CHANNEL_DRAWABLES = {
		2130837774, 2130837801, 2130837789, 2130837795, 2130837786, 2130837780, 
		2130837804, 2130837798, 2130837792, 2130837777, 2130837783, 2130837771
	};
	
	public  static final int[] INSTRUCTION_CHANNEL_DRAWABLES_PRESSED = {
		2130837776, 2130837803, 2130837791, R.drawable.comment_default_avatar, 2130837788, 2130837782, 
		2130837806, 2130837800, R.drawable.comment_commit_disabled, 2130837779, 2130837785, 2130837773
	};
	
	/**
	 * Raw map from boxed Integer id to channel name, filled once in the static block and only read
	 * afterwards.
	 */
	private static final HashMap channelIdToName;
	
	static {
		channelIdToName = new HashMap();
		// Loops over channelIds, so channelNames needs at least as many entries.
		for(int i = 0; i < channelIds.length; i++) {
			channelIdToName.put(channelIds[i], channelNames[i]);
		}
	}
	
	public static void setModifyFlag() {
		modifyFlag = true;
	}
	
	public static void clearModifyFlag() {
		modifyFlag = false;
	}
	
	public static boolean getModifyFlag() {
		return modifyFlag;
	}
	
	/**
	 * Trims the name, then scans the map for the first entry whose value equals it, which makes
	 * the lookup linear in the number of channels.
	 */
	public static int channelToId(String channel) {
		channel = channel.trim();
		Iterator it = channelIdToName.keySet().iterator();
		while(it.hasNext()) {
			int key = (Integer) it.next();
			String value = (String) channelIdToName.get(key);
			if(value.equals(channel)) {
				return key;
			}
		}
		// Returned for any name not in the table, so callers can tell a miss from a real id.
		return Integer.MIN_VALUE;
	}
	
	public static ArrayList getAllChannels() {
		ArrayList channels = new ArrayList();
		for(int i = 0; i < channelNames.length; i++) {
			channels.add(channelNames[i]);
		}
		return channels;
	}
	
	public static int[] allChannelIds() {
		return channelIds;
	}
	
	public static int[] allChannelDrawableIds() {
		return channelDrawableIds;
	}
	
	/**
	 * Passes over channelNames in order, subscribing the defaults and unsubscribing the rest. The
	 * first two names are defaults, so by the third name two subscriptions are already committed
	 * and edit's keep-one guard lets the unsubscribe through.
	 */
	public static void makeDefault(Context context) {
		for(int i = 0; i < channelNames.length; i++) {
			boolean inDefault = false;
			for(int j = 0; j < defaultChannelNames.length; j++) {
				if(channelNames[i].equals(defaultChannelNames[j])) {
					edit(context, channelNames[i], true);
					inDefault = true;
					break;
				}
			}
			if(!inDefault)
				edit(context, channelNames[i], false);
		}
	}
	
	/**
	 * Makes two passes, first counting the subscribed channels and then filling an array of
	 * exactly that size. If only positions 0 and 2 are subscribed, the result is {1, 11}.
	 */
	public static int[] allSubscribedChannels(Context context) {
		boolean[] flags = new boolean[channelIds.length];
		int cnt = 0;
		for(int i = 0; i < channelIds.length; i++) {
			flags[i] = isChannelSubscribed(context, channelNames[i]);
			if(flags[i])
				cnt++;
		}
		int[] channels = new int[cnt];
		int j = 0;
		for(int i = 0; i < channelIds.length; i++) {
			if(flags[i])
				channels[j++] = channelIds[i];
		}
		return channels;
		
	}
	
	public static String idToChannel(int id) {
		String channel = (String) channelIdToName.get(id);
		// Unknown ids yield an empty string instead of null.
		if(channel == null)
			return "";
		return channel;
	}
	
	/**
	 * Returns false without writing when asked to disable while fewer than two channels are
	 * subscribed, optionally showing a toast. Otherwise it returns true once the preference is
	 * committed, without waiting for the network request.
	 */
	public static boolean edit(Context context, String channel, boolean enable, boolean toastFlag) {
		// at least one channel has to stay subscribed
		if(!enable && getSubscribedCnt(context) < 2) {
			if(toastFlag) {
				PicToast.makeToast(context, R.drawable.instruction_channel_military, 2131361834).show();
			}
			return false;
		}
		SharedPreferences prefs = context.getSharedPreferences("channel_subscribe", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(channel, enable);
		// commit writes synchronously, so the local subscription holds even if the request below
		// fails.
		editor.commit();
		
		if(context instanceof IAppService) {
			IAppService appService = (IAppService) context;
			String url = "http://service.example/ajax/mobile/subDel?mId=%s&val=%d&src=1002";
			if(enable)
				url = "http://service.example/ajax/mobile/subAdd?mId=%s&val=%d&src=1002";
			// The server receives the device id and the numeric channel id from channelToId, not
			// the channel name.
			appService.getNetworking().makeRequest(String.format(url, Utils.getDeviceUniqueID(context), channelToId(channel)), 
					new SubscribeCallback());
		}
		return true;
	}
	
	/**
	 * Shows the toast by default.
	 */
	public static boolean edit(Context context, String channel, boolean enable) {
		return edit(context, channel, enable, true);
	}
	
	/**
	 * Enabling never hits the keep-one guard, so every channel ends up subscribed.
	 */
	public static void confirmAllSelect(Context context) {
		for(int i = 0; i < channelNames.length; i++) {
			edit(context, channelNames[i], true);
		}
	}
	
	public static boolean isSomeChannelSubscribed(Context context) {
		return getSubscribedCnt(context) > 0;
	}
	
	/**
	 * Makes one preference read per channel name.
	 */
	public static int getSubscribedCnt(Context context) {
		int cnt = 0;
		for(int i = 0; i < channelNames.length; i++) {
			if(isChannelSubscribed(context, channelNames[i]))
				cnt++;
		}
		return cnt;
	}
	
	/**
	 * A channel with no stored value counts as unsubscribed, so the count starts at zero until
	 * makeDefault or edit has run.
	 */
	public static boolean isChannelSubscribed(Context context, String channel) {
		SharedPreferences prefs = context.getSharedPreferences("channel_subscribe", Context.MODE_PRIVATE);
		return prefs.getBoolean(channel, false);
	}
}
