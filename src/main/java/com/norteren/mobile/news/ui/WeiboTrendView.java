/*
 * Trend chart with two tabs, built on AChartEngine. onFinishInflate configures the renderer,
 * creates one series and adds the chart view. setTrendData stores one point list per tab and draws
 * the selected one. Tab clicks switch the selection and redraw only when it changes. updateChart
 * draws at most the last five points with time labels and fits the ranges around them. Both lists
 * must be set and non-empty before a tab that uses them is drawn, since updateChart reads them
 * without checks.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.WeiboTopic.TrendPoint;
import com.norteren.mobile.news.utils.TimeUtils;

import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class WeiboTrendView extends LinearLayout implements View.OnClickListener {

	private GraphicalView chartView;
	private XYMultipleSeriesRenderer chartRenderer = new XYMultipleSeriesRenderer();
	private XYMultipleSeriesDataset chartDataset = new XYMultipleSeriesDataset();
	private XYSeries trendSeries;
	private XYSeriesRenderer seriesRenderer;
	private TextView firstTab;
	private TextView secondTab;
	
	/**
	 * Raw lists of TrendPoint; updateChart casts each element as it reads it.
	 */
	private List secondTabPoints;
	private List firstTabPoints;
	private float textSize;
	
	/**
	 * Selection shared by onClick and setTrendData, so new data is drawn for whichever tab is
	 * active. The first tab is selected at start.
	 */
	private boolean secondTabSelected = false;
	
	public WeiboTrendView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WeiboTrendView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WeiboTrendView(Context context) {
		super(context);
	}

	public void setTrendData(List firstData, List secondData) {
		this.firstTabPoints = firstData;
		this.secondTabPoints = secondData;
		updateChart(secondTabSelected);
	}
	
	private void updateChart(boolean secondTab) {
		List points;
		if(secondTab)
			points = secondTabPoints;
		else 
			points = firstTabPoints;
		
		// Clearing both the series and the x labels first keeps the previous tab's points and
		// labels from mixing into this one.
		this.trendSeries.clear();
		this.chartRenderer.clearXTextLabels();
		
		int total = points.size();
		int intervalCount = 5;
		
		// Example: with 8 points, start is 3 and points 3 to 7 are drawn; with 3 points, start is
		// 0 and all three are drawn.
		int start = Math.max(total-intervalCount, 0);
		
 		// Point times are in seconds, so 60*30 pads the x range by 30 minutes on each side. The
 		// label formatter gets the same time in milliseconds.
 		long minTime = ((TrendPoint)points.get(start)).time-60*30;
 		long maxTime = ((TrendPoint)points.get(total-1)).time+60*30;
		int minVal = Integer.MAX_VALUE;
		int maxVal = Integer.MIN_VALUE;
		
		for(int i=start;i<total;i++) {
			TrendPoint p = (TrendPoint) points.get(i);
			this.trendSeries.add(p.time, p.count);
			this.chartRenderer.addXTextLabel(p.time, TimeUtils.timePresentForTrend(p.time*1000L));
			if(p.count<minVal)
				minVal = p.count;
			if(p.count>maxVal)
				maxVal = p.count;
		}
		
	
		// Y padding is a sixth of the value spread, in integer division. Example: counts 100 to
		// 160 give padding 10 and a y range of 90 to 170. Equal counts give zero padding.
		int interval = (maxVal - minVal)/6;
		this.chartRenderer.setRange(new double[]{minTime, maxTime, minVal - interval, maxVal + interval});
		chartView.repaint();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		textSize = getResources().getDimension(R.dimen.weibo_topic_trend_label_text_size);
		
		chartRenderer.setApplyBackgroundColor(true);
		chartRenderer.setBackgroundColor(0xFFF2F2F2);
		chartRenderer.setMarginsColor(0xFFC7DDEB);
		chartRenderer.setShowLegend(false);
		chartRenderer.setAxisTitleTextSize(textSize);
		chartRenderer.setChartTitleTextSize(textSize);
		chartRenderer.setLabelsTextSize(textSize);
		chartRenderer.setLegendTextSize(textSize);
		chartRenderer.setMargins(new int[]{0, 0, 0, 0});
		chartRenderer.setZoomButtonsVisible(false);
		chartRenderer.setPointSize(10);
		chartRenderer.setClickEnabled(false);
		chartRenderer.setZoomEnabled(false, false);
		chartRenderer.setYLabelsAlign(Align.LEFT);
		chartRenderer.setYLabelsPadding(-10);
		// Zero automatic labels on both axes, so only the custom x text labels added in
		// updateChart appear.
		chartRenderer.setXLabels(0);
		chartRenderer.setYLabels(0);
		chartRenderer.setXLabelsColor(0xFF255E84);
		chartRenderer.setLabelsTextSize(textSize);
		chartRenderer.setGridColor(Color.DKGRAY);
		chartRenderer.setPanEnabled(false);
		chartRenderer.setShowGrid(false);
		chartRenderer.setShowAxes(false);
		
		// This single series is kept for the view's lifetime; updateChart clears and refills it
		// rather than replacing it.
		trendSeries = new XYSeries("comment");
		chartDataset.addSeries(trendSeries);
		
		seriesRenderer = new XYSeriesRenderer();
		seriesRenderer.setChartValuesSpacing(15);
		seriesRenderer.setChartValuesTextSize(textSize);
		seriesRenderer.setLineWidth(5);
		seriesRenderer.setColor(0xFFA9D5F4);
		chartRenderer.addSeriesRenderer(seriesRenderer);
		seriesRenderer.setPointStyle(PointStyle.CIRCLE);
		seriesRenderer.setFillPoints(true);
		seriesRenderer.setDisplayChartValues(true);
		seriesRenderer.setDisplayChartValuesDistance(10);
		
		firstTab = (TextView) findViewById(R.id.trend_first_tab);
		secondTab = (TextView) findViewById(R.id.trend_second_tab);
		firstTab.setOnClickListener(this);
		secondTab.setOnClickListener(this);
		// Matches secondTabSelected starting as false.
		firstTab.setSelected(true);
		
		LinearLayout chartContainer = (LinearLayout)findViewById(R.id.trend_chart_container);
		chartView = ChartFactory.getStickChartView(getContext(), chartDataset, chartRenderer, 3f,10f,10f, Color.GRAY);
		chartContainer.addView(chartView,new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.trend_first_tab:
			// Redraws only when the selection actually changes, so repeated taps on the active tab
			// do nothing.
			if(secondTabSelected) {
				secondTabSelected = false;
				firstTab.setSelected(true);
				secondTab.setSelected(false);
				updateChart(secondTabSelected);
			}
			break;
		case R.id.trend_second_tab:
			if(!secondTabSelected) {
				secondTabSelected = true;
				secondTab.setSelected(true);
				firstTab.setSelected(false);
				updateChart(secondTabSelected);
			}
			break;
		}
		
	}
	
}
