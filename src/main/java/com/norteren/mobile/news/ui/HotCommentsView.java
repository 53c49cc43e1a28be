/*
 * Shows up to three hot comments of a news item with dividers between them. With no comments it
 * shows an empty-state icon and a prompt instead, and it shows a loading indicator from inflation
 * until setComments is called. Child views are looked up in onFinishInflate, so the view must be
 * inflated from a layout holding those ids before the other methods run. While attached, it
 * listens for a theme-change broadcast, and clicks are routed to helper listener classes that
 * receive this view.
 */
package com.norteren.mobile.news.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.CommentListActivity;
import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.manager.ThemeManager;

import java.util.ArrayList;

public class HotCommentsView extends LinearLayout {
	
	/**
	 * Items are cast to Comment when shown, and only the first three are used.
	 */
	private ArrayList hotComments;
	
	private CommentItemView firstComment;
	private CommentItemView secondComment;
	private CommentItemView thirdComment;
	private View divider1;
	private View divider2;
	private View loadingView;
	private ImageView emptyIcon;
	private TextView actionText;
	News news;
	
	/**
	 * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so it is active
	 * only while the view is attached.
	 */
	private BroadcastReceiver themeReceiver = new HotCommentsReceiver(this);
	
	/**
	 * The context must be an Activity, and news must already have been set by setComments.
	 */
	final void openCommentList()
	{
		CommentListActivity.startActivity((Activity) this.getContext(), news.getMeta(), false);
	}
	
	public HotCommentsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public HotCommentsView(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.firstComment = (CommentItemView) this.findViewById(R.id.first_comment);
		firstComment.setReplyVisiable(false);
		this.secondComment = (CommentItemView) this.findViewById(R.id.second_comment);
		secondComment.setReplyVisiable(false);
		this.thirdComment = (CommentItemView) this.findViewById(R.id.third_comment);
		thirdComment.setReplyVisiable(false);
		this.divider1 = this.findViewById(R.id.divider1);
		this.divider2 = this.findViewById(R.id.divider2);
		this.emptyIcon = (ImageView) this.findViewById(R.id.empty_icon);
		this.actionText = (TextView) this.findViewById(R.id.action_text);
		this.loadingView = this.findViewById(R.id.hot_comments_loading);
		// Starts in the loading state, with only the loading view visible.
		showLoading();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.getContext().unregisterReceiver(themeReceiver);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		this.getContext().registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		// Reapplied on every attach, so the view picks up the current mode even if the theme
		// changed while it was detached.
		applyTheme();
	}
	
	final void applyTheme() 
	{
		divider1.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.comment_divider));
		divider2.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.comment_divider));
		actionText.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.more_hot_comments_text_selector));
	}	
	
	/**
	 * A null or empty list shows the icon and the sofa prompt and returns early. Otherwise the
	 * slots fill from the first three items.
	 */
	public void setComments(Fragment parentFragment, News news){
		this.news = news;
		this.hotComments = news.getHotComments();
		
		if(hotComments==null || hotComments.size()==0){
			firstComment.setVisibility(View.GONE);
			secondComment.setVisibility(View.GONE);
			thirdComment.setVisibility(View.GONE);
			divider1.setVisibility(View.GONE);
			divider2.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);
			emptyIcon.setVisibility(View.VISIBLE);
			actionText.setVisibility(View.VISIBLE);
			actionText.setText(R.string.own_a_sofa);
			actionText.setOnClickListener(new HotCommentsFirstClickListener(this));
			return;
		}
		else{
			int count = hotComments.size();
			emptyIcon.setVisibility(View.GONE);
			firstComment.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			actionText.setVisibility(View.VISIBLE);
			firstComment.setComment((Comment) hotComments.get(0), 3);
			
			// divider1 appears only with a second comment and divider2 only with a third. For
			// example, a count of 2 shows the first comment, divider1 and the second comment, and
			// hides divider2 and the third comment.
			if(count>1){
				secondComment.setVisibility(View.VISIBLE);
				secondComment.setComment((Comment) hotComments.get(1),0);
				divider1.setVisibility(View.VISIBLE);
			}else{
				secondComment.setVisibility(View.GONE);
				divider1.setVisibility(View.GONE);
				divider2.setVisibility(View.GONE);
			}
			if(count>2){
				thirdComment.setVisibility(View.VISIBLE);
				thirdComment.setComment((Comment) hotComments.get(2),0);
				divider2.setVisibility(View.VISIBLE);
			}else{
				thirdComment.setVisibility(View.GONE);
				divider2.setVisibility(View.GONE);
				
			}
			
			// With comments present, the action text switches to the more-comments prompt with its
			// own listener.
			actionText.setText(R.string.more_hot_comments);
			actionText.setOnClickListener(new HotCommentsSecondClickListener(this));
			
			firstComment.setOnClickListener(new HotCommentsThirdClickListener(this));
			secondComment.setOnClickListener(new HotCommentsFourthClickListener(this));
			thirdComment.setOnClickListener(new HotCommentsFifthClickListener(this));
		}
	}
	
	public void showLoading(){
		firstComment.setVisibility(View.GONE);
		secondComment.setVisibility(View.GONE);
		thirdComment.setVisibility(View.GONE);
		divider1.setVisibility(View.GONE);
		divider2.setVisibility(View.GONE);
		emptyIcon.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		actionText.setVisibility(View.GONE);
		
	}

	/**
	 * Hides only the loading view and leaves every other child's visibility as it was.
	 */
	public void hideLoading(){
		loadingView.setVisibility(View.GONE);
	}
}
