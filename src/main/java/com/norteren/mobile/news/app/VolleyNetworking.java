package com.norteren.mobile.news.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * INetWorking on one Volley RequestQueue, shared by the whole process. Responses and errors are
 * delivered on the main thread.
 */
public class VolleyNetworking
    implements INetWorking
{

    private VolleyNetworking(Context context)
    {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    /**
     * Lazy singleton; the application context of the first caller is kept.
     */
    public static VolleyNetworking getInstance(Context context)
    {
        if(instance == null)
            instance = new VolleyNetworking(context);
        return instance;
    }

    @Override
    public void start()
    {
        requestQueue.start();
    }

    @Override
    public void stop()
    {
        requestQueue.stop();
    }

    /**
     * The body reaches request.callback as a String; any failure comes as ERROR_CODE_UNKNOWN.
     */
    @Override
    public void makeRequest(INetWorking.Request request)
    {
        int method = "post".equals(request.method) ? com.android.volley.Request.Method.POST : com.android.volley.Request.Method.GET;
        StringRequest stringRequest = new StringRequest(method, request.url, new VolleySuccessForwarder(this, request.callback, request), new VolleyErrorForwarder(this, request.callback, request));
        stringRequest.setTag(request.tag);
        requestQueue.add(stringRequest);
    }

    @Override
    public void makeRequest(String url, INetWorkingCallback callback)
    {
        makeRequest(url, null, callback);
    }

    @Override
    public void makeRequest(String url, Object tag, INetWorkingCallback callback)
    {
        INetWorking.Request request = new INetWorking.Request();
        request.url = url;
        request.tag = tag;
        request.callback = callback;
        makeRequest(request);
    }

    /**
     * A ready Volley request (JsonObjectRequest and the like) keeps its own listeners.
     */
    public void makeRequest(com.android.volley.Request request)
    {
        requestQueue.add(request);
    }

    /**
     * Drops every pending request with this tag (the same object). Requests made through
     * INetWorking then get onError with ERROR_CANCELED; Volley requests just never answer.
     */
    public void cancel(Object tag)
    {
        CancelFilter filter = new CancelFilter(tag);
        requestQueue.cancelAll(filter);
        for(int i = 0; i < filter.canceled.size(); i++)
        {
            VolleyErrorForwarder forwarder = (VolleyErrorForwarder)filter.canceled.get(i);
            if(forwarder.callback != null)
                forwarder.callback.onError(forwarder.request, ERROR_CANCELED, null);
        }
    }

    public ImageLoader getImgeLoader()
    {
        return imageLoader;
    }

    private static VolleyNetworking instance = null;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    /**
     * Matches by tag and keeps the INetWorking requests it matched, to be told after the queue
     * has let go of its lock.
     */
    static final class CancelFilter
        implements RequestQueue.RequestFilter
    {

        CancelFilter(Object tag)
        {
            this.tag = tag;
        }

        @Override
        public final boolean apply(com.android.volley.Request request)
        {
            if(request.getTag() != tag)
                return false;
            if(request.getErrorListener() instanceof VolleyErrorForwarder)
                canceled.add(request.getErrorListener());
            return true;
        }

        final Object tag;
        final ArrayList canceled = new ArrayList();
    }

    /**
     * Decoded images kept in memory, up to an eighth of the heap.
     */
    static final class BitmapCache extends LruCache
        implements ImageLoader.ImageCache
    {

        BitmapCache()
        {
            super((int)(Runtime.getRuntime().maxMemory() / 8L));
        }

        @Override
        protected int sizeOf(Object key, Object value)
        {
            return ((Bitmap)value).getByteCount();
        }

        @Override
        public Bitmap getBitmap(String url)
        {
            return (Bitmap)get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap)
        {
            put(url, bitmap);
        }
    }
}
