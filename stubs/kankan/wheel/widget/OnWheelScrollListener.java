// Stand-in for android-wheel's OnWheelScrollListener: told when the wheel starts scrolling and when
// it has come to rest on an item.
package kankan.wheel.widget;

public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
