// Stand-in for the WeChat open SDK (old single-package layout, com.tencent.mm.sdk.openapi): sending a
// message to a chat (session) or to Moments (timeline).
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {

	public static class Req extends BaseReq {

		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;
		public int scene;
	}
}
