/*
 * Hosts a MyJikeView filling the screen: onCreate sets the layout, finds the view and gives it a
 * back-click listener built around this activity. Results of activities started from here are
 * forwarded to the view, so it can handle them itself.
 */
package com.norteren.mobile.news.activities;

import android.content.Intent;
import android.os.Bundle;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseFragmentActivity;
import com.norteren.mobile.news.ui.MyJikeView;

public class MyJikeActivity extends BaseFragmentActivity {

    MyJikeView jikeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myjike);
        jikeView = (MyJikeView) findViewById(R.id.my_jike_view);
        jikeView.setOnBackClickedListenner(new MyJikeBackClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view has no activity-result callback of its own, so the activity passes each result
        // on after its own handling.
        jikeView.onActivityResult(requestCode, resultCode, data);
    }

}
