package com.norteren.mobile.news.download;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the worker threads of AsyncTask's pool "AsyncTask #1", "AsyncTask #2" and so on.
 */
final class TaskThreadFactory implements ThreadFactory {

	private final AtomicInteger count = new AtomicInteger(1);

	TaskThreadFactory() {
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		return new Thread(runnable, "AsyncTask #" + count.getAndIncrement());
	}
}
