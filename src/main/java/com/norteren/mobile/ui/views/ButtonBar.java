/*
 * Builds a row of equal-share TextView buttons at run time. setButtonsCnt creates the children,
 * then the setters fill texts and backgrounds by index and setSelectIndex marks one child
 * selected. Each setter requires arrays whose length equals the current child count and throws a
 * RuntimeException otherwise, so setButtonsCnt must be called first. The listener is kept in a
 * package-visible field.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ButtonBar extends LinearLayout {

	ButtonBarListener buttonBarListener = null;
	
	public ButtonBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public ButtonBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ButtonBar(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	public void setButtonBarListener(ButtonBarListener listener){
		
		buttonBarListener = listener;
		
	}
	
	/**
	 * 设置按钮的数量
	 * 按钮的文字需要看<string-array>而定了
	 * @param cnt 按钮数量
	 */
	public void setButtonsCnt(int cnt){
		
		// remove all first
		removeAllViews();
		
		Context context = getContext();
		for(int i=0;i<cnt;i++){
			
			TextView btn = new TextView(context);
			// Zero width plus weight 1 splits the bar evenly: in a horizontal layout, three
			// buttons in a 300-pixel bar get 100 pixels each.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
			params.weight = 1.0f;
			btn.setLayoutParams(params);
			btn.setGravity(Gravity.CENTER);
			addView(btn);
			
			// Each button gets its own ButtonBarClickListener holding this bar and the button
			// count.
			btn.setOnClickListener(new ButtonBarClickListener(this,cnt));
			
		}
		
	}
	
	public void setButtonBackgrounds(int[] res){
		
		int bbc = res.length;
		if(bbc!=getChildCount()) throw new RuntimeException("resourceIds count should be the same with the count of buttons");
		
		for(int i=0;i<bbc;i++){
			
			TextView btn = (TextView) getChildAt(i);
			btn.setBackgroundResource(res[i]);
			
		}
		
	}
	
	public void setButtonBackgroundAndTexts(int[] text,int[] drawableId){
		
		// The two arrays are checked against each other before the child count is checked; their
		// entries are resource ids.
		if(text.length!=drawableId.length) throw new RuntimeException("texts and drawables should have the same length");
		
		int bbc = text.length;
		if(bbc!=getChildCount()) throw new RuntimeException("texts count should be the same with the count of buttons");
		
		for(int i=0;i<bbc;i++){
			
			TextView btn = (TextView) getChildAt(i);
			btn.setText(text[i]);
			btn.setBackgroundResource(drawableId[i]);
			
		}
		
	}
	
	public void setButtonTexts(String[] text){
		
		int bbc = text.length;
		if(bbc!=getChildCount()) throw new RuntimeException("texts count should be the same with the count of buttons");
		
		for(int i=0;i<bbc;i++){
			
			TextView btn = (TextView) getChildAt(i);
			btn.setText(text[i]);
			
		}
		
	}
	
	public void setButtonTexts(int resId){
		setButtonTexts(getResources().getStringArray(resId));
	}
	
	/**
	 * Any index outside 0 to count-1, such as -1, leaves every button unselected.
	 */
	public void setSelectIndex(int index){
		
		int cc = getChildCount();
		for(int i=0;i<cc;i++){
			
			if(index ==i){
				
				this.getChildAt(i).setSelected(true);
				
			}else{
				this.getChildAt(i).setSelected(false);
			}
			
		}
		
	}
	
	public interface ButtonBarListener {

		public void onItemClick(ButtonBar bar, int index);
		
		public void onItemSelect(ButtonBar bar, int index);
		
	}
	
}
