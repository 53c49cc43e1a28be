// Stand-in for the WeChat open SDK (old single-package layout, com.tencent.mm.sdk.openapi): WeChat's
// answer to a request.
package com.tencent.mm.sdk.openapi;

public class BaseResp {

	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
	}

	public int errCode;
	public String transaction;
}
