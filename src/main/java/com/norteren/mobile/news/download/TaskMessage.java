/*
 * Pairs a task with its payload; a single result becomes data[0].
 */
package com.norteren.mobile.news.download;

final class TaskMessage {

	TaskMessage(AsyncTask task, Object... data) {
		this.task = task;
		this.data = data;
	}

	final AsyncTask task;
	final Object data[];
}
