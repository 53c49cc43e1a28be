package com.norteren.mobile.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.ui.PictureListView;

/**
 * 图片新闻页面. PictureListView loads, caches and shows the picture news itself; the fragment
 * only inflates it and passes network changes on.
 */
public class PictureListFragment extends BaseFragment {

	PictureListView pictureListView = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		pictureListView = (PictureListView) inflater.inflate(
				R.layout.picture_list_layout, container, false);
		return pictureListView;
	}

	@Override
	public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver,
			int status) {
		if (pictureListView != null) {
			pictureListView.onNetworkChanged(receiver, status);
		}
	}
}
