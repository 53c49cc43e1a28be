/*
 * Adapts the SDK's callbacks for an account request to the wrapper. The reply's id goes to
 * notifySuccess, and each failure path goes to notifyFailed with a numeric type, always with the
 * listener captured at construction. I/O errors give type 1 and unparseable replies give type 2.
 */
package com.norteren.mobile.news.sns;

import com.norteren.mobile.news.app.JKLog;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帐号回调类
 * 
 */
final class WeiboIdListener implements RequestListener {

	final WeiboWrapper wrapper;
	final MyWeiboListener listener;
	WeiboIdListener(WeiboWrapper weiboWrapper, MyWeiboListener weiboListener) {
		this.wrapper = weiboWrapper;
		this.listener = weiboListener;
	}

    @Override
    public void onIOException(IOException exception) {
    	JKLog.LOGD(exception.getMessage());
    	wrapper.notifyFailed(1, listener);
    }

    /**
     * The error message is read as a JSON body. If there is no "error_code" or the JSON is
     * malformed, failure type 2 is reported.
     */
    @Override
    public void onError(WeiboException exception) {
    	JKLog.LOGD(exception.getMessage());
		String errorStr = exception.getMessage();
		
		//解析错误代码
		try {
			JSONObject object = new JSONObject(errorStr);
			if (object.has("error_code")) {
				// A non-numeric code becomes 0 through optInt. The code is passed straight through
				// as the failure value, not mapped to 3 or 4 as onComplete does.
				int errorCode = object.optInt("error_code");
				wrapper.notifyFailed(errorCode, listener);
			} else {
				wrapper.notifyFailed(2, listener);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			wrapper.notifyFailed(2, listener);
		}
    }

    @Override
    public void onComplete(final String response) {
    	try {
            JSONObject object = new JSONObject(response);
            
            if (object.has("error_code")) {
            	// The code is read as text so that a numeric 20019 or 20021 compares equal to the
            	// string literals below.
            	String errorCode = object.optString("error_code");
            	// 按错误代码区分失败类型
    			if (errorCode.equals("20021")) {
    				wrapper.notifyFailed(4, listener);
    			} 
    			else if (errorCode.equals("20019")) {
    				wrapper.notifyFailed(3, listener);
    			} else {
    				wrapper.notifyFailed(2, listener);
    			}
            } else {
            	// A missing id yields an empty string, which is still reported as success; for
            	// {"id":42} the reported value is "42".
            	String postId = object.optString("id");
            	wrapper.notifySuccess(postId, listener);
            }
        } catch (JSONException e) {
        	JKLog.LOGD(e.getMessage());
        	wrapper.notifyFailed(2, listener);
        }
    }
}
