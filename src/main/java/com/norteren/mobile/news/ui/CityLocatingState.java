/*
 * The three states a city lookup reports to the picker view.
 */
package com.norteren.mobile.news.ui;

enum CityLocatingState {
	LOCATING, SUCCESSED, FAILED;
}
