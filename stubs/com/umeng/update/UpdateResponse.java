// Stand-in for the UMeng update SDK: the description of an available update, its version name and
// download URL.
package com.umeng.update;

public class UpdateResponse {

	final String version;
	final String url;

	UpdateResponse(String version, String url) {
		this.version = version;
		this.url = url;
	}
}
