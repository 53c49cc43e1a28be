/*
 * Adapts an AsyncTask to Callable: on a pool thread it drops to priority 10, Android's background
 * level, then returns doInBackground's value.
 */
package com.norteren.mobile.news.download;

final class DoInBackgroundCallable extends AsyncCallable {

    DoInBackgroundCallable(AsyncTask task) {
        super();
        this.task = task;
    }

    // 得到传进来的task的doInBackground的返回值。
    public final Object call() {
        android.os.Process.setThreadPriority(10);
        return task.doInBackground();
    }

    final AsyncTask task;
}
