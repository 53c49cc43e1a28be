/*
 * Package-private abstract Callable base; DoInBackgroundCallable extends it to run a task's
 * background step.
 */
package com.norteren.mobile.news.download;

import java.util.concurrent.Callable;

abstract class AsyncCallable implements Callable {

    AsyncCallable() {
    }

}
