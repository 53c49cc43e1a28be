/*
 * Receives the response to one home news request made by HomeNewsLoader. On success, the parsed
 * items are added to this callback's list, sorted newest first and handed to the fragment, which
 * also records the requested page. On error, items already collected are still shown. With none,
 * the refresh spinner stops and a network-error toast appears.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.ui.views.PicToast;

import java.util.ArrayList;
import java.util.Collections;

final class HomeNewsCallback implements INetWorkingCallback {
    ArrayList newsList;

    final HomeNewsLoader owner;

    final int page;

    final String url;

    HomeNewsCallback(HomeNewsLoader o, String u, int p) {
        owner = o;
        url = u;
        page = p;
        newsList = new ArrayList();
    }

    @Override
    public final void onReceivedContent(INetWorking.Request request, String result) {
        if (request.url == url)
            newsList.addAll(owner.parseNewsList(request.url, result));
        Collections.sort(newsList, new HomeNewsComparator(owner));
        // The page is stored only after a response arrives, so a failed request leaves the
        // fragment's index at its previous page.
        owner.fragment.index = page;
        HomeFragment.replaceNews(owner.fragment, newsList);
    }

    @Override
    public final void onError(INetWorking.Request request, int respCode, String errorMsg) {
        JKLog.LOGE("Request failed for " + request.url);

        if (newsList.size() != 0) {
            HomeFragment.replaceNews(owner.fragment, newsList);
        } else {
            owner.fragment.listView.onRefreshComplete();
            PicToast.makeToast(owner.fragment.getActivity(), R.drawable.toast_close,
                    R.string.toast_net_error).show();
            int size = owner.fragment.newsAdapter.getData() == null ? 0 : owner.fragment.newsAdapter
                    .getData().size();
            if (TimeUtils.isInToday(owner.fragment.lastLoadTime)) {
            } else {
                // When the last successful load was not today, the pull header's last-updated
                // label is rewritten from lastLoadTime and the adapter redraws.
                owner.fragment.listView.setLastUpdatedLabel(TimeUtils.lastUpDateTimeLabel(
                        owner.fragment.getActivity(), owner.fragment.lastLoadTime));
                owner.fragment.newsAdapter.notifyDataSetChanged();
            }
        }
    }
}
