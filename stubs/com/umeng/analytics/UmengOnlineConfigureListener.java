// Stand-in for the UMeng analytics SDK: the callback that receives the online configuration.
package com.umeng.analytics;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {

	void onDataReceived(JSONObject data);
}
