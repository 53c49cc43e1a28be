// Stand-in for AChartEngine: how one series is drawn (colour, points, values above the points).
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

/**
 * Setters overwrite package-visible fields that getters read back unchanged.
 */
public class XYSeriesRenderer {

	int color = Color.BLUE;
	float lineWidth = 1;
	/**
	 * Null until set, while AChartEngine starts with PointStyle.POINT.
	 */
	PointStyle pointStyle;
	boolean fillPoints = false;
	boolean displayChartValues = false;
	float chartValuesTextSize = 10;
	float chartValuesSpacing = 5;
	int displayChartValuesDistance;

	public void setColor(int color) {
		this.color = color;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	public void setPointStyle(PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}

	public void setFillPoints(boolean fillPoints) {
		this.fillPoints = fillPoints;
	}

	public void setDisplayChartValues(boolean display) {
		this.displayChartValues = display;
	}

	public void setChartValuesTextSize(float textSize) {
		this.chartValuesTextSize = textSize;
	}

	public void setChartValuesSpacing(float spacing) {
		this.chartValuesSpacing = spacing;
	}

	public void setDisplayChartValuesDistance(int distance) {
		this.displayChartValuesDistance = distance;
	}

	public int getColor() {
		return color;
	}

	public float getLineWidth() {
		return lineWidth;
	}

	public PointStyle getPointStyle() {
		return pointStyle;
	}

	public boolean isFillPoints() {
		return fillPoints;
	}

	public boolean isDisplayChartValues() {
		return displayChartValues;
	}

	public float getChartValuesTextSize() {
		return chartValuesTextSize;
	}

	public float getChartValuesSpacing() {
		return chartValuesSpacing;
	}
}
