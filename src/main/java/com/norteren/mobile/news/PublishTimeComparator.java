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
    // Compares the second item's time with the first's, so later publish times sort first.
    return ((NewsMeta)obj1).getPublishTime() > newsmeta.getPublishTime() ? 1 : (((NewsMeta)obj1).getPublishTime() < newsmeta.getPublishTime() ? -1 : 0);
  }
}
