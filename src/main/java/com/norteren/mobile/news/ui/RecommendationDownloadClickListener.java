/*
 * Starts downloading a recommended app and reports the click to the server. The file is saved
 * under the app's name plus ".apk". The click URL is completed by APIConstants.completeUrl with
 * the item's context, and the reply goes to a RecommendationClickCallback, which ignores it.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.download.Downloader;

final class RecommendationDownloadClickListener implements View.OnClickListener {
    final RecommendationItemView itemView;

    RecommendationDownloadClickListener(RecommendationItemView recommendationItemView) {
        itemView = recommendationItemView;
    }

    @Override
    public final void onClick(View v) {
    	Downloader.INSTANCE.download(itemView.getContext(), itemView.appInfo.getDownloadUrl(), itemView.appInfo.getName()+".apk");
        IAppService appService = (IAppService) itemView.getContext();
        appService.getNetworking().makeRequest(
        		APIConstants.completeUrl(itemView.getContext(),"http://ms.news.example/AddClick?appid=22&src=1241"), "add", new RecommendationClickCallback(this));
    }
}
