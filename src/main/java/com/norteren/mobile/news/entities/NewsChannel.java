/*
 * Enumerates the news channels, each with a numeric id, a display name and four drawable
 * resources. The two channels with negative ids are extra channels, which also carry a string key
 * and a short name. EMPTY is the not-found result. Subscription state lives in the
 * "channel_subscribe" SharedPreferences, keyed by channel name; edit writes it and, when the
 * context is an IAppService, also reports the change to the server. The static helpers loop over
 * every constant except the last one, so EMPTY must stay declared last.
 */
package com.norteren.mobile.news.entities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.PicToast;

import com.norteren.news.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum NewsChannel
{
    /**
     * A negative id makes isExtraChannel true, and getAllExtraChannelParams sends the key instead
     * of the id.
     */
    LEADER(-2, "高层动态", R.drawable.channel_menu_leader, R.drawable.channel_menu_leader_pressed, R.drawable.instruction_channel_leader, R.drawable.instruction_channel_leader_pressed, ChannelHelper.EXT_CHANNEL_LEAD, "高层"),
    FOOD(-3, "食品安全", R.drawable.channel_menu_food, R.drawable.channel_menu_food_pressed, R.drawable.instruction_channel_food, R.drawable.instruction_channel_food_pressed, ChannelHelper.EXT_CHANNEL_FOOD, "食安"),
    DOMESTIC(1, "国内", R.drawable.channel_menu_domestic, R.drawable.channel_menu_domestic_pressed, R.drawable.instruction_channel_domestic, R.drawable.instruction_channel_domestic_pressed),
    SOCIAL(7, "社会", R.drawable.channel_menu_social, R.drawable.channel_menu_social_pressed, R.drawable.instruction_channel_social, R.drawable.instruction_channel_social_pressed),
    INTERNATIONAL(11, "国际", R.drawable.channel_menu_international, R.drawable.channel_menu_international_pressed, R.drawable.instruction_channel_international, R.drawable.instruction_channel_international_pressed),
    MILITARY(10, "军事", R.drawable.channel_menu_military, R.drawable.channel_menu_military_pressed, R.drawable.instruction_channel_military, R.drawable.instruction_channel_military_pressed),
    FINANCE(4, "财经", R.drawable.channel_menu_finance, R.drawable.channel_menu_finance_pressed, R.drawable.instruction_channel_finance, R.drawable.instruction_channel_finance_pressed),
    ENTERTAINMENT(3, "娱乐", R.drawable.channel_menu_ent, R.drawable.channel_menu_ent_pressed, R.drawable.instruction_channel_ent, R.drawable.instruction_channel_ent_pressed),
    SPORT(8, "体育", R.drawable.channel_menu_sport, R.drawable.channel_menu_sport_pressed, R.drawable.instruction_channel_sport, R.drawable.instruction_channel_sport_pressed),
    TECHNOLOGY(9, "科技", R.drawable.channel_menu_science, R.drawable.channel_menu_science_pressed, R.drawable.instruction_channel_science, R.drawable.instruction_channel_science_pressed),
    INTERNET(6, "互联网", R.drawable.channel_menu_internet, R.drawable.channel_menu_internet_pressed, R.drawable.instruction_channel_internet, R.drawable.instruction_channel_internet_pressed),
    EDUCATION(2, "教育", R.drawable.channel_menu_education, R.drawable.channel_menu_education_pressed, R.drawable.instruction_channel_education, R.drawable.instruction_channel_education_pressed),
    ESTATE(5, "房产", R.drawable.channel_menu_estate, R.drawable.channel_menu_estate_pressed, R.drawable.instruction_channel_estate, R.drawable.instruction_channel_estate_pressed),
    CAR(0, "汽车", R.drawable.channel_menu_car, R.drawable.channel_menu_car_pressed, R.drawable.instruction_channel_car, R.drawable.instruction_channel_car_pressed),
    /**
     * Must stay the last constant, because every helper that loops to values().length - 1 relies
     * on that to skip it.
     */
    EMPTY(-1, null, 0, 0, 0, 0);

    /**
     * modifyFlag is a single static value shared by all channels and is read only through
     * getModifyFlag.
     */
    public static void setModifyFlag() {
       modifyFlag = true;
    }

    public static void clearModifyFlag() {
        modifyFlag = false;
    }

    public static boolean getModifyFlag() {
         return modifyFlag;
    }

    public static NewsChannel getChannelByName(String channelName){
		if(channelName == null || channelName == "")
		{
			return EMPTY;
		}
		// Surrounding whitespace is removed before matching the full display name, so " 国内 " gives
		// DOMESTIC; short names do not match.
		channelName = channelName.trim();
		for(NewsChannel newsChannel:values())
		{
			if(channelName.equals(newsChannel.name))
			{
				return newsChannel;
			}
		}
		return EMPTY;
	}

    /**
     * Linear search over all constants; an unknown id gives EMPTY.
     */
    public static NewsChannel getChannelByid(int id)
    {
        for(NewsChannel newsChannel:values())
        {
            if(id == newsChannel.id)
            {
                return newsChannel;
            }
        }
        return EMPTY;
    }
    
    public static NewsChannel[] getAllChannels()
    {
        // Copies every constant except EMPTY in declaration order, so 15 constants give 14
        // channels.
        NewsChannel[] channels = new NewsChannel[NewsChannel.values().length - 1];
        for(int i=0; i<NewsChannel.values().length - 1; i++) 
        {
            channels[i] = NewsChannel.values()[i];
        }
        return channels;
    }
    
    /**
     * Subscribes the five default channels and leaves other subscriptions unchanged. Subscribing
     * is never refused, and each call may send a server request.
     */
    public static void makeDefault(Context context) {
        for (NewsChannel channel: defaultChannels) {
            channel.edit(context, true);
        }
    }

    public static void confirmAllSelect(Context context) {
        for(int i=0; i<NewsChannel.values().length-1; i++) {
            NewsChannel newsChannel= NewsChannel.values()[i];
            newsChannel.edit(context, true);
        }
    } 

    public static boolean isSomeChannelSubscribed(Context context) {
        return getSubscribedCnt(context) > 0;
    }
    
    /**
     * Counts the subscribed channels among the 14 real ones; edit uses this count to refuse an
     * unsubscribe that would leave none.
     */
    public static int getSubscribedCnt(Context context) {
        int cnt = 0;
        for(int i=0; i<NewsChannel.values().length-1; i++) {
            NewsChannel newsChannel= NewsChannel.values()[i];
            if(newsChannel.isChannelSubscribed(context)) {
                cnt++;
            }
        }
        return cnt;
    }
    
    public static int[] getAllSubscribedChannelId(Context context) {
        List<Integer> tempList = new ArrayList<Integer>();
        for(int i=0; i<NewsChannel.values().length-1; i++)
        {
        	NewsChannel newsChannel= NewsChannel.values()[i];

        	if(newsChannel.isChannelSubscribed(context))
        	{
				tempList.add(newsChannel.id);
			}
        	
		}
        // Converts the collected ids to an int array, keeping declaration order.
        int[] idArr = new int[tempList.size()];
        for(int i=0; i<tempList.size(); i++)
        {
        	idArr[i] = tempList.get(i);
        }
		return idArr;
	}
    /**
     * Joins the ids of regular channels with "|" and URI-encodes the result. For example, if only
     * DOMESTIC and SOCIAL count, this gives "1|7", encoded as "1%7C7"; if no channel counts, it
     * gives "".
     */
    public static String getAllChannelParams(Context context, boolean subscribedOnly) {
        StringBuilder params = new StringBuilder();
        boolean first = true;
        for(int i=0; i<NewsChannel.values().length-1; i++)
        {
        	NewsChannel newsChannel= NewsChannel.values()[i];
        	if(!newsChannel.isExtraChannel() 
        	        && (!subscribedOnly || newsChannel.isChannelSubscribed(context))) {
                if(!first)
                {
                    params.append("|");
                } else {
                    first = false;
                }
                params.append(newsChannel.getId());
            }
        }
        return Uri.encode(params.toString());
    }
    
    /**
     * Same as getAllChannelParams but for extra channels, using their keys; e.g. the leader key
     * becomes "NEWS%5ELEAD_LEAD".
     */
    public static String getAllExtraChannelParams(Context context, boolean subscribedOnly){
    	StringBuilder params = new StringBuilder();
        boolean first = true;
        for(int i=0; i<NewsChannel.values().length-1; i++)
        {
        	NewsChannel newsChannel= NewsChannel.values()[i];
        	if(newsChannel.isExtraChannel() 
        	        && (!subscribedOnly || newsChannel.isChannelSubscribed(context)))
        	{
                if (!first) {
                    params.append("|");
                } else {
                	first = false;
                }
                params.append(newsChannel.getExtraKey());
            }
        }
        return Uri.encode(params.toString());
    }
    
    public static NewsChannel[] getOrderedChannels(Context context) {
        List<NewsChannel> result = new ArrayList<NewsChannel>();
        for(int i=0; i<NewsChannel.values().length-1; i++) {
            result.add(NewsChannel.values()[i]);
        }
        // The order comes from NewsChannelComparator for this context; EMPTY was left out before
        // sorting.
        Collections.sort(result, new NewsChannelComparator(context));
        return result.toArray(new NewsChannel[0]);
    }
    
    /**
     * Regular channels leave extraKey and shortName null, so getShortName falls back to the full
     * name and getExtraKey returns null.
     */
    private NewsChannel(int id, String name, int drawableResIdNormal, int drawableResIdSubscribed,
    		   int instructionDrawableResIdNormal, int instructionDrawableResIdSubscribed)
    {
        this.id = id;
        this.name = name;
        this.drawableResIdNormal = drawableResIdNormal;
        this.drawableResIdSubscribed = drawableResIdSubscribed;	
        this.instructionDrawableResIdNormal = instructionDrawableResIdNormal;
        this.instructionDrawableResIdSubscribed = instructionDrawableResIdSubscribed;
        this.reserved = 0; 
    }
    
    private NewsChannel(int id, String name, int drawableResIdNormal, int drawableResIdSubscribed,
            int instructionDrawableResIdNormal, int instructionDrawableResIdSubscribed, String key, String shortName)
{
        this.id = id;
        this.name = name;
        this.drawableResIdNormal = drawableResIdNormal;
        this.drawableResIdSubscribed = drawableResIdSubscribed;	
        this.instructionDrawableResIdNormal = instructionDrawableResIdNormal;
        this.instructionDrawableResIdSubscribed = instructionDrawableResIdSubscribed;
        this.reserved = 0;
        this.extraKey = key;
        this.shortName = shortName;
}
    
    public final boolean isExtraChannel() {
        // EMPTY's id of -1 also counts as extra, but the helper loops never reach it.
        return id < 0;
    }
    
    public final int getId()
    {
        return id;
    }
    
    public final String getExtraKey() {
    	return extraKey;
    }
    
    public final String getName() 
    {
        return name;
    }
    
    public final String getShortName(){
        return shortName == null? name: shortName;
    }
    
    public final int getDrawableResIdNormal()
    {
        return drawableResIdNormal;
    }

    public final int getDrawableResIdSubscribed()
    {
    	return drawableResIdSubscribed;
    }
    
    public final int getInstructionDrawableResIdNormal()
    {
    	return instructionDrawableResIdNormal;
    }
    
    public final int getInstructionDrawableResIdSubscribed()
    {
    	return instructionDrawableResIdSubscribed;
    }
    
    public final boolean edit(Context context, boolean status) {
        return edit(context, status, true);
    }
    
    public final boolean edit(Context context, boolean status, boolean showTip)
    {
        // An unsubscribe is refused while fewer than two channels are subscribed. For example,
        // with only DOMESTIC subscribed, edit(ctx, false) shows the tip if asked and returns false
        // without touching the preferences. The check uses the total count, not this channel's own
        // state.
        if(!status && getSubscribedCnt(context) < 2){
            if (showTip) {
                PicToast.makeToast(context, R.drawable.unhappy_toast_face, R.string.subscribe_fail).show();
            }
        	return false;
        }
        // commit writes synchronously, so isChannelSubscribed sees the new value before the server
        // request starts.
        SharedPreferences.Editor editor = context.getSharedPreferences("channel_subscribe", Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, status);
        editor.commit();
        // The change is reported to the server only when the context implements IAppService; the
        // request carries the device id and this channel's id, and its response goes to
        // NewsChannelCallback.
        if(context instanceof IAppService) {
            ((IAppService)context).getNetworking().makeRequest(String.format(APIConstants.completeUrl(context, status ? "http://news.example/ajax/mobile/subAdd?mId=%s&val=%d&src=1241"
                    : "http://news.example/ajax/mobile/subDel?mId=%s&val=%d&src=1241"), Utils.getDeviceUniqueID(context), id), new NewsChannelCallback(this));
        }
        return true;
    }
    
    public final boolean isChannelSubscribed(Context context)
    {
    	SharedPreferences pref = context.getSharedPreferences("channel_subscribe", Context.MODE_PRIVATE);
    	// A channel that has never been edited reads as unsubscribed.
    	return pref.getBoolean(name, false);
    }
    
    int id;
    String name;
    String shortName;
    int drawableResIdNormal; 
    int drawableResIdSubscribed;
    int instructionDrawableResIdNormal;
    int instructionDrawableResIdSubscribed;
    int reserved;
	String extraKey;
    static boolean modifyFlag = false;

    /**
     * The channels that makeDefault subscribes.
     */
    private static NewsChannel[] defaultChannels = new NewsChannel[]{DOMESTIC, SOCIAL, ENTERTAINMENT, SPORT, INTERNET};
}
