/*
 * Shows a drawer menu list whose titles come from the drawer_menus string array and whose three
 * icons are fixed drawables. The fragment passes itself to its adapter and item-click listener, so
 * they can reach these package-visible arrays.
 */
package com.norteren.mobile.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norteren.mobile.news.app.BaseFragment;

public class MyJikeMenuFragment extends BaseFragment {

	private LinearLayout rootLayout;
	String[] menuTitles = null;
	int[] menuIcons = new int[]{R.drawable.menu_mail, R.drawable.menu_more, R.drawable.menu_setting};
	private ListView menuList = null;
	private MyJikeMenuAdapter menuAdapter = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		rootLayout = (LinearLayout) inflater.inflate(
                R.layout.my_jike_menu_fragment_layout, null);
		// The titles are loaded here, after attachment, because they need the activity's
		// resources; until then menuTitles is null.
		menuTitles = getActivity().getResources().getStringArray(R.array.drawer_menus);
		
		menuList = (ListView) rootLayout.findViewById(R.id.my_jike_menu_list);
		menuAdapter = new MyJikeMenuAdapter(this);
		menuList.setAdapter(menuAdapter);
		menuList.setOnItemClickListener(new MyJikeMenuItemClickListener(this));
		return rootLayout;
	}
}
