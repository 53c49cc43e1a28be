// Stand-in for the UMeng feedback SDK: how a developer's reply to a feedback is announced.
package com.umeng.fb;

public enum NotificationType {
	NotificationBar
}
