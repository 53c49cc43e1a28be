// Stand-in for AChartEngine (ChartFactory): builds chart views. Only the stick chart is used.
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.StickChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {

	public static GraphicalView getStickChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, float stickWidth, float topPadding, float bottomPadding, int stickColor) {
		return new GraphicalView(context, new StickChart(dataset, renderer, stickWidth, topPadding, bottomPadding,
				stickColor));
	}
}
