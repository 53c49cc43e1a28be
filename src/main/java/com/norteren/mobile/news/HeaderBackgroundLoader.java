/*
 * Loads an image in the background and sets it as the header background of a pull-to-refresh view.
 * loadBitmap runs off the UI thread and first looks for a file in app-private storage named by
 * hashing the URL. Only when no such file exists does it download the image, save it under that
 * name and decode the saved copy. onPostExecute then runs on the UI thread and applies the bitmap,
 * doing nothing when loading produced null.
 */
package com.norteren.mobile.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norteren.mobile.http.API;
import com.norteren.mobile.http.HttpException;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.webimage.ImageCache;

import java.io.FileNotFoundException;
import java.io.InputStream;

final class HeaderBackgroundLoader extends AsyncTask {

    private Context context = null;

    private PullToRefreshBase header = null;

    private String url = null;

    @Override
    protected final Object doInBackground(Object[] params) {
        // The params array is ignored; the URL and header come from the constructor.
        return loadBitmap();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap)result;
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            BitmapDrawable background = new BitmapDrawable(context.getResources(), bitmap);
            header.setHeaderBackground(background);
        }
    }

    public HeaderBackgroundLoader(PullToRefreshBase header, String url) {
        this.header = header;
        this.url = url;
        // The application context is used both for openFileInput and for resources when wrapping
        // the bitmap.
        context = header.getContext().getApplicationContext();
    }

    /**
     * Return the decoded bitmap if success., return null on request failed.
     */
    private Bitmap loadBitmap() {
        // try to read from disk cache first.
        Bitmap bitmap = null;
        InputStream cachedImgInput = null;

        // The same URL always maps to the same file name, so a later run for that URL reads the
        // file an earlier download saved.
        String filename = ImageCache.hashKeyForDisk(url);

        try {
            cachedImgInput = context.openFileInput(filename);
        } catch (FileNotFoundException e) {
            // ignore the exception
        }

        // prefer read from disk cache
        if (cachedImgInput != null) {
            try {
                bitmap = BitmapFactory.decodeStream(cachedImgInput);
            } catch (OutOfMemoryError e) {
                // ignore the exception
            }
            try {
                cachedImgInput.close();
            } catch (Exception e) {
                // ignore
            }
            // Once a cache file exists, its decode result is returned as it is, including null
            // from a failed or out-of-memory decode, and no download is attempted.
            return bitmap;
        }

        // else read from server instead
        InputStream imageInput = null;
        try {
            imageInput = new API().get(url).asStream();
            // The download is written to disk and then re-read from the file, so the decoded
            // bitmap and the cached copy come from the same bytes.
            FileUtils.saveStreamToFile(context, filename, imageInput);
            cachedImgInput = context.openFileInput(filename);
            if (cachedImgInput != null) {
                try {
                    bitmap = BitmapFactory.decodeStream(cachedImgInput);
                } catch (OutOfMemoryError e) {
                    // ignore the exception
                }
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            // Both streams are closed here whichever path was taken, and close errors are
            // swallowed so they cannot replace the result.
            try {
                if (imageInput != null) {
                    imageInput.close();
                }
                if (cachedImgInput != null) {
                    cachedImgInput.close();
                }
            } catch (Exception e) {
            }
        }
        return bitmap;
    }
}
