package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.entities.NewsMeta;

import java.util.Comparator;

// orders news by publish time, newest first
final class NewsDateComparator implements Comparator<NewsMeta> {

    final ForeignNewsResponseListener listener;

    NewsDateComparator(ForeignNewsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public int compare(NewsMeta lhs, NewsMeta rhs) {
        // A positive result puts lhs after rhs. For example, lhs at 100 and rhs at 200 gives a
        // positive result, so rhs comes first.
        return rhs.getPublishTime() > lhs.getPublishTime() ? 1 : (rhs.getPublishTime() < lhs.getPublishTime() ? -1 : 0);
    }
}
