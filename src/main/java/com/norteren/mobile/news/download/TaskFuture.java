/*
 * A FutureTask whose done hook runs on the thread that completes or cancels it and reports the
 * outcome to AsyncTask.messageHandler.
 */
package com.norteren.mobile.news.download;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class TaskFuture extends FutureTask {

	TaskFuture(AsyncTask task, Callable worker) {
		super(worker);
		this.task = task;
	}

	protected final void done() {
		Object result = null;
		try {
			// get does not block here because done runs only after completion.
			result = get();
		} catch (InterruptedException e) {
			Log.w("AsyncTask", e);
		} catch (ExecutionException e) {
			// A doInBackground failure is rethrown on the pool thread and no message is posted, so
			// neither onPostExecute nor onCancelled runs.
			throw new RuntimeException(
					"An error occured while executing doInBackground()",
					e.getCause());
		} catch (CancellationException e) {
			AsyncTask.messageHandler.obtainMessage(3,
					new TaskMessage(task, null)).sendToTarget();
			return;
		} catch (Throwable throwable) {
			throw new RuntimeException(
					"An error occured while executing doInBackground()",
					throwable);
		}
		AsyncTask.messageHandler.obtainMessage(1, new TaskMessage(task, result))
				.sendToTarget();
	}

	final AsyncTask task;
}
