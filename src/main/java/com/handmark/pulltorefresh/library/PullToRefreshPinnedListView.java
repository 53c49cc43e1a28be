/*
 * Wraps a PinnedHeaderListView in pull-to-refresh behaviour, and keeps a second pair of loading
 * layouts inside the list itself: a non-selectable header view and a footer container. When a
 * refresh starts with a non-empty adapter, onRefreshing hides the base class's header or footer
 * layout, shows the matching in-list layout and scrolls the list to that edge. onReset reverses
 * this. Label and drawable setters update both pairs. Expand and shrink calls go to the
 * ListExpandHelper owned by InternalListView, which also draws first. On API 9 and later, a
 * subclass also passes list overscroll to OverscrollHelper.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import android.graphics.Canvas;
import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;
import android.annotation.TargetApi;

/**
 * Pull-to-refresh wrapper around a PinnedHeaderListView,
 * adding expand/shrink functions
 * 
 */
public class PullToRefreshPinnedListView extends PullToRefreshAdapterViewBase {

	/**
	 * These stay null until createRefreshableView builds them, which is why every setter below
	 * checks them for null before forwarding.
	 */
	private LoadingLayout headerLoadingLayout, footerLoadingLayout;
    /**
     * Package-private so InternalListView.setAdapter can attach it as the list footer; it is built
     * in createRefreshableView but not added to the list there.
     */
    FrameLayout footerContainer;

	/**
	 * Each constructor passes false to setDisableScrollingWhileRefreshing after the base
	 * constructor has run.
	 */
	public PullToRefreshPinnedListView(Context context) {
		super(context);
		setDisableScrollingWhileRefreshing(false);
	}

	public PullToRefreshPinnedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDisableScrollingWhileRefreshing(false);
	}

	public PullToRefreshPinnedListView(Context context, Mode mode) {
		super(context, mode);
		setDisableScrollingWhileRefreshing(false);
	}

	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		// The cast holds because createListView returns only InternalListView or its SDK9
		// subclass.
		return ((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).getContextMenuInfo();
	}

	@Override
	public void setLastUpdatedLabel(CharSequence label) {
		// super updates the base class's own layouts; the in-list copies are updated here so both
		// show the same sub-header text.
		super.setLastUpdatedLabel(label);
		
		// Update the SubHeader labels
		if (null != headerLoadingLayout) {
			headerLoadingLayout.setSubHeaderText(label);
		}
		if (null != footerLoadingLayout) {
			footerLoadingLayout.setSubHeaderText(label);
		}
	}
	
	@Override
	public void setLoadingDrawable(Drawable drawable, Mode mode) {
		super.setLoadingDrawable(drawable, mode);

		// The mode decides which in-list layout changes; a mode for which both canPullDown and
		// canPullUp are true updates both.
		if (null != headerLoadingLayout && mode.canPullDown())
			headerLoadingLayout.setLoadingDrawable(drawable);
		if (null != footerLoadingLayout && mode.canPullUp())
			footerLoadingLayout.setLoadingDrawable(drawable);
	}

	@Override
	public void setPullLabel(CharSequence pullLabel, Mode mode) {
		super.setPullLabel(pullLabel, mode);

		if (null != headerLoadingLayout && mode.canPullDown())
			headerLoadingLayout.setPullLabel(pullLabel);
		if (null != footerLoadingLayout && mode.canPullUp())
			footerLoadingLayout.setPullLabel(pullLabel);
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel, Mode mode) {
		super.setRefreshingLabel(refreshingLabel, mode);

		if (null != headerLoadingLayout && mode.canPullDown())
			headerLoadingLayout.setRefreshingLabel(refreshingLabel);
		if (null != footerLoadingLayout && mode.canPullUp())
			footerLoadingLayout.setRefreshingLabel(refreshingLabel);
	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel, Mode mode) {
		super.setReleaseLabel(releaseLabel, mode);

		if (null != headerLoadingLayout && mode.canPullDown())
			headerLoadingLayout.setReleaseLabel(releaseLabel);
		if (null != footerLoadingLayout && mode.canPullUp())
			footerLoadingLayout.setReleaseLabel(releaseLabel);
	}
	
	@Override
	final void onRefreshing(boolean doScroll) {
		// The in-list layouts are used only when the loading view should stay visible and the list
		// has items; otherwise the base behaviour applies unchanged.
		ListAdapter adapter = ((PinnedHeaderListView) b).getAdapter();
		if (getShowViewWhileRefreshing() && adapter != null
				&& !adapter.isEmpty()) {
			
			// Call Original Refresh method, but without scrolling
			super.onRefreshing(false);

			LoadingLayout originalLoadingLayout;
			LoadingLayout listViewLoadingLayout;
			int scrollToHeight, selection;

			// For a footer refresh the target is the last position, which includes the footer
			// container; for a header refresh it is position 0, the in-list header view.
			switch (getCurrentMode()) {
			case PULL_UP_TO_REFRESH:
				originalLoadingLayout = getFooterLayout();
				listViewLoadingLayout = footerLoadingLayout;
				selection = ((PinnedHeaderListView) b).getCount() - 1;
				// Offsets the frame so the in-list footer starts where the base footer was; e.g.
				// getScrollY() 120 with footer height 80 gives 40.
				scrollToHeight = getScrollY() - getFooterHeight();
				break;
			case PULL_DOWN_TO_REFRESH:
			default:
				originalLoadingLayout = getHeaderLayout();
				listViewLoadingLayout = headerLoadingLayout;
				selection = 0;
				// Mirror of the footer case; e.g. getScrollY() -120 with header height 80 gives
				// -40.
				scrollToHeight = getScrollY() + getHeaderHeight();
				break;
			}

			// Hide our original Loading View
			originalLoadingLayout.setVisibility(View.INVISIBLE);

			// Show the ListView Loading View and set it to refresh.
			listViewLoadingLayout.setVisibility(View.VISIBLE);
			// Only the in-list layout is set to refreshing, because the base layout was just made
			// invisible.
			listViewLoadingLayout.refreshing();

			// With doScroll false, only the layouts are swapped and nothing moves.
			if (doScroll) {
                // The frame jumps to the offset, setSelection pins the list to its edge, and
                // smoothScrollTo(0) then animates the frame back, so the loading view appears to
                // slide into place.
                setHeaderScroll(scrollToHeight);

				// Set the selection and scroll
				((PinnedHeaderListView) b).setSelection(selection);
				smoothScrollTo(0);
			}
            // The background offset is set only when a header background exists; onReset() resets it to
            // 0.
            if (getHeaderBackground() != null) {
                setHeaderBackgroundDY(getHeaderHeight());
            }
		} else {
			// The base class handles the requested scroll itself.
			super.onRefreshing(doScroll);
		}
	}
	
	// -----------------------------------------------
	// Add some ExpandHelper functions
	
	public void expand(int position) {
		((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).expand(position);
	}
	
	/**
	 * delayed and dura reach the helper unchanged as delayedMilli and duration.
	 */
	public void expand(int position, int delayed, int dura) {
		((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).expand(position, delayed, dura);
	}
	
	public void expand(int position, boolean expandable) {
		((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).expand(position, expandable);
	}
	
	public void shrink(int position, boolean shrinkable) {
		((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).shrink(position, shrinkable);
	}
	
	public void shrink(int position) {
		((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).shrink(position);
	}
	
	public void shrink(int position, int delayed, int dura) {
		((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).shrink(position, delayed, dura);
	}
	
	/**
	 * Listeners are stored on the helper owned by the inner list, so they persist across calls on
	 * this wrapper.
	 */
	public void registExpandAnimListener(ListExpandHelper.ExpandAnimListener toRegist) {
		((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).getExpandHelper()
				.registExpandAnimListener(toRegist);
	}
	
	public void unregistExpandAnimListener(ListExpandHelper.ExpandAnimListener toUnregist) {
		((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).getExpandHelper()
				.unregistExpandAnimListener(toUnregist);
	}
	
	public ListExpandHelper getExpandHelper() {
		return ((PullToRefreshPinnedListView.InternalListView) getRefreshableView()).getExpandHelper();
	}
	
	// -----------------------------------------------
	// End of ExpandHelper functions
	
	@Override
	final void onReset() {
		// Only undoes the layout swap under the same adapter condition that onRefreshing used to
		// make it.
		ListAdapter adapter = ((PinnedHeaderListView) b).getAdapter();
		if (getShowViewWhileRefreshing() && adapter != null
				&& !adapter.isEmpty()) {
			int selection, scrollToY;
			LoadingLayout originalLoadingLayout, listViewLoadingLayout;
			boolean scrollLvToEdge;

			switch (getCurrentMode()) {
			case PULL_UP_TO_REFRESH:
				originalLoadingLayout = getFooterLayout();
				listViewLoadingLayout = footerLoadingLayout;
				selection = ((PinnedHeaderListView) b).getCount() - 1;
				scrollToY = getFooterHeight();
				// True when the last visible position is within one of the last item; e.g. 50
				// items gives selection 49, and last visible 48 passes while 47 does not.
				scrollLvToEdge = Math.abs(((PinnedHeaderListView) b).getLastVisiblePosition() - selection) <= 1;
				break;
			case PULL_DOWN_TO_REFRESH:
			default:
				originalLoadingLayout = getHeaderLayout();
				listViewLoadingLayout = headerLoadingLayout;
				// Negative, because a header refresh moves the frame up rather than down.
				scrollToY = -getHeaderHeight();
				// True when position 0 (the in-list header) or 1 is first visible.
				scrollLvToEdge = Math.abs(((PinnedHeaderListView) b).getFirstVisiblePosition() - 0) <= 1;
				selection = 0;
				break;
			}

			// Set our Original View to Visible
			originalLoadingLayout.setVisibility(View.VISIBLE);

			// Scroll so the View is at the same Y as the ListView header/footer,
			// but only scroll if: we've pulled to refresh, it's positioned
			// correctly and the ListView loading view is showing
			if (scrollLvToEdge && getState() != PullToRefreshBase.State.MANUAL_REFRESHING
					&& listViewLoadingLayout.getVisibility() == View.VISIBLE) {
				((PinnedHeaderListView) b).setSelection(selection);
				// Places the base layout where the in-list one sat before that one is hidden, so
				// the switch is not visible; manual refreshes skip this.
				setHeaderScroll(scrollToY);
			}

			// Hide the ListView Header/Footer
			listViewLoadingLayout.setVisibility(View.GONE);

			// Finally call Super
			super.onReset();

            // Runs after super.onReset() to undo the background offset set in onRefreshing().
            setHeaderBackgroundDY(0);
		} else {
			// Without in-list layouts in use, only the base reset is needed.
			super.onReset();
		}
	}
	
	@Override
	public void setHeaderBackground(Drawable background) {
		isRefreshing();
		super.setHeaderBackground(background);
	}
	
	protected PinnedHeaderListView createListView(Context context,
			AttributeSet attrs) {
		// overScrollBy exists from API 9, so only the subclass for that level overrides it.
		if (Build.VERSION.SDK_INT >= 9) {
			return new PullToRefreshPinnedListView.InternalListViewSDK9(this, context, attrs);
		} else {
			return new PullToRefreshPinnedListView.InternalListView(this, context, attrs);
		}
	}
	
	@Override
	protected final PinnedHeaderListView createRefreshableView(Context context, AttributeSet attrs) {
		// The styled attributes are read once and shared by both in-list loading layouts, then
		// recycled.
		PinnedHeaderListView lv = createListView(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
		
		/**
		 * Create Loading Views ready for setting enabled and scrolling
		 * Add an extra Header View to the ListView; the footer container
		 * is added once the adapter is set
		 */
		FrameLayout lvHeaderLoadingView = new FrameLayout(context);
		headerLoadingLayout = createLoadingLayout(context, Mode.PULL_DOWN_TO_REFRESH, a);
		// Both in-list layouts use defaultHeaderHeight, so the header and footer pieces have the
		// same height.
		lvHeaderLoadingView.addView(headerLoadingLayout, FrameLayout.LayoutParams.MATCH_PARENT, defaultHeaderHeight);
		headerLoadingLayout.setVisibility(View.GONE);
		// Added before any adapter is set and marked not selectable, so it occupies position 0 and
		// cannot be clicked.
		lv.addHeaderView(lvHeaderLoadingView, null, false);
		
		// Only built here; InternalListView.setAdapter adds it as a footer.
		footerContainer = new FrameLayout(context);
        footerLoadingLayout = createLoadingLayout(context, Mode.PULL_UP_TO_REFRESH, a);
        footerContainer.addView(footerLoadingLayout, FrameLayout.LayoutParams.MATCH_PARENT, defaultHeaderHeight);
		footerLoadingLayout.setVisibility(View.GONE);
		
		a.recycle();

		// The list takes the standard android.R.id.list id.
		lv.setId(android.R.id.list);
		return lv;
	}

    public static class InternalListView extends PinnedHeaderListView implements
            EmptyViewMethodAccessor {

        /**
         * Gives access to the wrapper's footerContainer and setEmptyView.
         */
        final PullToRefreshPinnedListView pullToRefresh;

        /**
         * Guards against adding the footer container again when setAdapter is called more than
         * once.
         */
        private boolean footerAdded = false;
        /**
         * The helper is built with this list, and this list sends its drawing and expand and
         * shrink calls to it.
         */
        private ListExpandHelper expandHelper
                = new ListExpandHelper(this);

        public InternalListView(PullToRefreshPinnedListView pullToRefres, Context context,
                                AttributeSet attrs) {
            super(context, attrs);

            this.pullToRefresh = pullToRefres;
        }

        @Override
        public void draw(Canvas canvas) {
            // Any Exception thrown while drawing is printed and not rethrown.
            try {
                super.draw(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // When the helper returns true, it has drawn the children itself and the normal pass
            // is skipped.
            if(!expandHelper.dispatchDraw(canvas)) {
                super.dispatchDraw(canvas);
            }
        }

        @Override
        public ContextMenu.ContextMenuInfo getContextMenuInfo() {
            return super.getContextMenuInfo();
        }

        @Override
        public void setAdapter(ListAdapter adapter) {
            if (!footerAdded) {
                // Added before super.setAdapter, as a non-selectable footer, so the adapter set on
                // the list includes it.
                addFooterView(pullToRefresh.footerContainer, null, false);
                footerAdded = true;
            }
            super.setAdapter(adapter);
        }
        @Override
        public void setEmptyView(View emptyView) {
            // Public calls go to the wrapper; setEmptyViewInternal is the path that reaches
            // ListView's own method.
            pullToRefresh.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }

        public void expand(int groupItemPosition) {
            expandHelper.expand(groupItemPosition);
        }

        public void expand(int groupItemPosition, int delayedMilli, int duration) {
            expandHelper.expand(groupItemPosition, delayedMilli, duration);
        }

        public void expand(int groupItemPosition, boolean isAnimated) {
            expandHelper.expand(groupItemPosition, isAnimated);
        }

        public void shrink(int groupItemPosition, boolean isAnimated) {
            expandHelper.shrink(groupItemPosition, isAnimated);
        }

        public void shrink(int groupItemPosition) {
            expandHelper.shrink(groupItemPosition);
        }

        public void shrink(int groupItemPosition, int delayedMilli, int duration) {
            expandHelper.shrink(groupItemPosition, delayedMilli, duration);
        }

        public ListExpandHelper getExpandHelper() {
            return expandHelper;
        }
    }

    /**
     * Used by createListView only on API 9 and later.
     */
    @TargetApi(9)
    static final class InternalListViewSDK9 extends PullToRefreshPinnedListView.InternalListView {

        /**
         * Holds the same wrapper that the superclass stores in pullToRefresh.
         */
        final PullToRefreshPinnedListView pullToRefresh2;

        public InternalListViewSDK9(PullToRefreshPinnedListView refresh, Context context,
                                       AttributeSet attrs) {
            super(refresh, context, attrs);
            this.pullToRefresh2 = refresh;
        }

        @Override
        protected final boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                       int scrollY, int scrollRangeX, int scrollRangeY,
                                       int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            // The list's own overscroll result is computed first and returned unchanged;
            // OverscrollHelper only receives deltaY, scrollY and isTouchEvent from the same call.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY,
                    scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            OverscrollHelper.overScrollBy(pullToRefresh2, deltaY, scrollY,
                    isTouchEvent);

            return returnValue;
        }
    }
}
