/*
 * Shows one topic of short posts: a title, the first post's date, a post count, a horizontal strip
 * of post thumbnails and a detail area for the selected post, including any post it reposts.
 * setWeiboTopic stores the topic's list and resets the selection to the first entry. Tapping a
 * thumbnail calls onItemClick, which rebinds the detail area and moves the selection marker.
 * weiboList and selectedIndex are shared with the inner adapter, which reads both to draw the
 * strip, so each change to them is followed by notifyDataSetChanged.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.entities.WeiboStatus.WeiboImage;
import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.ui.views.HorizontalListView;
import com.norteren.mobile.webimage.WebImageView;

import java.util.List;

public class PredictWeiboItemView extends RelativeLayout implements
		AdapterView.OnItemClickListener {

	public PredictWeiboItemView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public PredictWeiboItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PredictWeiboItemView(Context context) {
		super(context);
	}

	private WeiboListIndicatorView indicator;
	private TextView titleText;
	private TextView timeText;

	private TextView countText;
	private HorizontalListView imageList;

	private TextView contentText;
	private WebImageView contentImage;

	private ViewGroup originLayout;
	private TextView originText;
	private WebImageView originImage;
	private TextView originTime;
	private TextView originCounts;

	private PredictWeiboAdapter imageAdapter;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		indicator = (WeiboListIndicatorView) findViewById(R.id.pos);
		titleText = (TextView) findViewById(R.id.title);

		timeText = (TextView) findViewById(R.id.time);

		countText = (TextView) findViewById(R.id.rep_title);

		imageList = (HorizontalListView) findViewById(R.id.rep_list);

		contentText = (TextView) findViewById(R.id.text);

		contentImage = (WebImageView) findViewById(R.id.image);

		originLayout = (ViewGroup) findViewById(R.id.origin);

		// The origin views are looked up inside originLayout rather than the whole item.
		originText = (TextView) originLayout.findViewById(R.id.origin_text);
		originImage = (WebImageView) originLayout.findViewById(R.id.origin_img);
		originTime = (TextView) originLayout.findViewById(R.id.origin_time);
		originCounts = (TextView) originLayout.findViewById(R.id.origin_repcom);

		// The view acts as the strip's own click listener, so thumbnail taps come back to
		// onItemClick.
		imageAdapter = new PredictWeiboAdapter();
		imageList.setAdapter(imageAdapter);
		imageList.setOnItemClickListener(this);
	}

	public void setIndex(int index) {
		indicator.setIndex(index);
	}

	List weiboList;
	int selectedIndex;

	/**
	 * Requires topic.weiboList to hold at least one entry, since its size and first element are
	 * read before any check; for example, a list of 5 posts puts 5 into the count string.
	 */
	public void setWeiboTopic(WeiboTopic topic) {
		titleText.setText(topic.title);

		int listCount = topic.weiboList.size();

		// publishTime is multiplied by 1000L, from seconds to milliseconds, before being
		// formatted.
		timeText.setText(TimeUtils
				.getDateString(topic.weiboList.get(0).publishTime * 1000L));

		String countTitle = String.format(
				this.getContext().getString(R.string.weibo_earliest_count),
				listCount);

		countText.setText(countTitle);

		weiboList = topic.weiboList;
		selectedIndex = 0;
		imageAdapter.notifyDataSetChanged();

		if (weiboList != null && weiboList.size() > 0) {
			bindStatus((WeiboStatus) weiboList.get(0));
		}
	}

	/**
	 * Fills the detail area from one status; the image is hidden when the status has no image or
	 * its small URL is empty.
	 */
	private void bindStatus(WeiboStatus weiboStatus) {

		contentText.setText(weiboStatus.content);

		WeiboImage weiboImage = weiboStatus.img;
		if (weiboImage == null || TextUtils.isEmpty(weiboImage.small)) {
			contentImage.setVisibility(View.GONE);
		} else {
			contentImage.setVisibility(View.VISIBLE);
			contentImage.setDefaultImageResource(R.drawable.weibo_pic);
			contentImage.setWebImageUrl(weiboImage.small);
		}

		// A repost shows the original as "@" + user name + ": " + content, which needs origin.user
		// to be non-null.
		WeiboStatus origin = weiboStatus.origin;
		if (origin != null) {
			originLayout.setVisibility(View.VISIBLE);

			String name = origin.user.uname;
			String text = origin.content;

			originText.setText("@" + name + ": " + text);
			WeiboImage image = origin.img;
			if (image == null || TextUtils.isEmpty(image.small)) {
				originImage.setVisibility(View.GONE);
			} else {
				originImage.setVisibility(View.VISIBLE);
				originImage.setDefaultImageResource(R.drawable.weibo_pic);
				originImage.setWebImageUrl(image.small);
			}

			// Unlike the topic date, the origin's publishTime is passed on unscaled.
			originTime.setText(TimeUtils
					.timePresentationForWeibo(origin.publishTime));

			// The format string receives the repost count first and the comment count second.
			originCounts
					.setText(String
							.format(getContext().getString(
									R.string.card_weibo_repcom_fmt),
									origin.repost, origin.comment));
		} else {
			originLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The position indexes straight into weiboList; the adapter is then notified so the selection
	 * marker moves to the tapped thumbnail.
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		bindStatus((WeiboStatus) weiboList.get(position));
		selectedIndex = position;
		imageAdapter.notifyDataSetChanged();
	}

	private class PredictWeiboAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Reports 0 items until a topic has been set.
			return weiboList == null ? 0 : weiboList.size();
		}

		@Override
		public Object getItem(int position) {
			return weiboList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when given one and inflates a new one otherwise.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(
						R.layout.listitem_predict_weibo_pic, null);
			}

			View selView = convertView.findViewById(R.id.select);
			// Visibility is set in both branches because a recycled row still has the marker state
			// of the position it last showed.
			if (position == selectedIndex) {
				selView.setVisibility(View.VISIBLE);
			} else {
				selView.setVisibility(View.GONE);
			}

			WebImageView image = (WebImageView) convertView
					.findViewById(R.id.image);

			WeiboStatus status = (WeiboStatus) getItem(position);
			WeiboImage wib = status.img;
			if (wib == null || TextUtils.isEmpty(wib.small)) {
				image.setVisibility(View.GONE);
			} else {
				image.setVisibility(View.VISIBLE);
				image.setDefaultImageResource(R.drawable.weibo_pic);
				image.setWebImageUrl(wib.small);
			}

			return convertView;
		}

	}
}
