package com.norteren.mobile.news.download;

import android.os.Handler;
import android.os.Message;

final class InternalHandler extends Handler {

    public final void handleMessage(Message message) {
        TaskMessage taskmessage = (TaskMessage) message.obj;
        switch (message.what) {
        case 1: // '\001'
            taskmessage.task.onPostExecute(taskmessage.data[0]);
            taskmessage.task.status = AsyncTask.Status.FINISHED;
            return;

        case 2: // '\002'
            taskmessage.task.onProgressUpdate(taskmessage.data);
            return;

        case 3: // '\003'
            taskmessage.task.onCancelled();
            return;
        }
    }

    InternalHandler() {
    }
}
