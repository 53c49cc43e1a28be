/*
 * Shows one weibo status. onFinishInflate looks up the child views once, so setWeibo must only be
 * called after inflation. setWeibo fills those views from a WeiboStatus, including an optional
 * reposted original in a nested container. Each image is shown only when it has a non-empty small
 * URL and is hidden otherwise. A reused view therefore does not keep showing a previous status's
 * image.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.entities.WeiboStatus.WeiboImage;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.webimage.WebImageView;

public class WeiboItemView extends RelativeLayout {

	private WebImageView avatarImage;
	private TextView nameText;
	private TextView timeText;
	private TextView contentText;
	private WebImageView contentImage;
	private ViewGroup originContainer;
	private TextView originContentText;
	private WebImageView originImage;
	private TextView originTimeText;
	private TextView originCountsText;
	
	public WeiboItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WeiboItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WeiboItemView(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.avatarImage = (WebImageView) findViewById(R.id.avatar_image);
		this.nameText = (TextView) findViewById(R.id.user_name_text);
		this.timeText = (TextView) findViewById(R.id.time_text);
		this.contentText = (TextView) findViewById(R.id.content_text);
		this.contentImage = (WebImageView) findViewById(R.id.content_image);
		this.originContainer = (ViewGroup) findViewById(R.id.origin_container);
		// These lookups search only inside originContainer, so they find the nested origin views
		// rather than any match in the outer layout.
		this.originContentText = (TextView) originContainer.findViewById(R.id.origin_content_text);
		this.originImage = (WebImageView) originContainer.findViewById(R.id.origin_content_image);
		this.originTimeText = (TextView) originContainer.findViewById(R.id.origin_time_text);
		this.originCountsText = (TextView) originContainer.findViewById(R.id.origin_count_text);
	}
	
	public void setWeibo(WeiboStatus status) {
		this.avatarImage.setDefaultImageResource(R.drawable.default_user_avatar);
		this.avatarImage.setWebImageUrl(status.user.avatarUrl);
		
		this.nameText.setText(status.user.uname);
		this.timeText.setText(TimeUtils.timePresentationForWeibo(status.publishTime));
		this.contentText.setText(status.content);
		
		WeiboImage img = status.img;
		// Visibility is set both ways on every bind. A view hidden for a status without an image
		// is shown again for one that has an image.
		if(img!=null && !TextUtils.isEmpty(img.small)) {
			this.contentImage.setVisibility(View.VISIBLE);
			this.contentImage.setDefaultImageResource(R.drawable.default_news_img);
			this.contentImage.setWebImageUrl(img.small);
		} else {
			this.contentImage.setVisibility(View.GONE);
		}
		
		WeiboStatus origin = status.origin;
		if(origin!=null) {
			this.originContainer.setVisibility(View.VISIBLE);
			String originUser = origin.user.uname;
			String originContent = origin.content;
			// Example: an original by user A with text hi is displayed as "@A: hi".
			this.originContentText.setText("@"+originUser+": "+originContent);
			WeiboImage originImg = origin.img;
			if(originImg!=null&&!TextUtils.isEmpty(originImg.small)) {
				this.originImage.setVisibility(View.VISIBLE);
				this.originImage.setDefaultImageResource(R.drawable.default_news_img);
				this.originImage.setWebImageUrl(originImg.small);
			} else {
				this.originImage.setVisibility(View.GONE);
			}
			this.originTimeText.setText(TimeUtils.timePresentationForWeibo(origin.publishTime));
			// The format string receives the repost count first and the comment count second.
			this.originCountsText.setText(String.format(getContext().getString(R.string.weibo_counts_text_format),origin.repost,origin.comment));
		} else {
			// Hiding the whole container covers statuses that are not reposts, including any
			// origin views left over from a previous bind.
			this.originContainer.setVisibility(View.GONE);
		}
		
	}
}
