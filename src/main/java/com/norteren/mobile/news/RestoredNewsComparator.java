package com.norteren.mobile.news;

import com.norteren.mobile.news.entities.NewsMeta;

import java.util.Comparator;

final class RestoredNewsComparator implements Comparator {
    final RestoreNewsListTask task;

    RestoredNewsComparator(RestoreNewsListTask task) {
        this.task = task;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        NewsMeta newsMeta1 = (NewsMeta)object1;
        NewsMeta newsMeta2 = (NewsMeta)object2;
        // Descending by publish time: compare(item at 1000, item at 2000) returns a positive value, so the
        // newer item sorts first.
        return newsMeta2.getPublishTime() > newsMeta1.getPublishTime() ? 1 : (newsMeta2.getPublishTime() < newsMeta1.getPublishTime() ? -1 : 0);// 新闻过老
        // 也不会导致
        // 精度丢失
    }
}
