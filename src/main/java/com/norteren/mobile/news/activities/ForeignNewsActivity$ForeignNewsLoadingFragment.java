package com.norteren.mobile.news.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Placeholder page that only shows an inflated layout. Its argument bundle is empty.
 */
public class ForeignNewsActivity$ForeignNewsLoadingFragment extends Fragment
{
    public static ForeignNewsActivity$ForeignNewsLoadingFragment newInstance()
    {
        ForeignNewsActivity$ForeignNewsLoadingFragment rtn = new ForeignNewsActivity$ForeignNewsLoadingFragment();
        Bundle args = new Bundle();
        rtn.setArguments(args);
        return rtn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with a null parent, so the layout_ attributes on the root view are not applied
        // from a container.
        View rtn = (View)inflater.inflate(2130903112, null);
        return rtn;
    }
}
