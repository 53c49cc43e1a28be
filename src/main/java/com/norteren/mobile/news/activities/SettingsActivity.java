/*
 * Settings screen that hosts SettingsView and serves as an IAppService by returning the app-wide
 * networking from AppService.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.AppService;
import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.app.VolleyNetworking;
import com.norteren.mobile.news.ui.SettingsView;

public class SettingsActivity  extends Activity implements IAppService {
  private SettingsView settingsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        settingsView = (SettingsView) findViewById(R.id.layout_settings);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is first offered to settingsView.handleBackKey. When it returns true the key is
        // consumed and super is skipped; any other key, or an unhandled back, goes to super.
        boolean superResult = true;     
        if (!(keyCode == KeyEvent.KEYCODE_BACK && settingsView.handleBackKey())) {
            superResult = super.onKeyUp(keyCode, event);
        }
        return superResult;
    }       

    @Override
    public VolleyNetworking getNetworking() {
        // Looks up the shared networking object through AppService on each call.
        return AppService.get(this).getNetworking();
    }  

}
