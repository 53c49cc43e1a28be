/*
 * A channel menu panel. Inflation loads the ordered channel list, binds it through an adapter to
 * the list view, and hooks up the clear and done buttons. While the view is attached, a receiver
 * is registered for the subscription-changed broadcast action, and each attach reloads the
 * channels. The activity captured during inflation is used both to register and to unregister, so
 * the view must be inflated before it is attached.
 */
package com.norteren.mobile.news.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsChannel;

public class ChannelsMenuView extends LinearLayout {
	NewsChannel[] channels = null;
	ChannelsMenuAdapter adapter = null;
	private Activity activity = null;
	private ListView listView = null;
	private View clearButton = null;
	private View doneButton = null;

	private ChannelsMenuReceiver receiver = new ChannelsMenuReceiver(this);

	public ChannelsMenuView(Context context) {
		super(context);
	}

	public ChannelsMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public ChannelsMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Pairs with the registration in onAttachedToWindow, so the receiver is live only while
		// the view is in a window.
		this.activity.unregisterReceiver(receiver);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter filter = new IntentFilter("com.norteren.mobile.Broadcast.SubscribeChanged");
		this.activity.registerReceiver(receiver, filter);

		this.refrech();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.channels = NewsChannel.getOrderedChannels(this.getContext());
		// The cast requires an Activity context; this activity is later used to register and
		// unregister the receiver.
		this.activity = (Activity) this.getContext();
		this.listView = (ListView) this.findViewById(R.id.channels_menu);
		this.adapter = new ChannelsMenuAdapter(this);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnItemClickListener(new ChannelsMenuItemClickListener(
				this));

		this.clearButton = this.findViewById(R.id.clear_button);
		this.clearButton.setOnClickListener(new ChannelsMenuClickListener(this));

		this.doneButton = this.findViewById(R.id.done_button);
		this.doneButton
				.setOnClickListener(new RecommendedNewsClickListener(this));
	}

	/**
	 * Needs the adapter created in onFinishInflate; the new array is shown once
	 * notifyDataSetChanged makes the list redraw.
	 */
	public void refrech() {
		this.channels = NewsChannel.getOrderedChannels(this.getContext());
		this.adapter.notifyDataSetChanged();
	}

}
