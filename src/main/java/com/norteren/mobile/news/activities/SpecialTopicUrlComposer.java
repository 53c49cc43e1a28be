/*
 * Builds the fresh news URL for a special topic, filling id with the topic's fresh id, sn with the
 * start number and nu with the caller's offset, then completes it through APIConstants.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.ui.CommonNewsListView.UrlComposer;

final class SpecialTopicUrlComposer implements UrlComposer
{
	SpecialTopicUrlComposer(SpecialTopicActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public String composeUrlByNum(int startNum, int offset)
	{
		return APIConstants.completeUrl(
				activity,
				String.format(
						"http://news.example/ajax/event/freshNews?id=%s&sn=%d&nu=%d&src=1241",
						activity.topic.getFreshId(),
						startNum,
						offset));
	}
	
	private final SpecialTopicActivity activity;
}
