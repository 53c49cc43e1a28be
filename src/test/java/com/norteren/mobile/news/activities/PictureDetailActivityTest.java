/*
 * A Robolectric test that walks one picture set through its detail screen. It picks a set of
 * exactly two images from the server's pubuImg listing and reads the set's server counts. It then
 * starts PictureDetailActivity from a host activity as the app does, and checks paging, saving,
 * caption toggling, voting, collecting and going back. Server counts come from counts, which asks
 * for this device with subType 256; local actions are checked through UserActionDao. The vote is
 * deleted at the end because the local store outlives the test.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.utils.Utils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureDetailActivityTest extends HomeScreens {

    /** The stand-in's count of picture votes and collects (subType 256: picture news). */
    private JSONObject counts(long docId) throws Exception {
        // The device id is encoded because it becomes the mId query value. The returned doc object
        // carries the support, oppose and collect counts.
        String device = URLEncoder.encode(Utils.getDeviceUniqueID(RuntimeEnvironment.getApplication()), "UTF-8");
        return serverJson("/ajax/mobile/count?mId=" + device + "&id=" + docId + "&subType=256").getJSONObject("data").getJSONObject("doc");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setSwipesTogglesCaptionsVotesOnceCollectsAndGoesBack() throws Exception {
        JSONArray sets = serverJson("/ajax/mobile/pubuImg?sn=0&nu=10&time=0").getJSONObject("data").getJSONArray("news");
        PictureNews news = null;
        // Walks the sets until one has exactly two images. If none does, the index runs past the
        // array and getJSONObject throws.
        for (int i = 0; news == null; i++) {
            if (sets.getJSONObject(i).getJSONArray("imgs").length() == 2) {
                news = PictureNews.fromJSON(sets.getJSONObject(i));
            }
        }
        // Counts are read before the screen opens so later checks are relative: with ups = 4, the
        // up tap must show "5".
        final int ups = counts(news.docId).getInt("support");
        final int downs = counts(news.docId).getInt("oppose");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PictureDetailActivity.startActivity(host, news);
        final PictureDetailActivity activity = Robolectric.buildActivity(PictureDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The shown up count comes from the server's answer, so it is polled.
        assertTrue(waitFor(() -> String.valueOf(ups).equals(activity.upsCount.getText().toString())));
        // The indicator reads position/total: "1/2" here and "2/2" after the swipe.
        assertEquals("1/2", activity.pageIndicator.getText().toString());
        assertEquals(news.getImageAt(0).title, activity.imageTitle.getText().toString());

        // swipe to the second picture
        activity.viewPager.setCurrentItem(1);
        assertEquals("2/2", activity.pageIndicator.getText().toString());
        assertEquals(news.getImageAt(1).title, activity.imageTitle.getText().toString());

        // a long press saves the picture shown and says so
        new PictureTouchListener(activity).onLongPressed(activity.viewPager, 0, 0);
        // The save finishes in the background, so the latest toast is polled until its text is
        // save_succeed.
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null && activity.getString(R.string.save_succeed)
                .equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString())));

        // the indicator shows the caption text; a tap on the picture hides captions and bar
        activity.pageIndicator.performClick();
        // Tapping the indicator leaves the info panel visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pictureInfoPanel).getVisibility());
        // Each confirmed single tap flips the caption and bottom bar between shown and hidden.
        // run(1000) lets the change finish before the visibility is read.
        new PictureTouchListener(activity).onSingleTapConfirmed(activity.viewPager, 0, 0);
        run(1000);
        assertEquals(View.GONE, activity.imageTitle.getVisibility());
        assertEquals(View.GONE, activity.bottomBar.getVisibility());
        new PictureTouchListener(activity).onSingleTapConfirmed(activity.viewPager, 0, 0);
        run(1000);
        assertEquals(View.VISIBLE, activity.imageTitle.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomBar.getVisibility());

        // up vote reaches the stand-in; a down vote after it is refused locally
        activity.findViewById(R.id.imageView_left).performClick();
        assertTrue(waitFor(() -> String.valueOf(ups + 1).equals(activity.upsCount.getText().toString())));
        assertEquals(ups + 1, counts(news.docId).getInt("support"));
        // A down tap after an up vote is refused on the device with the up-repeat tip. The
        // server's oppose count must stay at its earlier value.
        activity.findViewById(R.id.imageView_center).performClick();
        run(300);
        assertEquals(activity.getString(R.string.up_repeat_tip),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(downs, counts(news.docId).getInt("oppose"));

        // collect, then uncollect
        String docId = Long.toString(news.docId);
        // Type 3 is the picture collect in the local store. The first tap sets it and the server's
        // collect count reaches 1; the second clears it and the count returns to 0.
        activity.findViewById(R.id.imageView_collect).performClick();
        assertTrue(new UserActionDao().isTargetCollect(docId, 3));
        assertTrue(waitFor(() -> counts(activity.news.docId).getInt("collect") == 1));
        activity.findViewById(R.id.imageView_collect).performClick();
        assertFalse(new UserActionDao().isTargetCollect(docId, 3));
        assertTrue(waitFor(() -> counts(activity.news.docId).getInt("collect") == 0));

        // A back key down and up pair must finish the screen.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // the local vote store (JKDatabase) outlives the test
        new UserActionDao().deleteUserAction(0, news);
    }
}
