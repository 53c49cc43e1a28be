/*
 * Runs a subclass's doInBackground once on a shared thread pool and reports back through a
 * handler. execute calls onPreExecute on the calling thread, then submits a TaskFuture wrapping a
 * DoInBackgroundCallable. When that future completes it posts the result, or a cancel notice, to
 * messageHandler, which runs onPostExecute or onCancelled on the handler's thread. publishProgress
 * reaches onProgressUpdate the same way, and status goes PENDING, RUNNING, then FINISHED after
 * onPostExecute.
 */
package com.norteren.mobile.news.download;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AsyncTask {

	private static final BlockingQueue workQueue;
	private static final ThreadFactory threadFactory;
	private static final ThreadPoolExecutor executor;
	final static InternalHandler messageHandler;
	/**
	 * Volatile because execute writes it on the caller's thread while the handler writes FINISHED
	 * on its own thread.
	 */
	volatile AsyncTask.Status status;
	private final AsyncCallable worker;
	private final FutureTask future;

	static {
		workQueue = new LinkedBlockingQueue<Runnable>(10);
		threadFactory = new TaskThreadFactory();
		// The pool starts up to 20 threads, then queues 10 tasks, then grows to 128 threads; one
		// more submission makes executor.execute throw RejectedExecutionException.
		executor = new ThreadPoolExecutor(20, 128, 30L, TimeUnit.SECONDS,
				workQueue, threadFactory);
		// The no-argument Handler binds to the Looper of whichever thread first loads this class,
		// so all callbacks run on that thread.
		messageHandler = new InternalHandler();
	}
	
	public AsyncTask() {
		status = AsyncTask.Status.PENDING;
		worker = new DoInBackgroundCallable(this);
		future = new TaskFuture(this, worker);
	}
	
	public final AsyncTask.Status getStatus() {
		return status;
	}
	
	/* callbacks */
	protected abstract Object doInBackground();
	protected void onPreExecute(){};
	protected void onPostExecute(Object data){};
	protected void onProgressUpdate(Object... values){};
	protected void onCancelled(){};
	
	/* control */
	public final boolean isCancelled() {
		return future.isCancelled();
	}
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return future.cancel(mayInterruptIfRunning);
	}
	public final Object get() throws InterruptedException, ExecutionException {
		return future.get();
	}
	public final Object get(long timeout, TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		return future.get(timeout, unit);
	}
	
	public final AsyncTask execute() {
		switch (status) {
		default:
			break;
		case RUNNING:
			throw new IllegalStateException(
					"Cannot execute task: the task is already running.");
		case FINISHED:
			throw new IllegalStateException(
					"Cannot execute task: the task has already been executed "
							+ "(a task can be executed only once)");
		}

		status = AsyncTask.Status.RUNNING;
		onPreExecute();
		executor.execute(future);
		return this;
	}

	protected final void publishProgress(Object... values) {
		messageHandler.obtainMessage(2, new TaskMessage(this, values)).sendToTarget();
	}

    public enum Status {
        /**
         * 等待处理
         */
        PENDING,
        /**
         * 正在处理
         */
        RUNNING,
        /**
         * 处理完毕
         */
        FINISHED;

        private Status() {
        }
    }
}
