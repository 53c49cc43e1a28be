package com.norteren.mobile.news;

import com.norteren.mobile.news.entities.NewsMeta;

import java.util.Comparator;

final class HomeNewsComparator implements Comparator {

    final HomeNewsLoader owner;

    HomeNewsComparator(HomeNewsLoader owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        NewsMeta newsMeta1 = (NewsMeta)object1;
        NewsMeta newsMeta2 = (NewsMeta)object2;
        // Newest first: publish times 100 and 200 compare as 200 > 100, giving a result > 0, so the
        // 200 item comes first.
        return newsMeta2.getPublishTime() > newsMeta1.getPublishTime() ? 1 : (newsMeta2.getPublishTime() < newsMeta1.getPublishTime() ? -1 : 0);// 新闻过老
        // 也不会导致
        // 精度丢失
    }
}
