/*
 * Builds one EditText in code and forwards its events to a single InputBarListener held in
 * inputBarListener. InputBarTextWatcher reports each finished edit with the whole text, and
 * InputBarEditorActionListener reports the search or enter key with the field's text. While no
 * listener is set, both events are dropped.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-line search field. Each edit is reported through onTextChanged, and the keyboard's search
 * or enter key through onConfirm. Click and focus listeners set on the bar go to its field, so a
 * non-focusable field makes the whole bar a button.
 */
public class InputBar extends LinearLayout {

	public interface InputBarListener {
		void onConfirm(InputBar bar, String text);

		void onTextChanged(InputBar bar, String text);
	}

	private final EditText editText;
	InputBarListener inputBarListener = null;

	public InputBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		editText = new EditText(context);
		editText.setSingleLine(true);
		// The keyboard shows a search key, whose action id is the one InputBarEditorActionListener
		// accepts.
		editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		editText.addTextChangedListener(new InputBarTextWatcher(this));
		editText.setOnEditorActionListener(new InputBarEditorActionListener(this));
		// A width of 0 with weight 1 lets the field fill whatever width the horizontal bar has
		// left.
		addView(editText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public EditText getEditText() {
		return editText;
	}

	public void setHint(String hint) {
		editText.setHint(hint);
	}

	public void setInputBarListener(InputBarListener listener) {
		this.inputBarListener = listener;
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		super.setOnClickListener(listener);
		// The bar and the field both get the listener, so a tap on the bar's padding and a tap on
		// the field itself reach the same callback.
		editText.setOnClickListener(listener);
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener listener) {
		// The bar itself keeps no focus listener; only the field's focus changes are reported.
		editText.setOnFocusChangeListener(listener);
	}

	static final class InputBarTextWatcher implements TextWatcher {
		final InputBar bar;

		InputBarTextWatcher(InputBar bar) {
			this.bar = bar;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (bar.inputBarListener != null) {
				// The listener gets the full text after each change, not the changed range, and
				// setText calls on the field are reported too.
				bar.inputBarListener.onTextChanged(bar, s.toString());
			}
		}
	}

	static final class InputBarEditorActionListener implements TextView.OnEditorActionListener {
		final InputBar bar;

		InputBarEditorActionListener(InputBar bar) {
			this.bar = bar;
		}

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// A hardware enter key arrives twice (down and up); only the down press confirms.
			boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
			if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
				// Other editor actions return false, so the field keeps its default handling for
				// them.
				return false;
			}
			if (enter && event.getAction() != KeyEvent.ACTION_DOWN) {
				return true;
			}
			if (bar.inputBarListener != null) {
				bar.inputBarListener.onConfirm(bar, v.getText().toString());
			}
			// Returning true consumes the action, so the keyboard does not also run its own
			// default for it.
			return true;
		}
	}
}
