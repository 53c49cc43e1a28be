/*
 * Base activity that gives its subclasses three things. It configures web image loading once per
 * process. It keeps a network-change receiver registered from onCreate to onDestroy, with itself
 * as the listener. It reports resume and pause to MobclickAgent analytics. Networking comes from
 * the AppService singleton.
 */
package com.norteren.mobile.news.app;

import android.app.Activity;
import android.os.Bundle;

import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver.OnNetworkChangeListener;
import com.norteren.mobile.news.utils.Utils;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends Activity
    implements IAppService, NetworkChangeBroadcastReceiver.OnNetworkChangeListener
{

    public BaseActivity()
    {
        networkReceiver = null;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // webImageConfigured is static, so only the first BaseActivity created in the process runs
        // this setup.
        if(!webImageConfigured)
        {
            Utils.initialWebImageConfig(this);
            webImageConfigured = true;
        }
        networkReceiver = new NetworkChangeBroadcastReceiver();
        networkReceiver.setOnNetworkChangeListener(this);
        registerReceiver(networkReceiver, networkReceiver.getIntentFilter());
    }

    @Override
    public VolleyNetworking getNetworking()
    {
        return AppService.get(this).getNetworking();
    }

    /**
     * Does nothing here; a subclass has to override it to act on network changes.
     */
    @Override
    public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver, int networkType)
    {
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with the registration in onCreate; leaving a receiver registered after destroy
        // leaks it.
        unregisterReceiver(networkReceiver);
    }

    static boolean webImageConfigured = false;
    private NetworkChangeBroadcastReceiver networkReceiver;

}
