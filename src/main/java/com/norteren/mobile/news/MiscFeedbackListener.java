/*
 * Hooks the feedback screen. On submit it stores the contact field as a remark. On reset it themes
 * the screen's views and restores a saved contact. Both methods look up views by id in the given
 * activity, so that activity must use a layout holding these ids.
 */
package com.norteren.mobile.news;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.norteren.mobile.news.manager.ThemeManager;
import com.umeng.fb.UMFeedbackService;
import com.umeng.fb.util.FeedBackListener;

import java.util.HashMap;
import java.util.Map;

final class MiscFeedbackListener implements FeedBackListener {

    final MiscFragment fragment;

    MiscFeedbackListener(MiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmitFB(Activity act) {

        EditText contact = (EditText) act.findViewById(R.id.fb_reply);
        Map<String, String> remarkMap = new HashMap<String, String>();
        // The key "contact" must match the one read back in onResetFB, so the submitted contact
        // text reappears when the screen is reset.
        remarkMap.put("contact", contact.getText().toString());
        UMFeedbackService.setRemarkMap(remarkMap);
    }


    @Override
    public void onResetFB(Activity act, Map<String, String> info, Map<String, String> savedRemarks) {
        // Every background and text color is looked up through the theme manager for the current
        // mode, so the screen matches the day or night mode in force at reset time.
        act.findViewById(R.id.fb_bottom_root).setBackgroundResource(
                ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.dk_common_titlebar_bk));
        act.findViewById(R.id.fb_sendFeedback_sendBtn).setBackgroundResource(
                ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.dk_common_button));
        ((EditText)act.findViewById(R.id.fb_sendFeedback_content)).setTextColor(
                ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dk_common_content));
        ((TextView)act.findViewById(R.id.fb_reply_content)).setTextColor(
                ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dk_fb_reply));

        TextView send = (TextView) act.findViewById(R.id.fb_send);
        send.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.dk_common_buttonbk21_selector));
        send.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dk_fb_reply));
        EditText contact = (EditText) act.findViewById(R.id.fb_reply);
        contact.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dk_common_content));
        // With no saved remarks the contact field keeps its text; a map lacking the "contact" key
        // passes null to setText.
        if (savedRemarks != null) {
            String savedContact = savedRemarks.get("contact");
            contact.setText(savedContact);
        }
    }
}
