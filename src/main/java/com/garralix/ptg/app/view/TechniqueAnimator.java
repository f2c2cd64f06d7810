/*
 * Builds and plays a scale pulse on a view. animate(technique) starts a builder, and the chained
 * setters store the duration, repeat count, pivot, interpolator and listener. playOn reads those
 * settings once, applies them, and starts an AnimatorSet that scales x and y together from 1 to
 * the technique's scale and back to 1.
 */
package com.garralix.ptg.app.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Plays a Techniques animation on a view: its length, repeats, pivot (Float.MAX_VALUE: the view's centre),
 * interpolator and listener are set first.
 */
public class TechniqueAnimator {
    private final Techniques technique;
    /**
     * Default length is 1000 ms, applied through the set to both scale animators.
     */
    private long duration = 1000;
    /**
     * Defaults to 0, so the pulse plays once; each repeat runs the whole 1 → scale → 1 cycle
     * again.
     */
    private int repeatCount;
    /**
     * Float.MAX_VALUE marks the pivot as unset, and playOn then leaves the view's own pivot as it
     * is.
     */
    private float pivotX = Float.MAX_VALUE;
    private float pivotY = Float.MAX_VALUE;
    private TimeInterpolator interpolator;
    private Animator.AnimatorListener listener;

    private TechniqueAnimator(Techniques technique) {
        this.technique = technique;
    }

    public static TechniqueAnimator animate(Techniques technique) {
        return new TechniqueAnimator(technique);
    }

    public TechniqueAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public TechniqueAnimator repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public TechniqueAnimator pivot(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        return this;
    }

    public TechniqueAnimator interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public TechniqueAnimator listener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void playOn(View view) {
        // The pivot is set on the view itself, so it stays in effect after the animation ends.
        if (pivotX != Float.MAX_VALUE) {
            view.setPivotX(pivotX);
        }
        if (pivotY != Float.MAX_VALUE) {
            view.setPivotY(pivotY);
        }
        AnimatorSet set = new AnimatorSet();
        // With PulseSmall's scale of 1.1, a 200px-wide view grows to 220px and shrinks back within
        // one duration.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, technique.scale, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, technique.scale, 1f);
        // The repeat count goes on each animator because AnimatorSet has no repeat setting of its
        // own.
        for (ValueAnimator animator : new ValueAnimator[]{scaleX, scaleY}) {
            animator.setRepeatCount(repeatCount);
        }
        set.playTogether(scaleX, scaleY);
        // The set's duration replaces each child animator's duration.
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
