/*
 * Application entry point. On process start it starts the shared AppService and picks a log base
 * directory on external storage if storage is mounted. It then creates the API and database
 * singletons and initializes the theme manager. getLogDirectory derives JKLog's log folder from
 * that base and returns null when there is no storage.
 */
package com.norteren.mobile.news.app;

import android.app.Application;
import android.os.Environment;

import com.norteren.mobile.http.API;
import com.norteren.mobile.news.db.JKDatabase;
import com.norteren.mobile.news.manager.ThemeManager;

import java.io.File;

public class JKApplication extends Application
    implements IAppService
{

    public JKApplication()
    {
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        AppService.get(this).start();
        // "mounted" is Environment.MEDIA_MOUNTED. In any other state, logBaseDir stays null and
        // file logging is skipped.
        if("mounted".equals(Environment.getExternalStorageState()))
        {
            logBaseDir = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()))).append(File.separatorChar).append("jkbrowser").toString();
        } else
        {
            JKLog.LOGW("sdcard not avaible");
            logBaseDir = null;
        }
        API.createInstance(this);
        JKDatabase.createInstance(this);
        ThemeManager.INSTANCE.init(this);
    }

    static String getLogDirectory()
    {
        if(logBaseDir == null)
            return null;
        else
            return (new StringBuilder(String.valueOf(logBaseDir))).append(File.separatorChar).append("log").append(File.separatorChar).toString();
    }

    @Override
    public VolleyNetworking getNetworking()
    {
        return AppService.get(this).getNetworking();
    }

    private static String logBaseDir;
}
