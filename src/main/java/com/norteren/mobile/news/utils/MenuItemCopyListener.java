/*
 * Menu click listener that selects and copies the owner's web view text when the clicked item's id
 * matches the id it was built with, and always returns false so the click is not consumed.
 */
package com.norteren.mobile.news.utils;

import android.view.MenuItem;

final class MenuItemCopyListener implements MenuItem.OnMenuItemClickListener {

	final WebViewCopy owner;
	final int itemId;

	MenuItemCopyListener(WebViewCopy wcTarget, int itemId) {
		owner = wcTarget;
		this.itemId = itemId;
	}

	public final boolean onMenuItemClick(MenuItem menuItem) {
		if (menuItem.getItemId() == itemId) {
			WebViewCopy.selectAndCopyText(owner.webView);
		}
		return false;
	}
}
