package com.norteren.mobile.news.activities;

import android.text.Editable;
import android.text.TextWatcher;
import com.norteren.news.R;

/**
 * Keeps the counter, the 120-character limit and the send button in step with the comment input.
 */
final class CommentEditTextWatcher implements TextWatcher
{

    CommentEditTextWatcher(CommentEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
        
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {
        // Finds the last "//" in the text as it stood before the edit. Example: "ab//c" has it at
        // 2, so deleting one char at start=2 covers it and calls markTextEdited. With no "//",
        // markerIndex is -1 and never falls in range.
        int markerIndex = (new StringBuilder(String.valueOf(charSequence))).toString().lastIndexOf("//");
        if(markerIndex >= start && markerIndex < start + count)
            CommentEditActivity.markTextEdited(activity);
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Counts characters toward the 120 limit; in comment mode the reply prefix counts too.
        // Example: 10-char prefix plus 115 typed gives 125, trimmed to 110.
        String text = activity.commentInput.getText().toString();
        int length;
        if(text == null || text.length() == 0)
            length = 0;
        else
            length = text.length();
        if(activity.isComment)
            length += activity.replyPrefix.length();
        if(length > 120)
        {
            if(!activity.textEdited && text.lastIndexOf("//") > 118)
                CommentEditActivity.markTextEdited(activity);
            // Leave room for the reply prefix when it counts against the limit
            String truncated = text.substring(0, activity.isComment ? 120 - activity.replyPrefix.length() : 120);
            // setText fires this watcher again; that pass is within the limit, so it does not trim
            // twice.
            activity.commentInput.setText(truncated);
            length = 120;
        }
        activity.hintView.setText(Integer.toString(120 - length));
        // Empty text disables the title's right button. Otherwise it is re-enabled only when
        // disabled, so the background is not reset on every keystroke.
        if(text.length() == 0)
        {
            activity.titleView.getRightView().setEnabled(false);
            activity.titleView.getRightView().setBackgroundResource(R.drawable.comment_commit_disabled);
            return;
        }
        if(!activity.titleView.getRightView().isEnabled())
        {
            activity.titleView.getRightView().setEnabled(true);
            activity.titleView.getRightView().setBackgroundResource(R.drawable.comment_commit);
        }
    }

    final CommentEditActivity activity;

}
