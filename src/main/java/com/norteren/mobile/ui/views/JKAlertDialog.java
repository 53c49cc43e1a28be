/*
 * Wraps a Dialog around a layout supplied through setContentView and keeps handles to its title
 * view and two button views, so callers can change their text, visibility, click handling and the
 * window's look. The constructor removes the window title, and setContentView must be called
 * before any title or button setter.
 */
package com.norteren.mobile.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norteren.mobile.R;

/**
 * 继承Dialog这里写了三个TextView，对应JKAlertDialog中的标题和两个按钮，并且可以动态更改他们的监听事件
 */
public class JKAlertDialog extends Dialog {

   private Window window = null;
   private TextView titleView;
   private TextView positiveButton;
   private TextView negativeButton;
   
   public JKAlertDialog(Context context) {
      super(context);
      window = this.getWindow();
      // The title feature must be requested before any content is set on the window, so it is done
      // here rather than in setContentView.
      window.requestFeature(Window.FEATURE_NO_TITLE);
      this.setCanceledOnTouchOutside(true);
   }

   public void setIcon(int icon) {
   }
   
   public void setTitle(String title) {
      titleView.setText(title);
   }
   
   @Override
   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      // The layout must hold views with the ids title, confirm_btn and cancel_btn; until this
      // runs, the three fields stay null.
      titleView = (TextView) this.findViewById(R.id.title);
      positiveButton = (TextView) window.findViewById(R.id.confirm_btn);
      negativeButton = (TextView)window.findViewById(R.id.cancel_btn);
      // By default the negative button closes the dialog; setNegativeButtonClickListener replaces
      // this listener.
      negativeButton.setOnClickListener(new JKAlertDialogDismissListener(this));
   }
   
   
   public void hidePositiveButton() {
      // The null check lets this be called before setContentView without effect.
      if (positiveButton != null) {
         positiveButton.setVisibility(View.GONE);
      }
   }
   
   public void hideNegativeButtion() {
      if (negativeButton != null) {
         negativeButton.setVisibility(View.GONE);
      }
   }
   
   public void hideButtons() {
      hideNegativeButtion();
      hidePositiveButton();
   }
   
   public void setBackground(Drawable background) {
      window.setBackgroundDrawable(background);
   }
   
   public void setBackground(int background) {
      window.setBackgroundDrawableResource(background);
   }
   
   public void setBackgroundColor(int colorResourceID) {
    // The argument is wrapped directly as an ARGB color, not looked up as a resource.
    window.setBackgroundDrawable(new ColorDrawable(colorResourceID));
   }
   
   public void setSize(int width, int height) {
      window.setLayout(width, height);
   }
   
   /**
    * 设置Positive按钮的点击事件
    * @param clickListener OnClickListener
    */
   public void setPositiveButtonClickListener(View.OnClickListener clickListener) {
      positiveButton.setOnClickListener(clickListener);
   }
   /**
    * 设置Negative按钮的点击事件
    * @param clickListener OnClickListener
    */
   public void setNegativeButtonClickListener(View.OnClickListener clickListener) {
      negativeButton.setOnClickListener(clickListener);
   }
   
   public void setPositiveButtonText(int textResourceID) {
      positiveButton.setText(textResourceID);
   }
   
   public void setNegativeButtonText(int textResourceID) {
      negativeButton.setText(textResourceID);
   }

}
