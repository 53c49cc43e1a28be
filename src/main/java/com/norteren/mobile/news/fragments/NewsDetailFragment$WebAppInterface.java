package com.norteren.mobile.news.fragments;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.norteren.mobile.news.activities.ImageBrowseActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.News$NewsImages;
import com.norteren.mobile.webimage.ImageFileFetcher;

import java.util.ArrayList;

public class NewsDetailFragment$WebAppInterface {

	final NewsDetailFragment fragment;
	Context context;

	NewsDetailFragment$WebAppInterface(NewsDetailFragment fragment,
			Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@JavascriptInterface
	public void toast(String message) {
		Toast.makeText(this.fragment.activity, message, 0).show();
	}

	@JavascriptInterface
	public void loadImage(String url) {
		ImageFileFetcher.get(this.fragment.activity).loadImage(url, this.fragment);
	}

	@JavascriptInterface
	public void showImage(String imageKey) {
		News news = this.fragment.news;
		final ArrayList<News$NewsImages> images = news.getImages();
		int pos = 0;
		for (News$NewsImages img : images) {
			if (ImageFileFetcher.getFileKey(img.getOriginUrl()).equals(imageKey)) {
				break;
			} else {
				pos++;
			}
		}
		// fall back to the first image when no key matches
		if (pos >= images.size()) {
			pos = 0;
		}
		ImageBrowseActivity.startActivity(fragment.getActivity(),
				fragment.news.getImages(), pos);

		CustomEvent.logEV(fragment.getActivity(), "detail_picture_click");
	}
}
