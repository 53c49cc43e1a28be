/*
 * ViewPager used as a news list row. Its adapter and page-change listener are built around this
 * pager. It keeps the row's NewsMeta and channel flag, passes them on to itemView when that
 * exists, and can work out its own position inside a parent ListView.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ListView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.ui.views.ButtonBar;

public class NewsListItemViewPager extends ViewPager {

    /**
     * Shared by all instances and loaded from resources by the first pager created.
     */
    static String[] tabTitles = null;
    ButtonBar buttonBar;
    NewsListItemView itemView;

    NewsMeta newsMeta;
    boolean showChannel;

    // position of this pager in its parent list, or -1 if not found
    int getPositionInList() {
        if (getParent() instanceof ListView) {
            ListView parent = (ListView) getParent();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (parent.getChildAt(i) == this) {
                    return parent.getFirstVisiblePosition() + i;
                }
            }
        }
        return -1;
    }

    /**
     * Unlike getPositionInList, this casts without a check, so the parent must be a ListView.
     */
    ListView getParentListView() {
        return (ListView) getParent();
    }

    public void setNewsMeta(NewsMeta meta) {
        setNewsMeta(meta, true);
    }

    /**
     * The values are stored even when itemView is null, and the pager then returns to page 0 so a
     * reused row starts on its first page.
     */
    public void setNewsMeta(NewsMeta meta, boolean showChannel) {
        this.newsMeta = meta;
        this.showChannel = showChannel;

        if (itemView != null) {
            itemView.setNewsMeta(meta, showChannel);
        }

        setCurrentItem(0);
    }

    public NewsListItemViewPager(Context context) {
        super(context);

        initPager();
    }

    public NewsListItemViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPager();
    }

    private void initPager() {
        if (tabTitles == null) {
            tabTitles = getContext().getResources().getStringArray(R.array.activity_tab_titles);
        }

        // Runs after tabTitles is loaded; both the adapter and the listener receive this pager.
        NewsPagerAdapter adapter = new NewsPagerAdapter(this);
        setAdapter(adapter);
        setOnPageChangeListener(new NewsPagerScrollListener(this, this));
    }
}
