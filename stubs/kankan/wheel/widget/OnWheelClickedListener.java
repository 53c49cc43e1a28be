// Stand-in for android-wheel's OnWheelClickedListener: told which item of the wheel was tapped.
package kankan.wheel.widget;

public interface OnWheelClickedListener {

	void onItemClicked(WheelView wheel, int itemIndex);
}
