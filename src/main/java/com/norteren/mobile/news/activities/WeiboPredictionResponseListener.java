/*
 * Merges a loaded WeiboTopic into the prediction activity's list. A refresh first clears the list
 * and date tracking, then each status is appended, preceded by a date placeholder when it starts a
 * new, older day. It then sets the pull mode, recomputes page and updates the adapter and the
 * trend view.
 */
package com.norteren.mobile.news.activities;

import com.android.volley.Response.Listener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.utils.TimeUtils;

import java.util.List;

final class WeiboPredictionResponseListener implements Listener
{
	WeiboPredictionResponseListener(WeiboPredictionActivity activity,
			boolean firstLoad)
	{
		this.activity = activity;
		this.refresh = firstLoad;
	}
	
	@Override
	public void onResponse(Object response)
	{
		WeiboTopic data = (WeiboTopic) response;
		if (data != null)
		{
			if (refresh)
			{
				activity.weiboList.clear();
				activity.lastPublishTime = 0;
    			WeiboPredictionActivity.resetOffset(activity);
			}
			
			List<WeiboStatus> weiboList = data.weiboList;
			for (WeiboStatus status : weiboList)
			{
				long publishTime = status.publishTime;
				// A header is added for the first status, when lastPublishTime is 0, or for one
				// older than it. With lastPublishTime 86400000 ms, a status at 86399 s is 86399000
				// ms, which is smaller, so a placeholder is added, offset grows by one and
				// lastPublishTime becomes getStartTimeOfDay of that time.
				if (activity.lastPublishTime == 0
						|| activity.lastPublishTime - publishTime * 1000 > 0)
				{
					activity.weiboList.add(WeiboPredictionActivity.newPlaceholderStatus(publishTime));
					++activity.offset;
					activity.lastPublishTime = TimeUtils.getStartTimeOfDay(publishTime * 1000);
				}
				activity.weiboList.add(status);
			}
			
			// A batch of fewer than 20 statuses turns off pulling up.
			if (weiboList.size() < 20)
				activity.listView.setMode(Mode.PULL_DOWN_TO_REFRESH);
			else
				activity.listView.setMode(Mode.BOTH);
			
			// page counts only real statuses, because offset tallies the placeholders added.
			activity.page = activity.weiboList.size() - activity.offset;
			
			// 更新列表
			activity.adapter.notifyDataSetChanged();
			activity.listView.onRefreshComplete();
			
			activity.trendView.setTrendData(data.repostTrend, data.commentTrend);
		}
	}
	
	private final WeiboPredictionActivity activity;
	private final boolean refresh;
}
