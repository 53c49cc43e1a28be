package com.norteren.mobile.news.activities;

import android.widget.RadioGroup;

import com.norteren.mobile.news.utils.NewsSettings;

final class ForeignNewsTextSizeListener implements RadioGroup.OnCheckedChangeListener
{
    final ForeignNewsActivity activity;

    ForeignNewsTextSizeListener(ForeignNewsActivity activity)
    {
    	this.activity = activity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Each radio button id maps to a text size type. An unlisted id leaves the setting
        // unchanged.
        switch(checkedId)
        {
        case 2131099844: 
        	NewsSettings.setTextSizeType(activity, 3);
            break;

        case 2131099843: 
        	NewsSettings.setTextSizeType(activity, 1);
            break;

        case 2131099842: 
        	NewsSettings.setTextSizeType(activity, 2);
            break;
        }
    }
}
