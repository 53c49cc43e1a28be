// Stand-in for the pull-to-refresh fork's internal.EmptyViewMethodAccessor: lets the wrapper reach
// the refreshable view's own setEmptyView while that view hands setEmptyView calls to the wrapper.
package com.handmark.pulltorefresh.library.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

	void setEmptyViewInternal(View emptyView);

	void setEmptyView(View emptyView);
}
