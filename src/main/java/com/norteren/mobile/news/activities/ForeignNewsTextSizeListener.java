/*
 * Saves the text size chosen in a RadioGroup as a NewsSettings type number.
 */
package com.norteren.mobile.news.activities;

import android.widget.RadioGroup;

import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.news.R;

final class ForeignNewsTextSizeListener implements RadioGroup.OnCheckedChangeListener
{
    final ForeignNewsActivity activity;

    ForeignNewsTextSizeListener(ForeignNewsActivity activity)
    {
    	this.activity = activity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // large maps to 3, medium to 2 and little to 1. Any other checked id, including -1 when
        // the check is cleared, saves nothing.
        switch(checkedId)
        {
        case R.id.large: 
        	NewsSettings.setTextSizeType(activity, 3);
            break;

        case R.id.little: 
        	NewsSettings.setTextSizeType(activity, 1);
            break;

        case R.id.medium: 
        	NewsSettings.setTextSizeType(activity, 2);
            break;
        }
    }
}
