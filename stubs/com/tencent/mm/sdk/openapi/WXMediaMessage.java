// Stand-in for the WeChat open SDK (old single-package layout, com.tencent.mm.sdk.openapi): a
// message with a title, description, thumbnail and one media object.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

	public interface IMediaObject {
	}

	public IMediaObject mediaObject;
	public byte[] thumbData;
	public String title;
	public String description;
}
