/*
 * Displays the micro_blog_list layout and adds no behaviour beyond setting it as the content view.
 */
package com.norteren.mobile.news.activities;

import android.os.Bundle;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;

public class MicroBlogListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.micro_blog_list);
    }

}
