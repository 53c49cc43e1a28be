/*
 * Parcelable creator that rebuilds a ViewSavedState from a parcel and allocates typed arrays of
 * it.
 */
package com.norteren.mobile.ui.views;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new ViewSavedState(parcel, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ViewSavedState[size];
	}
}
