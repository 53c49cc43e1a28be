/*
 * Flips a PictureListView between its plain list and its cascade view by running two 3D swipe
 * animations about the container's center. Both run together for 500 ms and slow down toward the
 * end. Only the cascade animation carries the PictureListFlipAnimationListener, which receives
 * this runnable.
 */
package com.norteren.mobile.news.ui;

import android.view.animation.DecelerateInterpolator;

final class PictureListFlipRunnable implements Runnable {
    final PictureListView listView;
    private final boolean reverse;

    public PictureListFlipRunnable(PictureListView listView, boolean reverse) {
        this.listView = listView;
        this.reverse = reverse;
    }

    @Override
    public final void run() {
        float pivotX = (float) listView.container.getWidth() / 2F;
        float pivotY = (float) listView.container.getHeight() / 2F;
        Swipe3dAnimation listAnimation;
        Swipe3dAnimation cascadeAnimation;
        // reverse picks the argument pairs. When it is true, the list gets (-45, -90) and the
        // cascade gets (45, 0). Otherwise the list gets (-45, 0) and the cascade gets (45, 90).
        if (reverse) {
            listAnimation = new Swipe3dAnimation(-45F, -90F, pivotX, pivotY);
            cascadeAnimation = new Swipe3dAnimation(45F, 0.0F, pivotX, pivotY);
        } else {
            listAnimation = new Swipe3dAnimation(-45F, 0.0F, pivotX, pivotY);
            cascadeAnimation = new Swipe3dAnimation(45F, 90F, pivotX, pivotY);
        }
        listAnimation.setDuration(500L);
        // fillAfter keeps each view in its final transformed state when the animation ends,
        // instead of snapping back.
        listAnimation.setFillAfter(true);
        listAnimation.setInterpolator(new DecelerateInterpolator());
        cascadeAnimation.setDuration(500L);
        cascadeAnimation.setFillAfter(true);
        cascadeAnimation.setInterpolator(new DecelerateInterpolator());
        cascadeAnimation.setAnimationListener(new PictureListFlipAnimationListener(this));
        listView.listView.startAnimation(listAnimation);
        listView.cascadeView.startAnimation(cascadeAnimation);
    }
}
