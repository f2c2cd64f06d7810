package com.garralix.ptg.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * A layer that closes itself in an animation that shrinks it towards a point.
 */
public class RevealAnimLayout extends FrameLayout {

    public RevealAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shrinks the layer towards (x, y) in half a second; the listener hears the animation's start and end.
     */
    public void d(int x, int y, Animation.AnimationListener listener) {
        // Shrinks both axes from full size to zero around the pixel point (x, y) in this layout.
        ScaleAnimation animation = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.ABSOLUTE, x, Animation.ABSOLUTE, y);
        animation.setDuration(500);
        animation.setAnimationListener(listener);
        // The layer does not stay shrunk or hidden after the end; the listener's onAnimationEnd is
        // where to hide or remove it.
        startAnimation(animation);
    }
}
