/*
 * Dispatches task messages on the handler's thread: code 1 delivers the result, 2 progress values,
 * and 3 cancellation; other codes are ignored.
 */
package com.norteren.mobile.news.download;

import android.os.Handler;
import android.os.Message;

final class InternalHandler extends Handler {

    public final void handleMessage(Message message) {
        TaskMessage taskMessage = (TaskMessage) message.obj;
        switch (message.what) {
        case 1: // '\001'
            taskMessage.task.onPostExecute(taskMessage.data[0]);
            // FINISHED is set only after onPostExecute returns, so getStatus still reads RUNNING
            // inside that callback.
            taskMessage.task.status = AsyncTask.Status.FINISHED;
            return;

        case 2: // '\002'
            taskMessage.task.onProgressUpdate(taskMessage.data);
            return;

        case 3: // '\003'
            taskMessage.task.onCancelled();
            return;
        }
    }

    InternalHandler() {
    }
}
