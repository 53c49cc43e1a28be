// Stand-in for AChartEngine: a stick chart. Each point of each series stands on a vertical stick
// from the bottom of the plot, is marked with its point style and may carry its value above it.
// The x text labels sit under the plot.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Map;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class StickChart {

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final float stickWidth;
	private final float topPadding;
	private final float bottomPadding;
	private final int stickColor;

	/**
	 * The paddings keep the highest point clear of the top and the lowest clear of the labels.
	 */
	public StickChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, float stickWidth,
			float topPadding, float bottomPadding, int stickColor) {
		this.dataset = dataset;
		this.renderer = renderer;
		this.stickWidth = stickWidth;
		this.topPadding = topPadding;
		this.bottomPadding = bottomPadding;
		this.stickColor = stickColor;
	}

	public void draw(Canvas canvas, int width, int height, Paint paint) {
		int[] margins = renderer.getMargins();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		if (renderer.isApplyBackgroundColor()) {
			paint.setColor(renderer.getMarginsColor());
			canvas.drawRect(0, 0, width, height, paint);
			paint.setColor(renderer.getBackgroundColor());
			canvas.drawRect(margins[1], margins[0], width - margins[3], height - margins[2], paint);
		}
		paint.setTextSize(renderer.getLabelsTextSize());
		float left = margins[1];
		float right = width - margins[3];
		float top = margins[0] + topPadding;
		float bottom = height - margins[2] - renderer.getLabelsTextSize() - bottomPadding;

		double[] range = renderer.getRange();
		if (range == null) {
			range = dataRange();
		}
		double xSpan = range[1] - range[0] == 0 ? 1 : range[1] - range[0];
		double ySpan = range[3] - range[2] == 0 ? 1 : range[3] - range[2];

		paint.setColor(renderer.getXLabelsColor());
		if (renderer.isShowAxes()) {
			canvas.drawLine(left, bottom, right, bottom, paint);
			canvas.drawLine(left, top, left, bottom, paint);
		}
		paint.setTextAlign(Paint.Align.CENTER);
		for (Map.Entry<Double, String> label : renderer.getXTextLabels().entrySet()) {
			float x = left + (float) ((label.getKey() - range[0]) / xSpan * (right - left));
			canvas.drawText(label.getValue(), x, height - margins[2] - paint.descent(), paint);
		}

		int rendererCount = renderer.getSeriesRendererCount();
		for (int i = 0; i < dataset.getSeriesCount() && rendererCount > 0; i++) {
			XYSeries series = dataset.getSeriesAt(i);
			XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(Math.min(i, rendererCount - 1));
			for (int j = 0; j < series.getItemCount(); j++) {
				float x = left + (float) ((series.getX(j) - range[0]) / xSpan * (right - left));
				float y = bottom - (float) ((series.getY(j) - range[2]) / ySpan * (bottom - top));
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(stickColor);
				paint.setStrokeWidth(stickWidth);
				canvas.drawLine(x, bottom, x, y, paint);

				paint.setColor(seriesRenderer.getColor());
				paint.setStrokeWidth(seriesRenderer.getLineWidth());
				float radius = 0;
				if (seriesRenderer.getPointStyle() == PointStyle.CIRCLE) {
					radius = renderer.getPointSize();
					paint.setStyle(seriesRenderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
					canvas.drawCircle(x, y, radius, paint);
				}
				if (seriesRenderer.isDisplayChartValues()) {
					paint.setStyle(Paint.Style.FILL);
					paint.setTextSize(seriesRenderer.getChartValuesTextSize());
					canvas.drawText(format(series.getY(j)), x, y - radius - seriesRenderer.getChartValuesSpacing(), paint);
				}
			}
		}
	}

	private double[] dataRange() {
		double[] range = new double[] { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			XYSeries series = dataset.getSeriesAt(i);
			for (int j = 0; j < series.getItemCount(); j++) {
				range[0] = Math.min(range[0], series.getX(j));
				range[1] = Math.max(range[1], series.getX(j));
				range[2] = Math.min(range[2], series.getY(j));
				range[3] = Math.max(range[3], series.getY(j));
			}
		}
		if (range[0] > range[1]) {
			return new double[] { 0, 1, 0, 1 };
		}
		return range;
	}

	private static String format(double value) {
		if (value == Math.rint(value)) {
			return String.valueOf((long) value);
		}
		return String.valueOf(value);
	}
}
