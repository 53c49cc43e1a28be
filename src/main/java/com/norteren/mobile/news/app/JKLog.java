/*
 * Logging helper. LOGD, LOGI, LOGW and LOGE print to logcat under one tag when debugLevel meets
 * each level's threshold. Both LOGE variants also append the message or stack trace to
 * exception.txt in the application's log directory. log2File is synchronized, so concurrent
 * callers append whole lines. It returns without writing when there is no log directory or the
 * file has grown past 3 MB.
 */
package com.norteren.mobile.news.app;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public class JKLog
{

    public JKLog()
    {
    }

    public static synchronized void log2File(String message, String fileName)
        throws IOException
    {
        String logDirectory = JKApplication.getLogDirectory();
        if(logDirectory == null)
            return;
        Date date = new Date();
        File file = new File((new StringBuilder(String.valueOf(logDirectory))).append(File.separator).append(fileName).toString());
        if(!file.exists())
        {
            // The first write creates the log folder and an empty file; later writes append to it.
            file.getParentFile().mkdirs();
            file.createNewFile();
        } else if(file.length() > 0x300000L)
        {
            // Stop appending once the file exceeds 3 MB
            return;
        }
        String line = (new StringBuffer(date.toString())).append(' ').append(message).append('\n').toString();
        // The file is opened in append mode, and closing it in finally releases it even if the
        // write throws.
        FileWriter writer = new FileWriter(file, true);
        try
        {
            writer.write(line);
            writer.flush();
        }
        finally
        {
            writer.close();
        }
    }

    public static int debugLevel()
    {
        // Fixed at 100, above every level constant from 1 to 4, so all four logcat levels are
        // enabled.
        return 100;
    }

    public static void LOGE(String message)
    {
        if(message != null)
        {
            if(debugLevel() >= 4)
                Log.e("JikeNewsV2", message);
            try
            {
                log2File(message, "exception.txt");
                return;
            }
            catch(IOException e)
            {
                // Write failures are dropped, so logging never throws to its caller.
                return;
            }
        }
    }

    public static void LOGE(Throwable throwable)
    {
        if(throwable != null)
        {
            if(debugLevel() >= 4)
                throwable.printStackTrace();
            try
            {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                PrintWriter writer = new PrintWriter(output);
                throwable.printStackTrace(writer);
                writer.flush();
                // new String uses the platform default charset, the same one the PrintWriter used
                // to encode the trace.
                String trace = new String(output.toByteArray());
                output.close();
                log2File(trace, "exception.txt");
            }
            catch(IOException e)
            {
            }
        }
    }

    public static void LOGD(String message)
    {
        if(message != null && debugLevel() > 0)
            Log.d("JikeNewsV2", message);
    }

    public static void LOGI(String message)
    {
        if(message != null && debugLevel() >= 2)
            Log.i("JikeNewsV2", message);
    }

    public static void LOGW(String message)
    {
        if(message != null && debugLevel() >= 3)
            Log.w("JikeNewsV2", message);
    }

    public static final int DBG_LOGD = 1;
    public static final int DBG_LOGE = 4;
    public static final int DBG_LOGI = 2;
    public static final int DBG_LOGW = 3;
    public static final String LOG_EXCEPTION_NAME = "exception.txt";
    public static final boolean slog2File = false;

}
