/*
 * Pull-to-refresh callbacks for the hot weibo detail list: pulling up loads the next weibo page
 * through the activity, while pulling down makes no request.
 */
package com.norteren.mobile.news.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class HotWeiboRefreshListener implements OnRefreshListener2 {

    final HotWeiboDetailActivity activity;

    HotWeiboRefreshListener(HotWeiboDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        HotWeiboDetailActivity.loadMoreWeibos(this.activity);
    }
}
