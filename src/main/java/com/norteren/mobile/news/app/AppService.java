package com.norteren.mobile.news.app;

import android.content.Context;

public class AppService
    implements IAppService, IService
{

    private AppService(Context context1)
    {
        networking = null;
        errorReport = null;
        context = null;
        context = context1;
        networking = VolleyNetworking.getInstance(context1);
        errorReport = new EmptyErrorReport();
    }

    /**
     * Lazy process-wide singleton; the first caller's context is kept and later ones are ignored.
     * Creation is not synchronized.
     */
    public static AppService get(Context context1)
    {
        if(instance == null)
            instance = new AppService(context1);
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
        // Networking starts and stops before the error report.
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
