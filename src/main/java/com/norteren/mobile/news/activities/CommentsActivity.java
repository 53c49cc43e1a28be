/*
 * Sends user feedback to a remote endpoint from a screen with a content field, a contact field, a
 * back button and a submit button. Click handling is delegated to listener classes that receive
 * this activity. postFeedback makes the blocking HTTP POST. startFeedbackTask keeps at most one
 * FeedbackTask running at a time.
 */
package com.norteren.mobile.news.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.norteren.mobile.http.API;
import com.norteren.mobile.http.HttpException;
import com.norteren.mobile.http.PostParameter;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.utils.Utils;

public class CommentsActivity extends BaseActivity {
    private Button backButton;
    private Button submitButton;
    
    EditText contentEditText;
    EditText contactEditText;

    FeedbackTask feedbackTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comments_view);
        backButton = (Button) findViewById(R.id.action_back);
        backButton.setOnClickListener(new CommentsBackClickListener(this));
        submitButton = (Button) findViewById(R.id.action_submit);
        submitButton.setOnClickListener(new CommentsSubmitClickListener(this));
        contentEditText=(EditText) findViewById(R.id.comments_content);
        contactEditText=(EditText) findViewById(R.id.comments_contact);
    }

    /**
     * Blocks while it posts appid 4, the two texts, the platform name and the app's version name,
     * then returns the response body as a string; any transport failure surfaces as HttpException.
     */
    String postFeedback(String content, String contact) throws HttpException {
        return new API()
                .post("http://mobile.example/apns/userFeedPost.php",
                new PostParameter[]{new PostParameter("appid", 4), new PostParameter("content", content),
                new PostParameter("contact", contact), new PostParameter("platform", "Android"),
                new PostParameter("version", Utils.getVersionName(this))}, false).asString();
    }

    // Starts a new upload unless one is still running
    void startFeedbackTask() {
        // An AsyncTask instance can execute only once, so a PENDING or FINISHED task is replaced
        // by a fresh instance; only a RUNNING one blocks a new start.
        if (feedbackTask == null || feedbackTask.getStatus() != AsyncTask.Status.RUNNING) {
            feedbackTask = new FeedbackTask(this, this);
            feedbackTask.execute();
        }
    }
    
}
