/*
 * Shows the about screen, logs a page view under "settings_about", and hands the view with id back
 * to a BackClickListener built around this activity.
 */
package com.norteren.mobile.news.activities;

import android.os.Bundle;
import android.view.View;

import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.news.R;

public class AboutActivity extends BaseActivity
{
  private View aboutView;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.about_layout);
    CustomEvent.logPV(this, "settings_about");
    this.aboutView = findViewById(R.id.back);
    this.aboutView.setOnClickListener(new BackClickListener(this));
  }
}
