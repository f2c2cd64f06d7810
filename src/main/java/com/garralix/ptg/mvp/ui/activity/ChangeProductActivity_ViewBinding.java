/*
 * ButterKnife-style binding that finds the two buttons in the source view and sends their clicks
 * to the activity's onViewClicked. unbind clears everything again. The views are kept in fields so
 * that unbind can remove their listeners.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.ptg.R;

/**
 * Routes the confirm and cancel buttons to onViewClicked.
 */
public class ChangeProductActivity_ViewBinding implements Unbinder {
    private ChangeProductActivity target;

    private View viewYes;
    private View viewNo;

    @UiThread
    public ChangeProductActivity_ViewBinding(final ChangeProductActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found in source; the string describes the
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_change_product_yes, "method 'onViewClicked'");
        viewYes = view;
        // DebouncingOnClickListener ignores clicks that follow too closely after one it has passed
        // on, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_product_no, "method 'onViewClicked'");
        viewNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewYes.setOnClickListener(null);
        viewYes = null;
        viewNo.setOnClickListener(null);
        viewNo = null;
    }
}
