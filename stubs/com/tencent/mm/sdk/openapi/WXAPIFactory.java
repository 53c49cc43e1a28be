// Stand-in for the WeChat open SDK (old single-package layout, com.tencent.mm.sdk.openapi): creates
// the app's handle on WeChat. The handle treats WeChat as installed when the package manager knows
// the WeChat package; it accepts the app id and each request it is given while WeChat is there.
// WeChat's answers arrive as an Intent to the app's entry activity, which handleIntent reads
// (extras "wx_resp_errcode" and "wx_resp_transaction").
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new LocalWXAPI(context.getApplicationContext());
	}
}
