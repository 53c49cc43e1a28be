package com.norteren.mobile.news;

import com.norteren.mobile.news.entities.NewsMeta;

import java.util.Comparator;

final class PublishTimeComparator implements Comparator
{
  final BannerCacheLoadTask owner;

  PublishTimeComparator(BannerCacheLoadTask owner)
  {
    this.owner = owner;
  }

  // newest first
  @Override
  public final int compare(Object object1, Object object2)
  {
    NewsMeta newsMeta1 = (NewsMeta)object1;
    // Compares the second item's time with the first's, so later publish times sort first.
    return ((NewsMeta)object2).getPublishTime() > newsMeta1.getPublishTime() ? 1 : (((NewsMeta)object2).getPublishTime() < newsMeta1.getPublishTime() ? -1 : 0);
  }
}
