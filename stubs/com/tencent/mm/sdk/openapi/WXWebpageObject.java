// Stand-in for the WeChat open SDK (old single-package layout, com.tencent.mm.sdk.openapi): a web
// page link as the media object of a message.
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

	public String webpageUrl;
}
