/*
 * Broadcasts a launcher request to add a home-screen shortcut for the app, then hides the dialog
 * that offered it. The shortcut carries the app's name and icon and opens the splash activity.
 */
package com.norteren.mobile.news;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.norteren.mobile.ui.views.JKAlertDialog;

final class HomeShortcutClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final JKAlertDialog dialog;

    HomeShortcutClickListener(HomeActivity activity, JKAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View btn) {
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        // The activity is named as a string, so renaming that class breaks the shortcut without
        // any compile error.
        shortcutIntent.setComponent(
                new ComponentName(activity.getPackageName(), "com.norteren.mobile.news.activities.SplashActivity"));
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK lets the launcher start it in its own task, and CLEAR_TOP clears activities
        // above an existing instance.
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(activity,
                R.drawable.jike64x64);

        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
        // Setting duplicate to false asks the launcher not to add a second shortcut when one
        // already exists.
        intent.putExtra("duplicate", false);
        intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

        activity.sendBroadcast(intent);
        dialog.hide();
    }
}
