/*
 * Orders NewsChannel values so that higher reserved values come first, then channels subscribed in
 * the given Context, then enum declaration order.
 */
package com.norteren.mobile.news.entities;

import android.content.Context;

import java.util.Comparator;

final class NewsChannelComparator implements Comparator {

	Context context;

	@Override
	public final int compare(final Object lhs, final Object rhs) {
		final int res;

		final NewsChannel nc0 = (NewsChannel)lhs;
		final NewsChannel nc1 = (NewsChannel)rhs;

		if (nc0.reserved - nc1.reserved != 0){
			res = -(nc0.reserved - nc1.reserved);
		}else{
			int subscribedValue = 0;
			if (nc0.isChannelSubscribed(context)){
				subscribedValue -= 1;
			}
			if (nc1.isChannelSubscribed(context)){
				subscribedValue += 1;
			}
			// Subscription outweighs ordinal. With 10 channels, nc0 subscribed at ordinal 7
			// against nc1 unsubscribed at ordinal 2 gives -10 + 5 = -5, so nc0 sorts first.
			res = subscribedValue * NewsChannel.values().length + (nc0.ordinal() - nc1.ordinal());
		}
		return res;
	}

	public NewsChannelComparator(final Context c) {
		context = c;
	}

}
