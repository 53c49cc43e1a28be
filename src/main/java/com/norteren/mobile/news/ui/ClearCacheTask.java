package com.norteren.mobile.news.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.norteren.mobile.news.db.JKDatabase;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.webimage.WebImageHelper;

final class ClearCacheTask extends AsyncTask{

    final SettingsView settingsView;

    ClearCacheTask(SettingsView settingsview)
    {
        this.settingsView = settingsview;
    }

    /**
     * Each cache is cleared in its own statement, so a failure in one never skips the others. The
     * result is true only if all three succeed.
     */
    protected final Object doInBackground(Object aobj[])
    {
        boolean flag = FileUtils.clearCache(this.settingsView.getContext());
        boolean flag1 = JKDatabase.clearCache();
        boolean flag2 = WebImageHelper.clearCache();
        return Boolean.valueOf(flag && flag1 && flag2);
    }

    protected final void onPostExecute(Object obj)
    {
        Boolean boolean1 = (Boolean)obj;
        super.onPostExecute(boolean1);
        // doInBackground never returns null, so unboxing here cannot fail.
        if(boolean1)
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
