package com.norteren.mobile.news.entities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.PicToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Channels with negative ids are extra channels, addressed by key. EMPTY must stay last, since
 * every loop over values() stops at length - 1 to leave it out. Subscription state is kept per
 * channel name in the "channel_subscribe" preferences.
 */
public enum NewsChannel
{
    LEADER(-2, "高层动态", 2130837745, 2130837747, 2130837976, 2130837978, ChannelHelper.EXT_CHANNEL_LEAD, "高层"),
    FOOD(-3, "食品安全", 2130837733, 2130837735, 2130837967, 2130837969, ChannelHelper.EXT_CHANNEL_FOOD, "食安"),
    DOMESTIC(1, "国内", 2130837718, 2130837720, 2130837952, 2130837954),
    SOCIAL(7, "社会", 2130837757, 2130837759, 2130837985, 2130837987),
    INTERNATIONAL(11, "国际", 2130837739, 2130837741, 2130837970, 2130837972),
    MILITARY(10, "军事", 2130837748, 2130837750, 2130837979, 2130837981),
    FINANCE(4, "财经", 2130837730, 2130837732, 2130837964, 2130837966),
    ENTERTAINMENT(3, "娱乐", 2130837724, 2130837726, 2130837958, 2130837960),
    SPORT(8, "体育", 2130837760, 2130837762, 2130837988, 2130837990),
    TECHNOLOGY(9, "科技", 2130837754, 2130837756, 2130837982, 2130837984),
    INTERNET(6, "互联网", 2130837742, 2130837744, 2130837973, 2130837975),
    EDUCATION(2, "教育", 2130837721, 2130837723, 2130837955, 2130837957),
    ESTATE(5, "房产", 2130837727, 2130837729, 2130837961, 2130837963),
    CAR(0, "汽车", 2130837715, 2130837717, 2130837949, 2130837951),
    EMPTY(-1, null, 0, 0, 0, 0);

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
     * Matches the trimmed display name. Null, empty or unknown names give EMPTY.
     */
    public static NewsChannel getChannelByName(String channelName){
		if(channelName == null || channelName == "")
		{
			return EMPTY;
		}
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
     * Returns the first channel with this id, otherwise EMPTY.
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
    
    /**
     * Every channel except EMPTY, in declaration order.
     */
    public static NewsChannel[] getAllChannels()
    {
        NewsChannel[] channels = new NewsChannel[NewsChannel.values().length - 1];
        for(int i=0; i<NewsChannel.values().length - 1; i++) 
        {
            channels[i] = NewsChannel.values()[i];
        }
        return channels;
    }
    
    /**
     * Subscribes the default set only; other channels keep their state. Each channel is saved and
     * may trigger its own request.
     */
    public static void makeDefault(Context context) {
        for (NewsChannel channel: defaultChannels) {
            channel.edit(context, true);
        }
    }

    /**
     * Subscribes every channel except EMPTY, with one commit and one request each.
     */
    public static void confirmAllSelect(Context context) {
        for(int i=0; i<NewsChannel.values().length-1; i++) {
            NewsChannel newsChannel= NewsChannel.values()[i];
            newsChannel.edit(context, true);
        }
    } 

    public static boolean isSomeChannelSubscribed(Context context) {
        return getSubscribedCnt(context) > 0;
    }
    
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
    
    /**
     * Ids in declaration order. Extra channels are included with their negative ids.
     */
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
        int[] idArr = new int[tempList.size()];
        for(int i=0; i<tempList.size(); i++)
        {
        	idArr[i] = tempList.get(i);
        }
		return idArr;
	}
    /**
     * Pipe-joined ids of non-extra channels, then URL-encoded. Example: DOMESTIC and SOCIAL
     * subscribed give "1|7", encoded as "1%7C7".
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
     * Pipe-joined keys of extra channels, then URL-encoded. Example: LEADER alone gives
     * "NEWS^LEAD_LEAD", encoded as "NEWS%5ELEAD_LEAD".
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
    
    /**
     * Order comes from NewsChannelComparator built on the context. EMPTY is excluded.
     */
    public static NewsChannel[] getOrderedChannels(Context context) {
        List<NewsChannel> result = new ArrayList<NewsChannel>();
        for(int i=0; i<NewsChannel.values().length-1; i++) {
            result.add(NewsChannel.values()[i]);
        }
        Collections.sort(result, new NewsChannelComparator(context));
        return result.toArray(new NewsChannel[0]);
    }
    
    /**
     * Regular channels have no extra key and no short name.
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
    
    /**
     * Falls back to the full name.
     */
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
    
    /**
     * Shows the tip when the change is refused.
     */
    public final boolean edit(Context context, boolean status) {
        return edit(context, status, true);
    }
    
    public final boolean edit(Context context, boolean status, boolean showTip)
    {
        // Unsubscribing is refused while fewer than two channels are subscribed. Nothing is saved
        // in that case and the method returns false.
        if(!status && getSubscribedCnt(context) < 2){
            if (showTip) {
                PicToast.makeToast(context, 2130838343, 2131492907).show();
            }
        	return false;
        }
        // The preference is committed synchronously before the request, so local state changes
        // whatever the request's outcome.
        SharedPreferences.Editor editor = context.getSharedPreferences("channel_subscribe", Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, status);
        editor.commit();
        // Only a context implementing IAppService syncs to the server; otherwise only the local
        // preference changes.
        if(context instanceof IAppService) {
            ((IAppService)context).getNetworking().makeRequest(String.format(APIConstants.completeUrl(context, status ? "http://news.example/ajax/mobile/subAdd?mId=%s&val=%d&src=1241"
                    : "http://news.example/ajax/mobile/subDel?mId=%s&val=%d&src=1241"), Utils.getDeviceUniqueID(context), id), new NewsChannelCallback(this));
        }
        return true;
    }
    
    /**
     * A channel never set reads as unsubscribed. State is keyed by name, so renaming a channel
     * loses its saved state.
     */
    public final boolean isChannelSubscribed(Context context)
    {
    	SharedPreferences pref = context.getSharedPreferences("channel_subscribe", Context.MODE_PRIVATE);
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
     * makeDefault subscribes these in this order.
     */
    private static NewsChannel[] defaultChannels = new NewsChannel[]{DOMESTIC, SOCIAL, ENTERTAINMENT, SPORT, INTERNET};
}
