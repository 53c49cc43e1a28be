// Stand-in for AChartEngine: the View that shows a chart and redraws it on repaint().
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.chart.StickChart;

public class GraphicalView extends View {

	private final StickChart chart;
	private final Paint paint = new Paint();

	public GraphicalView(Context context, StickChart chart) {
		super(context);
		this.chart = chart;
	}

	public void repaint() {
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		chart.draw(canvas, getWidth(), getHeight(), paint);
	}
}
