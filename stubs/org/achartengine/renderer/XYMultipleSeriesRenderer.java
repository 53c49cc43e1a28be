// Stand-in for AChartEngine: how a chart is drawn (series renderers, x text labels, value range,
// colours, margins, text sizes). The stand-in chart is a plain picture, so the switches for
// zoom, pan, clicks, legend, titles and grid are accepted and change nothing.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Getters return the stored range, margins and label map themselves, not copies.
 */
public class XYMultipleSeriesRenderer {

	private final ArrayList<XYSeriesRenderer> seriesRenderers = new ArrayList<XYSeriesRenderer>();
	private final TreeMap<Double, String> xTextLabels = new TreeMap<Double, String>();
	private double[] range;
	private boolean applyBackgroundColor = false;
	private int backgroundColor = Color.BLACK;
	private int marginsColor = Color.BLACK;
	private int xLabelsColor = Color.LTGRAY;
	private float labelsTextSize = 10;
	private int[] margins = new int[] { 20, 30, 10, 20 };
	private float pointSize = 3;
	private boolean showAxes = true;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		seriesRenderers.add(renderer);
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public void clearXTextLabels() {
		xTextLabels.clear();
	}

	/**
	 * {minX, maxX, minY, maxY}.
	 */
	public void setRange(double[] range) {
		// Stored as given; AChartEngine instead reads the four values at once into the scale-0
		// axis limits, so a short array fails there.
		this.range = range;
	}

	public void setApplyBackgroundColor(boolean apply) {
		this.applyBackgroundColor = apply;
	}

	public void setBackgroundColor(int color) {
		this.backgroundColor = color;
	}

	public void setMarginsColor(int color) {
		this.marginsColor = color;
	}

	public void setXLabelsColor(int color) {
		this.xLabelsColor = color;
	}

	public void setLabelsTextSize(float textSize) {
		this.labelsTextSize = textSize;
	}

	/**
	 * {top, left, bottom, right}.
	 */
	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public void setPointSize(float size) {
		this.pointSize = size;
	}

	public void setShowAxes(boolean show) {
		this.showAxes = show;
	}

	public void setGridColor(int color) {
	}

	public void setAxisTitleTextSize(float textSize) {
	}

	public void setChartTitleTextSize(float textSize) {
	}

	public void setLegendTextSize(float textSize) {
	}

	/**
	 * Ignored here, unlike AChartEngine, which keeps this count, the y-label count and the y-label
	 * align and padding.
	 */
	public void setXLabels(int count) {
	}

	public void setYLabels(int count) {
	}

	public void setYLabelsAlign(Paint.Align align) {
	}

	public void setYLabelsPadding(float padding) {
	}

	public void setShowLegend(boolean show) {
	}

	public void setZoomButtonsVisible(boolean visible) {
	}

	public void setClickEnabled(boolean enabled) {
	}

	public void setZoomEnabled(boolean x, boolean y) {
	}

	public void setPanEnabled(boolean enabled) {
	}

	public void setShowGrid(boolean show) {
	}

	public int getSeriesRendererCount() {
		return seriesRenderers.size();
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return seriesRenderers.get(index);
	}

	public Map<Double, String> getXTextLabels() {
		return xTextLabels;
	}

	public double[] getRange() {
		return range;
	}

	public boolean isApplyBackgroundColor() {
		return applyBackgroundColor;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public int getMarginsColor() {
		return marginsColor;
	}

	public int getXLabelsColor() {
		return xLabelsColor;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	public int[] getMargins() {
		return margins;
	}

	public float getPointSize() {
		return pointSize;
	}

	public boolean isShowAxes() {
		return showAxes;
	}
}
