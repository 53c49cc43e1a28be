// Stand-in for the pull-to-refresh fork's PinnedHeaderListView: a ListView over a sectioned adapter
// that keeps the header of the section at the top pinned there, pushed up by the next section's
// header as it arrives.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {

	/** What an adapter must offer for its section headers to be pinned. */
	public interface PinnedSectionedHeaderAdapter extends ListAdapter {
		boolean isSectionHeader(int position);

		int getSectionForPosition(int position);

		View getSectionHeaderView(int section, View convertView, ViewGroup parent);
	}

	private PinnedSectionedHeaderAdapter sectionedAdapter;
	private View currentHeader;

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		sectionedAdapter = adapter instanceof PinnedSectionedHeaderAdapter ? (PinnedSectionedHeaderAdapter) adapter : null;
		currentHeader = null;
		super.setAdapter(adapter);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (sectionedAdapter == null || sectionedAdapter.isEmpty() || getChildCount() == 0) {
			return;
		}
		// Positions here count the list's header views; the adapter's do not.
		int position = getFirstVisiblePosition() - getHeaderViewsCount();
		if (position < 0 || position >= sectionedAdapter.getCount()) {
			return;
		}
		int section = sectionedAdapter.getSectionForPosition(position);
		currentHeader = sectionedAdapter.getSectionHeaderView(section, currentHeader, this);
		int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
		ViewGroup.LayoutParams lp = currentHeader.getLayoutParams();
		int heightSpec = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		currentHeader.measure(widthSpec, heightSpec);
		currentHeader.layout(0, 0, currentHeader.getMeasuredWidth(), currentHeader.getMeasuredHeight());

		// The next section's header pushes the pinned one up as it reaches it.
		int offset = 0;
		for (int i = 1; i < getChildCount(); i++) {
			int childPosition = position + i;
			if (childPosition < sectionedAdapter.getCount() && sectionedAdapter.isSectionHeader(childPosition)) {
				int top = getChildAt(i).getTop();
				if (top < currentHeader.getMeasuredHeight()) {
					offset = top - currentHeader.getMeasuredHeight();
				}
				break;
			}
		}
		int saveCount = canvas.save();
		canvas.translate(getPaddingLeft(), offset);
		canvas.clipRect(0, 0, currentHeader.getMeasuredWidth(), currentHeader.getMeasuredHeight());
		currentHeader.draw(canvas);
		canvas.restoreToCount(saveCount);
	}
}
