/*
 * Rebuilds a HotWord from a Parcel by reading three strings and an int flag, in the order they
 * were written.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class HotWordCreator  implements
Parcelable.Creator{

	@Override
	public final Object createFromParcel(final Parcel in) {
		final HotWord hw = new HotWord();
		hw.id =  in.readString();
		hw.url = in.readString();
		hw.word = in.readString();
		// The flag is stored as an int, and only 1 means true.
		hw.weibo = in.readInt() == 1;
		return hw;
	}

	@Override
	public final Object[] newArray(final int size) {
		return new HotWord[size];
	}

}
