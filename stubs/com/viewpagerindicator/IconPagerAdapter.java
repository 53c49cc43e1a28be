// Stand-in for ViewPagerIndicator's IconPagerAdapter: a pager adapter that names an icon per page
// (0 for none).
package com.viewpagerindicator;

public interface IconPagerAdapter {

	int getIconResId(int index);

	int getCount();
}
