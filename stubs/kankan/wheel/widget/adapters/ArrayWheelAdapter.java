// Stand-in for android-wheel's adapters.ArrayWheelAdapter (with the project's getData(int) and a
// visible items field): gives the wheel one TextView per array element.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ArrayWheelAdapter<T> {

	protected T[] items;
	private final Context context;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	public Context getContext() {
		return context;
	}

	public int getItemsCount() {
		return items.length;
	}

	/** The element at index, or null outside the array. */
	public Object getData(int index) {
		return index >= 0 && index < items.length ? items[index] : null;
	}

	public CharSequence getItemText(int index) {
		return items[index].toString();
	}

	public View getItem(int index, View convertView, ViewGroup parent) {
		if (index < 0 || index >= items.length) {
			return null;
		}
		TextView view = obtainTextView(convertView);
		view.setText(getItemText(index));
		return view;
	}

	/** The view shown in place of items before the first and after the last one. */
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return obtainTextView(convertView);
	}

	private TextView obtainTextView(View convertView) {
		if (convertView instanceof TextView) {
			return (TextView) convertView;
		}
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		return view;
	}
}
