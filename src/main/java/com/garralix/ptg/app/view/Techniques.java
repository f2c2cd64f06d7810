package com.garralix.ptg.app.view;

/**
 * The attention animations TechniqueAnimator plays: PulseSmall grows a view by a tenth and back.
 */
public enum Techniques {
    PulseSmall(1.1f);

    /**
     * Peak scale on both axes; 1 would leave the view unchanged.
     */
    final float scale;

    Techniques(float scale) {
        this.scale = scale;
    }
}
