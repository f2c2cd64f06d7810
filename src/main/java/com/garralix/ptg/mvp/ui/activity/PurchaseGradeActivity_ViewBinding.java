/*
 * Butter Knife binding for PurchaseGradeActivity that binds no fields, only click handlers. Three
 * required views, the close image, the content image and the QR code container, all route clicks
 * to the single target.onViewClicked. The binding keeps each view so unbind can remove the
 * listeners.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.ptg.R;

public final class PurchaseGradeActivity_ViewBinding implements Unbinder {
  private PurchaseGradeActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View viewImageClose;

  private View viewImageContent;

  private View viewQrcode;

  @UiThread
  public PurchaseGradeActivity_ViewBinding(final PurchaseGradeActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing; the quoted method name appears in that error message.
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onViewClicked'");
    viewImageClose = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Which view was tapped is left for onViewClicked to decide from the clicked view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_content, "method 'onViewClicked'");
    viewImageContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "method 'onViewClicked'");
    viewQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners ends their references to the target activity.
    viewImageClose.setOnClickListener(null);
    viewImageClose = null;
    viewImageContent.setOnClickListener(null);
    viewImageContent = null;
    viewQrcode.setOnClickListener(null);
    viewQrcode = null;
  }
}
