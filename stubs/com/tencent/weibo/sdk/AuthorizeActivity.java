// Stand-in for the Tencent Weibo SDK's sign-in page (started for a result). The service can't be
// reached, so sign-in is local: the page signs in one local account, named by the system property
// "tencent.weibo.name" (default "tencent_user"), and returns at once with RESULT_CODE and the
// extras "access_token" and "name".
package com.tencent.weibo.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AuthorizeActivity extends Activity {

	public static final int RESULT_CODE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String name = System.getProperty("tencent.weibo.name", "tencent_user");
		Intent data = new Intent();
		data.putExtra("access_token", FriendAPI.signIn(name));
		data.putExtra("name", name);
		setResult(RESULT_CODE, data);
		finish();
	}
}
