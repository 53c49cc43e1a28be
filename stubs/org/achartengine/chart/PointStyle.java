// Stand-in for AChartEngine: the shape drawn at each data point.
package org.achartengine.chart;

public enum PointStyle {
	CIRCLE
}
