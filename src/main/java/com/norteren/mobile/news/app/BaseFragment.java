/*
 * Base fragment that may only attach to a BaseSlidingActivity. While attached, it keeps a
 * network-change receiver registered on its host activity, with itself as the listener. onAttach
 * registers the receiver, and onDetach unregisters it and clears the listener, so the two must
 * stay paired. An optional OnResumedListener is told each time the fragment resumes. Networking
 * comes from the AppService singleton.
 */
package com.norteren.mobile.news.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver.OnNetworkChangeListener;

public class BaseFragment extends Fragment
    implements IAppService, NetworkChangeBroadcastReceiver.OnNetworkChangeListener
{

    public BaseFragment()
    {
        networkReceiver = null;
        resumedListener = null;
        // The receiver is created once per fragment and reused across every attach and detach
        // cycle.
        networkReceiver = new NetworkChangeBroadcastReceiver();
    }

    public void setOnResumedListener(BaseFragment.OnResumedListener listener)
    {
        resumedListener = listener;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        if(!(activity instanceof BaseSlidingActivity))
        {
            // Attaching to any other activity fails at once, before the receiver is registered.
            throw new IllegalStateException((new StringBuilder(String.valueOf(getClass().toString()))).append(" should only be attached to ").append(BaseSlidingActivity.class.toString()).toString());
        } else
        {
            networkReceiver.setOnNetworkChangeListener(this);
            activity.registerReceiver(networkReceiver, networkReceiver.getIntentFilter());
            return;
        }
    }

    @Override
    public VolleyNetworking getNetworking()
    {
        return AppService.get(getActivity()).getNetworking();
    }

    @Override
    public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onDetach()
    {
        // Unregisters from the host returned by getActivity, which must be the same activity that
        // registered the receiver in onAttach.
        getActivity().unregisterReceiver(networkReceiver);
        networkReceiver.setOnNetworkChangeListener(null);
        super.onDetach();
    }

    @Override
    public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver, int networkType)
    {
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(resumedListener != null)
            resumedListener.onResumed();
    }

    private NetworkChangeBroadcastReceiver networkReceiver;
    BaseFragment.OnResumedListener resumedListener;

    public interface OnResumedListener
    {

        public abstract void onResumed();
    }
}
