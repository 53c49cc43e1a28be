/*
 * Rotates a view around a vertical axis through a pivot point. The angle moves linearly from
 * fromDegrees to toDegrees over the animation's interpolated time.
 */
package com.norteren.mobile.news.ui;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Swipe3dAnimation extends Animation {

	private final float fromDegrees;
	private final float toDegrees;
	private final float centerX;
	private final float centerY;
	private Camera camera;

	public Swipe3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The camera is created here, so applyTransformation depends on initialize, which the
		// animation framework calls before the first frame.
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		// For example, at interpolatedTime 0.5 with 0 and 90 degrees this gives 45.
		final float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
		final float centerX = this.centerX;
		final float centerY = this.centerY;
		final Camera camera = this.camera;

		final Matrix matrix = transformation.getMatrix();

		// Saving and restoring keeps each frame's translations and rotation from piling up on the
		// shared camera.
		camera.save();
		camera.translate(0, 0, centerX);
		camera.rotateY(degrees);
		camera.translate(0, 0, -centerX);
		camera.getMatrix(matrix);
		camera.restore();

		// Shifting by the negative centre before and by the centre after makes (centerX, centerY)
		// the pivot instead of the view's top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

}
