package com.norteren.mobile.news;

import com.norteren.mobile.news.entities.NewsMeta;

import java.util.Comparator;

final class PublishTimeComparator implements Comparator
{
  final BannerCacheLoadTask owner;

  PublishTimeComparator(BannerCacheLoadTask bannercacheloadtask)
  {
    owner = bannercacheloadtask;
  }

  // newest first
  @Override
  public final int compare(Object obj, Object obj1)
  {
    NewsMeta newsmeta = (NewsMeta)obj;
    // Subtracts the first item's time from the second's, so later publish times sort first.
    return (int)(((NewsMeta)obj1).getPublishTime() - newsmeta.getPublishTime());
  }
}
