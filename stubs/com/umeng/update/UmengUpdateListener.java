// Stand-in for the UMeng update SDK: the callback of an update check
// (status 0 = update, 1 = none, 2 = no wifi, 3 = timeout).
package com.umeng.update;

public interface UmengUpdateListener {

	void onUpdateReturned(int status, UpdateResponse response);
}
