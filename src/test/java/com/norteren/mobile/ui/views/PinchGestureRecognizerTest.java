package com.norteren.mobile.ui.views;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinchGestureRecognizerTest {

	private final float[] scales = new float[2];

	private static MotionEvent event(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 200;
		}
		return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void spreadingTwoFingersReportsScale() {
		PinchGestureRecognizer recognizer = new PinchGestureRecognizer(RuntimeEnvironment.getApplication());
		recognizer.setPinchGestureRecognizeListener(new PinchGestureRecognizer.OnPinchGestureRecognizeListener() {
			@Override
			public void onPinch(PinchGestureRecognizer r, float scale) {
				scales[0] = scale;
			}

			@Override
			public void onPinchGestureEnd(PinchGestureRecognizer r, float scale) {
				scales[1] = scale;
			}
		});

		recognizer.onEvent(event(MotionEvent.ACTION_DOWN, 100));
		recognizer.onEvent(event(MotionEvent.ACTION_MOVE, 100, 300));
		recognizer.onEvent(event(MotionEvent.ACTION_MOVE, 50, 350));
		recognizer.onEvent(event(MotionEvent.ACTION_MOVE, 0, 400));
		recognizer.onEvent(event(MotionEvent.ACTION_UP, 0));

		assertEquals(2f, scales[0], 0.01f);
		assertEquals(2f, scales[1], 0.01f);
	}
}
