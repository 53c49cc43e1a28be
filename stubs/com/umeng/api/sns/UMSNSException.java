// Stand-in for the UMeng SNS SDK: a failed sign-in or post.
package com.umeng.api.sns;

public class UMSNSException extends Exception {

	public UMSNSException(String message) {
		super(message);
	}
}
