/*
 * Full-screen popup that steps through up to three instruction views from an inflated layout.
 * show() displays the first view at once, schedules each later non-null view 2500 ms apart, then
 * schedules dismissal 2500 ms after the last one. Scheduled work is posted on the content view and
 * gets this window, plus an index for instruction steps.
 */
package com.norteren.mobile.news.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.utils.SmartBarUtils;

public class PageFirstInstructionWindow extends PopupWindow {

    Activity activity = null;
    private View[] instructions = new View[3];
    private View contentView = null;

    public PageFirstInstructionWindow(Activity activity, int layoutId) {
        super(activity);
        this.activity = activity;

        View view = LayoutInflater.from(activity).inflate(layoutId, null);

        if (SmartBarUtils.hasSmartBar() && this.activity.getActionBar().isShowing()) {
            // reduce the height by 90
            int paddingBottom = view.getPaddingBottom();
            // setPadding takes pixels, so the added 90 is not scaled by screen density.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    paddingBottom + 90);
        }

        setContentView(view);

        contentView = view;

        // A layout lacking one of these ids leaves that slot null, and show and showInstruction
        // skip null slots.
        instructions[0] = view.findViewById(R.id.picture_news_big_image_1);
        instructions[1] = view.findViewById(R.id.picture_news_big_image_2);
        instructions[2] = view.findViewById(R.id.picture_news_big_image_3);

        setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.revocable_alpha_bg));
    }

    /**
     * An index outside 0 to 2 returns null instead of throwing.
     */
    public View getInstruction(int index) {
        View view = null;

        if (index >= 0 && index < instructions.length) {
            view = instructions[index];
        }

        return view;
    }

    public void show() {
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);

        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        // Must follow showAtLocation, because showInstruction does nothing unless the window is
        // showing.
        showInstruction(0);

        // With all three slots present, slot 1 shows at 2500 ms, slot 2 at 5000 ms and dismissal
        // at 7500 ms. If slot 1 is null, slot 2 moves to 2500 ms and dismissal to 5000 ms.
        long delay = 2500;
        for (int i = 1; i < instructions.length; i++) {
            if (instructions[i] != null) {
                contentView.postDelayed(new PageFirstInstructionShowRunnable(this, i), delay);
                delay += 2500;
            }
        }

        contentView.postDelayed(new PageFirstInstructionDismissRunnable(this), delay);
    }

    /**
     * Has no effect once the window is no longer showing. Otherwise it shows the chosen slot and
     * hides every other non-null slot, and an index outside 0 to 2 hides them all.
     */
    final void showInstruction(int showIndex) {
        if (isShowing()) {
            for (int i = 0; i < instructions.length; i++) {
                if (showIndex == i) {
                    if (instructions[i] != null) {
                        instructions[i].setVisibility(View.VISIBLE);
                    }
                } else {
                    if (instructions[i] != null) {
                        instructions[i].setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
