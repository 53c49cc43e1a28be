package com.norteren.mobile.news.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.norteren.mobile.news.db.JKDatabase;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.webimage.WebImageHelper;

final class ClearCacheTask extends AsyncTask{

    final SettingsView settingsView;

    ClearCacheTask(SettingsView settingsView)
    {
        this.settingsView = settingsView;
    }

    /**
     * Each cache is cleared in its own statement, so a failure in one never skips the others. The
     * result is true only if all three succeed.
     */
    protected final Object doInBackground(Object params[])
    {
        boolean filesCleared = FileUtils.clearCache(this.settingsView.getContext());
        boolean databaseCleared = JKDatabase.clearCache();
        boolean imagesCleared = WebImageHelper.clearCache();
        return Boolean.valueOf(filesCleared && databaseCleared && imagesCleared);
    }

    protected final void onPostExecute(Object result)
    {
        Boolean cleared = (Boolean)result;
        super.onPostExecute(cleared);
        // doInBackground never returns null, so unboxing here cannot fail.
        if(cleared)
            PicToast.makeToast(this.settingsView.getContext(), 2130838252, 2131493016).show();
        else
            PicToast.makeToast(this.settingsView.getContext(), 2130838343, 2131493017).show();
        // The cache size is refreshed after success and failure alike.
        this.settingsView.updateCacheSize();
    }

    protected final void onPreExecute()
    {
        super.onPreExecute();
        // Shown on the UI thread before the background clearing starts.
        Toast.makeText(this.settingsView.getContext(), 2131493015, Toast.LENGTH_SHORT).show();
    }
}
