/*
 * Base for the action-bar activities that host fragments. onCreate runs the web image setup if the
 * shared flag is not yet set. It then creates a network change receiver that reports to this
 * activity and registers it; onDestroy unregisters it. onResume and onPause report the activity to
 * Umeng analytics. getNetworking returns the networking held by AppService.
 */
package com.norteren.mobile.news.app;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.utils.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * BaseActivity's duties (web image setup, network change receiver, analytics) for the action-bar
 * activities that host fragments.
 */
public class BaseFragmentActivity extends SherlockFragmentActivity
    implements IAppService, NetworkChangeBroadcastReceiver.OnNetworkChangeListener
{

    public BaseFragmentActivity()
    {
        networkReceiver = null;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Shares BaseActivity's once-per-process flag.
        if(!BaseActivity.webImageConfigured)
        {
            Utils.initialWebImageConfig(this);
            BaseActivity.webImageConfigured = true;
        }
        // Each instance creates and registers exactly one receiver here, and the matching
        // unregister is in onDestroy.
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
     * Subclasses override this to react to connectivity changes. The base does nothing.
     */
    @Override
    public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver, int networkType)
    {
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it, the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(networkReceiver);
    }

    private NetworkChangeBroadcastReceiver networkReceiver;

}
