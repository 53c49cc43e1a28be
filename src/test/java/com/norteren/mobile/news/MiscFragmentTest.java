/*
 * Drives the home screen's misc tab under Robolectric. Each test begins with openMisc, which
 * launches home, opens tab 7 and waits until misc_main_list shows rows. The tests then cover the
 * night-mode colour switch, the screen each row starts, the feedback and About screens behind two
 * of those rows, and the app download and install offer on the second list tab. Started screens
 * come off the activity's queue of started intents one at a time, so each click is checked before
 * the next one.
 */
package com.norteren.mobile.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.mobile.news.activities.AboutActivity;
import com.norteren.mobile.news.activities.FollowActivity;
import com.norteren.mobile.news.activities.MyJikeActivity;
import com.norteren.mobile.news.activities.SettingsActivity;
import com.norteren.mobile.news.download.FileHelper;
import com.norteren.mobile.news.manager.ThemeManager;
import com.umeng.fb.FeedbackActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MiscFragmentTest extends HomeScreens {

    private static HomeActivity openMisc() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        HomeActivityTest.openTab(activity, 7);
        final ListView list = (ListView) activity.findViewById(R.id.misc_main_list);
        // Waiting on laid-out children rather than on the adapter lets tests read getChildAt(0)
        // straight away.
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        return activity;
    }

    private static String startedClass(HomeActivity activity) {
        // getNextStartedActivity removes the intent it returns. If nothing was started it returns
        // null, and the chained getComponent call throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nightModeRecoloursTheAppList() throws Exception {
        HomeActivity activity = openMisc();
        ListView list = (ListView) activity.findViewById(R.id.misc_main_list);
        TextView title = (TextView) list.getChildAt(0).findViewById(R.id.title);
        assertEquals(0xFF333333, title.getCurrentTextColor());

        // Clicking misc_day_mode is what turns night mode on, as the following checks on
        // ThemeManager and misc_night_mode show.
        activity.findViewById(R.id.misc_day_mode).performClick();
        run(300);
        assertEquals(ThemeManager.Mode.NIGHT, ThemeManager.INSTANCE.getMode());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.misc_night_mode).getVisibility());
        // The first row is fetched again because the list may rebuild its children when the theme
        // changes, so the earlier title view may no longer be shown.
        title = (TextView) list.getChildAt(0).findViewById(R.id.title);
        assertEquals(0xFFD3D3D3, title.getCurrentTextColor());
    }

    @Test
    public void rowsOpenFeedbackAboutFollowMyJikeAndSettings() throws Exception {
        HomeActivity activity = openMisc();
        activity.findViewById(R.id.misc_advice).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // the contact field goes with the feedback as its "contact" remark
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        ((EditText) form.findViewById(R.id.fb_sendFeedback_content)).setText("很好用");
        ((EditText) form.findViewById(R.id.fb_reply)).setText("qq 12345");
        form.findViewById(R.id.fb_sendFeedback_sendBtn).performClick();
        // The contact text must end up inside the stored feedbacks string. The empty default makes
        // a missing entry fail the check.
        assertTrue(form.getSharedPreferences("umeng_feedback", 0).getString("feedbacks", "").contains("qq 12345"));

        activity.findViewById(R.id.misc_share).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // the About screen shows the app's name and the manifest's version
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // Name and version are found by position, as children 1 and 2 of the back button's parent,
        // so reordering that layout breaks these checks.
        ViewGroup page = (ViewGroup) aboutScreen.findViewById(R.id.back).getParent();
        assertEquals(aboutScreen.getString(R.string.app_name), ((TextView) page.getChildAt(1)).getText().toString());
        assertEquals(aboutScreen.getPackageManager().getPackageInfo(aboutScreen.getPackageName(), 0).versionName,
                ((TextView) page.getChildAt(2)).getText().toString());
        activity.findViewById(R.id.misc_follow).performClick();
        assertEquals(FollowActivity.class.getName(), startedClass(activity));
        activity.findViewById(R.id.misc_item_theme).performClick();
        assertEquals(MyJikeActivity.class.getName(), startedClass(activity));
        activity.findViewById(R.id.misc_item_about).performClick();
        assertEquals(SettingsActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void secondTabAppDownloadsTheApkAndOffersToInstallIt() throws Exception {
        HomeActivity activity = openMisc();
        ListView list = (ListView) activity.findViewById(R.id.misc_main_list);
        assertEquals(1, list.getAdapter().getCount());
        activity.findViewById(R.id.subscribe_tab).performClick();
        // subscribe_tab takes the same list from one app to two. The count is read through
        // getAdapter each time.
        assertEquals(2, list.getAdapter().getCount());

        // A null convert view makes the adapter build a new row for position 0, and its click area
        // works without the row being on screen.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.clickarea).performClick();
        final File apk = new File(FileHelper.SDcard + "/JikeNews/阅读助手.apk");
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // The size is compared right after the dialog appears, so by then the download must be
        // complete and its length must equal that of the file under stubs.
        assertEquals(new File("stubs/newsserver/data/files/jike_demo.apk").length(), apk.length());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(100);
        Intent install = shadowOf(activity).getNextStartedActivity();
        // Confirming the dialog starts an install intent whose data path is the downloaded file.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }
}
