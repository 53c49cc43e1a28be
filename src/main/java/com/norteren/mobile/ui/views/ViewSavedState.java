/*
 * Saved view state that carries one int after the base state; the parcel constructor reads it back
 * and writeToParcel writes it.
 */
package com.norteren.mobile.ui.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

final class ViewSavedState extends View.BaseSavedState {

	public static final Parcelable.Creator CREATOR = new SavedStateCreator();
	
	int savedValue;

	ViewSavedState(Parcel parcel, byte b) {
		this(parcel);
	}

	ViewSavedState(Parcelable parcelable) {
		super(parcelable);
	}
	
	private ViewSavedState(Parcel parcel) {
		super(parcel);
		savedValue = parcel.readInt();
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after the base state, in the same order the parcel constructor reads it.
		dest.writeInt(savedValue);
	}
}
