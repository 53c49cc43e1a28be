/*
 * Builds the rows of a picture-news list; each row shows a title, time, source, one large image
 * and up to four thumbnails. Rows are inflated once and then recycled. A MultiImageNewsViewHolder
 * kept in the view tag holds the child views, and each call refills them from the PictureNews at
 * the position. Thumbnails are sized from the owning PictureListView's cellWidth.
 */
package com.norteren.mobile.news.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.webimage.WebImageView;

final class MultiImageNewsAdapter extends AbstractAdapter {
	
	final PictureListView listView;
	
	MultiImageNewsAdapter(PictureListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Setup that depends only on the layout runs once per inflated row: finding the children,
		// setting default images and sizing the thumbnails.
		if (convertView == null) {
	        convertView = LayoutInflater.from(listView.activity).inflate(R.layout.picture_listitem, parent, false);
	        MultiImageNewsViewHolder itemViewHolder = new MultiImageNewsViewHolder((byte) 0);
	        itemViewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
	        itemViewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
	        itemViewHolder.sourceView = (TextView) convertView.findViewById(R.id.source);
	        itemViewHolder.bigImageView = (WebImageView) convertView.findViewById(R.id.big_image);
	        itemViewHolder.imagesContainer = (ViewGroup) convertView.findViewById(R.id.images_container);
	        itemViewHolder.thumbnailViews[0] = (WebImageView) convertView.findViewById(R.id.thumbnail_1);
	        itemViewHolder.thumbnailViews[1] = (WebImageView) convertView.findViewById(R.id.thumbnail_2);
	        itemViewHolder.thumbnailViews[2] = (WebImageView) convertView.findViewById(R.id.thumbnail_3);
	        itemViewHolder.thumbnailViews[3] = (WebImageView) convertView.findViewById(R.id.thumbnail_4);
	        itemViewHolder.bigImageView.setViewSizeType(-2);
	        itemViewHolder.bigImageView.setDefaultImageResource(R.drawable.webimage_default_dark_m);
	        // Each thumbnail is made square, cellWidth by cellWidth, by writing into its existing
	        // LinearLayout params.
	        for (int i = 0; i < 4; i++) {
	        	LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemViewHolder.thumbnailViews[i].getLayoutParams();
	        	params.width = listView.cellWidth;
	        	params.height = listView.cellWidth;
	        	itemViewHolder.thumbnailViews[i].setViewSizeType(-1);
	        	itemViewHolder.thumbnailViews[i].setDefaultImageResource(R.drawable.webimage_default_dark);
	        }
	        convertView.setTag(itemViewHolder);
	    }
		MultiImageNewsViewHolder itemViewHolder = (MultiImageNewsViewHolder) convertView.getTag();
		PictureNews news = (PictureNews) getItem(position);
		BaseSlidingActivity activity = listView.activity;
		itemViewHolder.titleView.setText(news.title);
		itemViewHolder.timeView.setText(news.time);
		itemViewHolder.sourceView.setText(news.source);
		PictureNews.Image bigImage = news.getBigImage();
		// Passing null when there is no big image clears whatever a recycled row showed before.
		if (bigImage != null) {
			itemViewHolder.bigImageView.setWebImageUrl(bigImage.url);
		} else {
			itemViewHolder.bigImageView.setWebImageUrl(null);
		}
		// Thumbnails start at image index 1, so an item with fewer than two images has none to
		// show, and the strip is removed from layout.
		if (news.getImagesCount() < 2) {
			itemViewHolder.imagesContainer.setVisibility(View.GONE);
		} else {
			itemViewHolder.imagesContainer.setVisibility(View.VISIBLE);
			for (int i = 0; i < 4; i++) {
				// Thumbnail i shows image i + 1. With three images, thumbnails 0 and 1 show images
				// 1 and 2, while thumbnails 2 and 3 become INVISIBLE and keep their space in the
				// row. Images past the fifth are never shown.
				if (i < news.getImagesCount() - 1) {
					itemViewHolder.thumbnailViews[i].setVisibility(View.VISIBLE);
					final PictureNews.Image image = news.getImageAt(i + 1);
					if (image != null) {
						itemViewHolder.thumbnailViews[i].setWebImageUrl(image.url);
					}  else {
						itemViewHolder.thumbnailViews[i].setWebImageUrl(null);
					}
				} else {
					itemViewHolder.thumbnailViews[i].setVisibility(View.INVISIBLE);
				}
			}
		}
		return convertView;
	}
}
