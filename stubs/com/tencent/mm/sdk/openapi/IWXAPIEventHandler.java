// Stand-in for the WeChat open SDK (old single-package layout, com.tencent.mm.sdk.openapi): the
// receiver of requests and responses that WeChat sends back to the app.
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {

	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
