package com.norteren.mobile.widget.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * An ImageView that fits its image in the view and lets the user zoom it with two fingers (up to
 * four times) and drag it while zoomed.
 */
public class ImageViewTouchBase extends ImageView {

	public interface OnImageScaleListener {
		/** zoomedIn: larger than the fitted size, so drags pan the image. */
		void onImageScale(View view, boolean zoomedIn);

		void onImageSingleTap();

		/** A drag to the right met the image's left edge. */
		void onImageLeft();

		/** A drag to the left met the image's right edge. */
		void onImageRight();
	}

	private static final float MAX_SCALE = 4f;

	// baseMatrix fits the image into the view, suppMatrix holds the user's zoom and pan
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	private OnImageScaleListener onImageScaleListener = null;

	public ImageViewTouchBase(Context context) {
		this(context, null);
	}

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		TouchListener listener = new TouchListener();
		scaleDetector = new ScaleGestureDetector(context, listener);
		gestureDetector = new GestureDetector(context, listener);
		resetMatrix();
	}

	public void setOnImageScaleListener(OnImageScaleListener listener) {
		onImageScaleListener = listener;
	}

	/**
	 * Back to the fitted size.
	 */
	public void resetImageMatrix() {
		resetMatrix();
		if (onImageScaleListener != null) {
			onImageScaleListener.onImageScale(this, false);
		}
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// ImageView's constructor sets android:src before the matrices exist
		if (suppMatrix != null) {
			resetMatrix();
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			resetMatrix();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		return true;
	}

	private void resetMatrix() {
		suppMatrix.reset();
		baseMatrix.reset();
		Drawable drawable = getDrawable();
		if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
			baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		}
		applyMatrix();
	}

	private void applyMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		setImageMatrix(displayMatrix);
	}

	private float getScale() {
		float[] values = new float[9];
		suppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	private RectF getImageRect() {
		Drawable drawable = getDrawable();
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		displayMatrix.mapRect(rect);
		return rect;
	}

	/**
	 * Centers the image where it is smaller than the view, and leaves no gap at an edge where it
	 * is larger.
	 */
	private void constrain() {
		RectF rect = getImageRect();
		suppMatrix.postTranslate(constrainOffset(rect.left, rect.right, getWidth()),
				constrainOffset(rect.top, rect.bottom, getHeight()));
		applyMatrix();
	}

	private static float constrainOffset(float start, float end, int size) {
		if (end - start <= size) {
			return (size - (end - start)) / 2 - start;
		} else if (start > 0) {
			return -start;
		} else if (end < size) {
			return size - end;
		}
		return 0;
	}

	private class TouchListener extends GestureDetector.SimpleOnGestureListener implements
			ScaleGestureDetector.OnScaleGestureListener {

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			return getDrawable() != null;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float scale = getScale();
			float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
			suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
			constrain();
			if (onImageScaleListener != null) {
				onImageScaleListener.onImageScale(ImageViewTouchBase.this, target > 1f);
			}
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (getDrawable() == null || getScale() <= 1f) {
				return false;
			}
			suppMatrix.postTranslate(-distanceX, -distanceY);
			constrain();
			RectF rect = getImageRect();
			if (onImageScaleListener != null) {
				if (distanceX < 0 && rect.left >= -1) {
					onImageScaleListener.onImageLeft();
				} else if (distanceX > 0 && rect.right <= getWidth() + 1) {
					onImageScaleListener.onImageRight();
				}
			}
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (onImageScaleListener != null) {
				onImageScaleListener.onImageSingleTap();
			}
			return true;
		}
	}
}
