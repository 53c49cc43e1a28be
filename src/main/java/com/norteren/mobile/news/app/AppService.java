/*
 * Process-wide singleton that owns the app's VolleyNetworking and an error reporter, and starts or
 * stops both together. get creates the instance on its first call with the context it is given,
 * then returns that same instance; later contexts are ignored. The reporter is EmptyErrorReport,
 * whose methods do nothing.
 */
package com.norteren.mobile.news.app;

import android.content.Context;

public class AppService
    implements IAppService, IService
{

    private AppService(Context context)
    {
        networking = null;
        errorReport = null;
        this.context = null;
        this.context = context;
        networking = VolleyNetworking.getInstance(context);
        errorReport = new EmptyErrorReport();
    }

    public static AppService get(Context context)
    {
        if(instance == null)
            instance = new AppService(context);
        return instance;
    }

    @Override
    public VolleyNetworking getNetworking()
    {
        return networking;
    }

    @Override
    public void start()
    {
        networking.start();
        errorReport.start();
    }

    @Override
    public void stop()
    {
        networking.stop();
        errorReport.stop();
    }

    private static AppService instance = null;
    private VolleyNetworking networking;
    private IErrorReport errorReport;
    private Context context;

}
