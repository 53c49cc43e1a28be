/*
 * Maps the two extra-channel key strings to their NewsChannel constants; any other key, null
 * included, yields NewsChannel.EMPTY.
 */
package com.norteren.mobile.news.entities;

public class ChannelHelper {
    
    public static final String EXT_CHANNEL_LEAD = "NEWS^LEAD_LEAD";
    public static final String EXT_CHANNEL_FOOD = "NEWS^FS_FS";
    
    public static NewsChannel getExtraChannelByKey(String key) {
        if(EXT_CHANNEL_LEAD.equals(key)) {
            return NewsChannel.LEADER;
        } else if(EXT_CHANNEL_FOOD.equals(key)) {
            return NewsChannel.FOOD;
        }
        return NewsChannel.EMPTY;
    }
}
