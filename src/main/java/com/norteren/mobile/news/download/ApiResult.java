/*
 * Wraps an operation's outcome as a success flag plus an optional result object and message, built
 * only through the static factories because the constructor is private.
 */
package com.norteren.mobile.news.download;

public class ApiResult {

	private boolean success;
	private Object result;
	private String message;

	private ApiResult(boolean success) {
		this.success = success;
	}
	
	public boolean isSuccess() {
		return success;
	}
	
	public Object getResult() {
		return result;
	}
	
	public String getMessage() {
		return message;
	}
	
	public static ApiResult getErrResult(String message) {
		ApiResult result = new ApiResult(false);
		// A null error message is stored as "", so error results built here never return null from
		// getMessage.
		result.message = (message==null ? "" : message);
		return result;
	}

	public static ApiResult getApiResult(Object result) {
		return getApiResult(result, "");
	}

	public static ApiResult getApiResult(Object result, String message) {
		ApiResult retult = new ApiResult(true);
		retult.result = result;
		retult.message = message;
		return retult;
	}
}
