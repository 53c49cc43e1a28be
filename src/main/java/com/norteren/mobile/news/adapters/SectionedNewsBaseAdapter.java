/*
 * Maps flat list rows onto (section, index) pairs, so subclasses answer per section while the list
 * sees one sequence. getCount, getSectionForPosition and getPositionInSection all walk the
 * sections in the same order, giving each section getCountForSection plus one rows. They agree
 * only while the section counts stay the same between calls. getItem, getItemId, getView and
 * isSectionHeader use index -1 to send header rows away from the item lookups.
 */
package com.norteren.mobile.news.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PinnedHeaderListView;
import com.norteren.mobile.news.app.AbstractAdapter;

/**
 * Flattens sections into list rows: each section is one header row followed by its items. A
 * PinnedHeaderListView pins the header of the section at the top.
 */
public abstract class SectionedNewsBaseAdapter extends AbstractAdapter
    implements PinnedHeaderListView.PinnedSectionedHeaderAdapter
{

    /**
     * These are the values getItemViewType returns. They must stay within 0 to getViewTypeCount()
     * - 1, because the list uses them to reuse views.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int ITEM_VIEW_TYPE = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public int getCount()
    {
        int count = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; i++)
        {
            // The +1 counts the section's header row. For example, sections of 2 and 0 items give
            // (2 + 1) + (0 + 1) = 4 rows.
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    /**
     * Header rows have no item.
     */
    @Override
    public Object getItem(int position)
    {
        int section = getSectionForPosition(position);
        int index = getPositionInSection(position);
        return index < 0 ? null : getItem(section, index);
    }

    @Override
    public long getItemId(int position)
    {
        int section = getSectionForPosition(position);
        int index = getPositionInSection(position);
        // -1 is the id reported for a header row.
        return index < 0 ? -1 : getItemId(section, index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        int section = getSectionForPosition(position);
        int index = getPositionInSection(position);
        if (index < 0)
        {
            return getSectionHeaderView(section, convertView, parent);
        }
        return getItemView(section, index, convertView, parent);
    }

    @Override
    public int getItemViewType(int position)
    {
        return isSectionHeader(position) ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public int getViewTypeCount()
    {
        // One type for headers and one for items, matching the two constants.
        return 2;
    }

    @Override
    public boolean isSectionHeader(int position)
    {
        return getPositionInSection(position) < 0;
    }

    /**
     * The section whose header or items hold the row; the last section for rows past the end.
     */
    @Override
    public int getSectionForPosition(int position)
    {
        int start = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; i++)
        {
            start += getCountForSection(i) + 1;
            // start is the first row after section i. With sections of 2 and 3 items, row 3 fails
            // 3 < 3 and then passes 3 < 7, so it belongs to section 1.
            if (position < start)
            {
                return i;
            }
        }
        // Rows past the end fall to the last section. With zero sections this returns -1.
        return sections - 1;
    }

    /**
     * Index of the row within its section's items, or -1 for the section's header row.
     */
    private int getPositionInSection(int position)
    {
        int start = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; i++)
        {
            int size = getCountForSection(i) + 1;
            if (position < start + size)
            {
                // With sections of 2 and 3 items, row 0 gives -1 (the header) and row 2 gives 1.
                // Row 4 lies in section 1, which starts at 3, so it gives 4 - 3 - 1 = 0.
                return position - start - 1;
            }
            start += size;
        }
        return position - start - 1;
    }
}
