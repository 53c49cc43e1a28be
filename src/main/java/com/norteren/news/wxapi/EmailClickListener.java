/*
 * Starts an email share. It logs the "email" share event, then opens a chooser over apps that
 * handle a plain-text ACTION_SEND. The subject comes from a string resource and the body from
 * composeShareContent("email").
 */
package com.norteren.news.wxapi;

import android.content.Intent;
import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.news.R;

final class EmailClickListener implements View.OnClickListener {
    final WXEntryActivity activity;
    EmailClickListener(WXEntryActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CustomEvent.logShare(activity, "email");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        final String subject = activity.getString(R.string.share_by_email_title); 

        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // With the "email" target, weibo content is not trimmed in
        // composeShareContentByWeiboStatus; only sina_weibo and tencent_weibo trigger trimming.
        intent.putExtra(Intent.EXTRA_TEXT, activity.composeShareContent("email"));

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(intent, "请选择邮件发送软件"));
    }
}
