package com.norteren.mobile.news.ui;

import android.view.animation.DecelerateInterpolator;

/**
 * Runs two 500 ms turns together about the container's centre. Forward: list -45→0, cascade 45→90.
 * Reverse: list -45→-90, cascade 45→0.
 */
final class PictureListFlipRunnable implements Runnable {
    final PictureListView listView;
    private final boolean reverse;

    public PictureListFlipRunnable(PictureListView picturelistview, boolean flag) {
        listView = picturelistview;
        reverse = flag;
    }

    @Override
    public final void run() {
        // Pivot point; a 480x800 container gives (240, 400).
        float f = (float) listView.container.getWidth() / 2F;
        float f1 = (float) listView.container.getHeight() / 2F;
        Swipe3dAnimation swipe3danimation;
        Swipe3dAnimation swipe3danimation1;
        if (reverse) {
            swipe3danimation = new Swipe3dAnimation(-45F, -90F, f, f1);
            swipe3danimation1 = new Swipe3dAnimation(45F, 0.0F, f, f1);
        } else {
            swipe3danimation = new Swipe3dAnimation(-45F, 0.0F, f, f1);
            swipe3danimation1 = new Swipe3dAnimation(45F, 90F, f, f1);
        }
        swipe3danimation.setDuration(500L);
        swipe3danimation.setFillAfter(true);
        swipe3danimation.setInterpolator(new DecelerateInterpolator());
        swipe3danimation1.setDuration(500L);
        swipe3danimation1.setFillAfter(true);
        swipe3danimation1.setInterpolator(new DecelerateInterpolator());
        // The listener sits only on the cascade animation. Both animations have the same duration,
        // so it fires when the pair ends.
        swipe3danimation1.setAnimationListener(new PictureListFlipAnimationListener(this));
        listView.listView.startAnimation(swipe3danimation);
        listView.cascadeView.startAnimation(swipe3danimation1);
    }
}
