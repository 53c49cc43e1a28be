/*
 * Builds the request URL for a page of channel news, then completes it through APIConstants. Extra
 * channels use the ext parameter with the URL-encoded extra key, and all others use the numeric id
 * parameter.
 */
package com.norteren.mobile.news.activities;

import android.net.Uri;

import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.ui.CommonNewsListView.UrlComposer;

final class ChannelListUrlComposer implements UrlComposer
{
	ChannelListUrlComposer(ChannelListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public String composeUrlByNum(int startNum, int offset)
	{
		// The offset argument is ignored and nu is fixed at 20, so startNum 40 gives sn=40&nu=20.
		if (activity.channel.isExtraChannel())
		{
			return APIConstants.completeUrl(
					activity,
					String.format("http://ms.example/ajax/index/channel?ext=%s&sn=%d&nu=%d&src=1241", Uri.encode(activity.channel.getExtraKey()), startNum, 20));

		}
		else
		{
			return APIConstants.completeUrl(
					activity,
					String.format("http://ms.example/ajax/index/channel?id=%d&sn=%d&nu=%d&src=1241", activity.channel.getId(), startNum, 20));
		}
	}
	
	private final ChannelListActivity activity;
}
