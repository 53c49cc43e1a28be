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

    /**
     * Synchronized, so concurrent appends do not interleave. Each line is the current date, a
     * space and the message.
     */
    public static synchronized void log2File(String s, String s1)
        throws IOException
    {
        String s2 = JKApplication.getLogDirectory();
        if(s2 == null)
            return;
        Date date = new Date();
        File file = new File((new StringBuilder(String.valueOf(s2))).append(File.separator).append(s1).toString());
        // Only existing files are size-checked, so the file can pass the cap by the one line that
        // crosses it.
        if(!file.exists())
        {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } else if(file.length() > 0x300000L)
        {
            // Stop appending once the file exceeds 3 MB
            return;
        }
        String line = (new StringBuffer(date.toString())).append(' ').append(s).append('\n').toString();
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
        // Fixed at 100, so every level check below passes and all logging is on.
        return 100;
    }

    public static void LOGE(String s)
    {
        if(s != null)
        {
            // The file write happens whatever the level; IO errors are swallowed.
            if(debugLevel() >= 4)
                Log.e("JikeNewsV2", s);
            try
            {
                log2File(s, "exception.txt");
                return;
            }
            catch(IOException ioexception)
            {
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
                // Renders the stack trace to a string in the platform default charset.
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                PrintWriter printwriter = new PrintWriter(bytearrayoutputstream);
                throwable.printStackTrace(printwriter);
                printwriter.flush();
                String trace = new String(bytearrayoutputstream.toByteArray());
                bytearrayoutputstream.close();
                log2File(trace, "exception.txt");
            }
            catch(IOException ioexception)
            {
            }
        }
    }

    public static void LOGD(String s)
    {
        if(s != null && debugLevel() > 0)
            Log.d("JikeNewsV2", s);
    }

    public static void LOGI(String s)
    {
        if(s != null && debugLevel() >= 2)
            Log.i("JikeNewsV2", s);
    }

    public static void LOGW(String s)
    {
        if(s != null && debugLevel() >= 3)
            Log.w("JikeNewsV2", s);
    }

    /**
     * A message prints when debugLevel() is at least its level.
     */
    public static final int DBG_LOGD = 1;
    public static final int DBG_LOGE = 4;
    public static final int DBG_LOGI = 2;
    public static final int DBG_LOGW = 3;
    public static final String LOG_EXCEPTION_NAME = "exception.txt";
    public static final boolean slog2File = false;

}
