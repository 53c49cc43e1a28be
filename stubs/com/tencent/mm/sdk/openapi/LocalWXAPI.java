// Stand-in for the WeChat open SDK (old single-package layout, com.tencent.mm.sdk.openapi): the
// handle WXAPIFactory creates (see there).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

final class LocalWXAPI implements IWXAPI {

	static final String WECHAT_PACKAGE = "com.tencent.mm";
	/** The API level of a WeChat that can share to Moments. */
	static final int TIMELINE_SUPPORTED_API = 0x21020001;
	static final String EXTRA_ERR_CODE = "wx_resp_errcode";
	static final String EXTRA_TRANSACTION = "wx_resp_transaction";

	private final Context context;

	LocalWXAPI(Context context) {
		this.context = context;
	}

	@Override
	public boolean registerApp(String appId) {
		return true;
	}

	@Override
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
			return false;
		}
		BaseResp resp = new BaseResp();
		resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
		resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
		handler.onResp(resp);
		return true;
	}

	@Override
	public boolean sendReq(BaseReq req) {
		// Nothing is passed to WeChat here: unlike the SDK, which opens WeChat with the request,
		// this only reports whether WeChat is installed.
		return req != null && isWXAppInstalled();
	}

	@Override
	public boolean isWXAppInstalled() {
		try {
			context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public int getWXAppSupportAPI() {
		return isWXAppInstalled() ? TIMELINE_SUPPORTED_API : 0;
	}
}
