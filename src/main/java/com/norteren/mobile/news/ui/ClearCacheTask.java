/*
 * Clears cached files, the database cache and the web-image cache for the settings screen off the
 * UI thread, then reports the outcome. onPreExecute shows a progress toast first. doInBackground
 * runs the three clears on a worker thread. onPostExecute gets its Boolean back on the UI thread,
 * picks a success or failure toast and refreshes the cache size shown in the settings view.
 */
package com.norteren.mobile.news.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.norteren.mobile.news.db.JKDatabase;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.webimage.WebImageHelper;
import com.norteren.news.R;

final class ClearCacheTask extends AsyncTask{

    final SettingsView settingsView;

    ClearCacheTask(SettingsView settingsView)
    {
        this.settingsView = settingsView;
    }

    protected final Object doInBackground(Object params[])
    {
        // Each result is stored before they are combined, so all three clears run even when an
        // earlier one fails. The result is true only when all three report success.
        boolean filesCleared = FileUtils.clearCache(this.settingsView.getContext());
        boolean databaseCleared = JKDatabase.clearCache();
        boolean imagesCleared = WebImageHelper.clearCache();
        return Boolean.valueOf(filesCleared && databaseCleared && imagesCleared);
    }

    protected final void onPostExecute(Object result)
    {
        Boolean cleared = (Boolean)result;
        super.onPostExecute(cleared);
        if(cleared)
            PicToast.makeToast(this.settingsView.getContext(), R.drawable.smile_toast_face, R.string.setting_clear_cache_success).show();
        else
            PicToast.makeToast(this.settingsView.getContext(), R.drawable.unhappy_toast_face, R.string.setting_clear_cache_fail).show();
        this.settingsView.updateCacheSize();
    }

    protected final void onPreExecute()
    {
        super.onPreExecute();
        Toast.makeText(this.settingsView.getContext(), R.string.setting_clear_cache_process, Toast.LENGTH_SHORT).show();
    }
}
