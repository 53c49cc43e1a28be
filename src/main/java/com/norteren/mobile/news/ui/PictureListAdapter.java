/*
 * Builds the rows of the cascade picture list, each a title above one large image scaled to a
 * fixed width with its aspect ratio kept. A row's views are found once and kept in an
 * ItemViewHolder in the view tag. Every call then refills the title and image from the PictureNews
 * at the position, and rows without a big image hide the image.
 */
package com.norteren.mobile.news.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.webimage.WebImageView;
import com.norteren.news.R;

final class PictureListAdapter extends AbstractAdapter{

    final PictureListView listView;

    PictureListAdapter(PictureListView listView)
    {
      this.listView = listView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
      if (convertView == null) {
        convertView = LayoutInflater.from(listView.activity).inflate(R.layout.picture_cascadeitem, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder();
        itemViewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_news_title);
        itemViewHolder.webImage = (WebImageView) convertView.findViewById(R.id.iv_big_picture);
        itemViewHolder.webImage.setViewSizeType(-2);
        convertView.setTag(itemViewHolder);
      }
      ItemViewHolder itemViewHolder = (ItemViewHolder) convertView.getTag();
      PictureNews news = (PictureNews) getItem(position);
      BaseSlidingActivity activity = listView.activity;
      // The target width is read from the list view's cellHeight field.
      int targetWidth = listView.cellHeight;
      itemViewHolder.titleText.setText(news.title);
      itemViewHolder.webImage.setDefaultImageResource(R.drawable.webimage_default_dark_m);
      PictureNews.Image bigImage = news.getBigImage();
      if (bigImage != null) {
        itemViewHolder.webImage.setVisibility(View.VISIBLE);
        itemViewHolder.webImage.setWebImageUrl(bigImage.url);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemViewHolder.webImage.getLayoutParams();
        // keep the image's aspect ratio at the given width
        int targetHeight = bigImage.height * targetWidth / bigImage.width;
        // Example: an image 800 wide and 600 high with a target width of 400 gets height 600 * 400
        // / 800 = 300. Multiplying first keeps integer division from losing precision.
        params.width = targetWidth;
        params.height = targetHeight;
        itemViewHolder.webImage.requestLayout();
      } else {
        // GONE removes the image from layout, so the row shrinks to its title. A later bind with
        // an image makes it visible again, because the other branch sets VISIBLE.
        itemViewHolder.webImage.setVisibility(View.GONE);
      }
      return convertView;
    }

}
