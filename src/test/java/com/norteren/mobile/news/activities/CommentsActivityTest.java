/*
 * Submits content and contact text from CommentsActivity, waits for the screen to finish with the
 * success toast, then posts again through API to confirm that the server stored the submission.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norteren.mobile.http.API;
import com.norteren.mobile.http.PostParameter;
import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The feedback screen posts the two boxes to the stand-in server and closes once it is kept. */
@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest extends HomeScreens {

    @Test
    public void submitPostsFeedbackAndCloses() throws Exception {
        final CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class).setup().get();

        activity.contentEditText.setText("字太小");
        activity.contactEditText.setText("a@b.example");
        activity.findViewById(R.id.action_submit).performClick();
        // Finishing is awaited rather than checked at once, because the screen closes only after
        // the submission completes.
        assertTrue(waitFor(() -> activity.isFinishing()));
        assertEquals(activity.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());

        // the server kept it: the next feedback is its second
        String answer = new API().post("http://mobile.example/apns/userFeedPost.php",
                new PostParameter[] { new PostParameter("content", "x") }, false).asString();
        // A num of 2 for this extra post counts the screen's submission as the first feedback the
        // server holds.
        assertEquals(2, new JSONObject(answer).getInt("num"));
    }
}
