/*
 * Opens the messaging app prefilled with composeShareContent("sms"), after logging the "sms" share
 * event.
 */
package com.norteren.news.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class SmsClickListener implements View.OnClickListener {
    final WXEntryActivity activity;
    SmsClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CustomEvent.logShare(activity, "sms");
        // An smsto: URI with no number leaves the recipient empty; the text travels in the
        // "sms_body" extra.
        Uri smsToUri = Uri.parse("smsto:");
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        sendIntent.putExtra("sms_body", activity.composeShareContent("sms"));
        activity.startActivity(sendIntent);
    }
}
