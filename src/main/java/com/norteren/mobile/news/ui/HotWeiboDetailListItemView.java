/*
 * Renders one weibo status in a list row: avatar, name, time, text, an optional image, and repost
 * and comment counts. For a repost it adds a nested block with the original text, image, time and
 * counts. Clicks on the two counts and the two images all go through onClick, which forwards the
 * clicked view and the current status to one listener. While attached, the view registers a
 * network-change receiver and applies themed colors, backgrounds and placeholder images.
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
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.entities.WeiboStatus.WeiboImage;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.webimage.WebImageView;

public class HotWeiboDetailListItemView extends RelativeLayout implements View.OnClickListener{
	private ViewGroup imageContainer;
	private ViewGroup originContainer;
	private ViewGroup originImageContainer;
	
	private TextView nameView;
	private TextView timeView;
	private TextView contentView;
	private TextView repostView;
	private TextView commentView;
	private TextView originContent;
	private TextView originCounts;
	private TextView originTime;
	
	private WebImageView avatarView;
	private WebImageView contentImage;
	private WebImageView originImage;
	
	private HotWeiboDetailListItemView.OnWeiboItemViewClickedListner clickListener;
	WeiboStatus status;
	/**
	 * Its listener is set in onFinishInflate, and it is registered only between attach and detach.
	 */
	private NetworkChangeBroadcastReceiver networkReceiver = new NetworkChangeBroadcastReceiver();

	public HotWeiboDetailListItemView(Context context) {
		super(context);
	}

	public HotWeiboDetailListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HotWeiboDetailListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnWeiboItemViewClickedListner(
			HotWeiboDetailListItemView.OnWeiboItemViewClickedListner clickListener) {
		this.clickListener = clickListener;
		
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		this.avatarView = (WebImageView) this.findViewById(R.id.weibo_avatar);
		this.imageContainer = (ViewGroup) this.findViewById(R.id.weibo_image_container);
		this.contentImage = (WebImageView) this.findViewById(R.id.weibo_image);
		this.nameView = (TextView) this.findViewById(R.id.uname);
		this.timeView = (TextView) this.findViewById(R.id.publish_time);
		this.repostView = (TextView) this.findViewById(R.id.weibo_repost_count);
		this.commentView = (TextView) this.findViewById(R.id.weibo_comment_count);
		this.contentView = (TextView) this.findViewById(R.id.weibo_content);
		
		this.avatarView.setImageAutoDownload(true);
		
		this.originContainer = (ViewGroup) this.findViewById(R.id.weibo_origin_container);
		// The origin text, image, time and counts are looked up inside originContainer, while
		// originImageContainer is looked up from this view.
		this.originContent = (TextView) this.originContainer.findViewById(R.id.weibo_origin_content);
		this.originImageContainer = (ViewGroup) this.findViewById(R.id.weibo_origin_image_container);
		this.originImage = (WebImageView) this.originContainer.findViewById(R.id.weibo_origin_image);
		originTime = (TextView) originContainer.findViewById(R.id.weibo_origin_publish_time);
		originCounts = (TextView) originContainer.findViewById(R.id.weibo_origin_counts);
		
		// All four click targets share this view's onClick.
		this.repostView.setOnClickListener(this);
		this.commentView.setOnClickListener(this);
		this.contentImage.setOnClickListener(this);
		this.originImage.setOnClickListener(this);
		networkReceiver.setOnNetworkChangeListener(new HotWeiboDetailNetworkListener(this));
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		this.getContext().registerReceiver(networkReceiver, networkReceiver.getIntentFilter());
		this.setBackgroundColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.drawable.popup_window));

		avatarView.setDefaultImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.default_avatar));
		contentImage.setDefaultImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.thumbnail_default));
		originImage.setDefaultImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.thumbnail_default));
		contentView.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.contents_common_text));
		originContent.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.contents_common_text_light));
		originContainer.setBackgroundDrawable(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.weibo_origin_bg));

	}
	
	@Override
	protected void onDetachedFromWindow() {
		this.getContext().unregisterReceiver(networkReceiver);
		super.onDetachedFromWindow();
	}
	
	public void setWeiboStatus(WeiboStatus status) 
	{
		// A null status is ignored and leaves the previous contents on screen. status.img is read
		// without a check, so it must be non-null.
		if(status!=null)
		{
			this.status = status;
			nameView.setText(status.user.uname);
			avatarView.setWebImageUrl(status.user.avatarUrl);
			contentView.setText(status.content);
			commentView.setText(String.valueOf(status.comment));
			repostView.setText(String.valueOf(status.repost));
			timeView.setText(TimeUtils.timePresentationForComment(status.publishTime));
			String url = status.img.getMediumImage();
			// A null or empty medium-image URL hides the whole image container.
			if(TextUtils.isEmpty(url)){
				imageContainer.setVisibility(View.GONE);
			}else{
				imageContainer.setVisibility(View.VISIBLE);
				// The placeholder is reset to the current theme before the new URL is set.
				contentImage.setDefaultImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.thumbnail_default));
				contentImage.setWebImageUrl(url);
			}
			
			WeiboStatus origin = status.origin;
			if(origin!=null){
				originContainer.setVisibility(View.VISIBLE);
				
				String uname = origin.user.uname;
				String text = origin.content;
				
				// Builds the quoted author prefix, so a user x with text y shows as "@x: y".
				String content = "@"+uname+": "+text;
				originContent.setText(content);
				
				WeiboStatus.WeiboImage originImg = origin.img;
				String originUrl;
				// The URL is assigned inside the condition and used only when the image object
				// exists and its medium URL is non-empty.
				if(originImg!=null&&!TextUtils.isEmpty(originUrl=originImg.getMediumImage())){
					originImageContainer.setVisibility(View.VISIBLE);
					originImage.setDefaultImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.thumbnail_default));
					originImage.setWebImageUrl(originUrl);
				}else{
					originImageContainer.setVisibility(View.GONE);
				}
				
				originTime.setText(TimeUtils.timePresentationForWeibo(origin.publishTime));
				// The format string receives the repost count first and the comment count second.
				originCounts.setText(String.format(this.getContext().getString(R.string.weibo_reposts_comments), origin.repost,origin.comment));
				
			}
			else{
				// A status that is not a repost hides the whole origin block.
				originContainer.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// status is null until setWeiboStatus receives a non-null value, and the listener then
		// gets null.
		if(clickListener!=null){
			clickListener.onViewClick(v,status);
		}
	}

    /**
     * v tells the listener which of the four click targets was pressed.
     */
    public interface OnWeiboItemViewClickedListner {
    	public void onViewClick(View v, WeiboStatus status);

    }
}
