/*
 * Marker view contract that adds no callbacks beyond the framework IView.
 */
package com.garralix.ptg.contract;

public interface PlainView extends com.jess.arms.mvp.IView {
}
