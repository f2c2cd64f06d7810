/*
 * Connects AddAndChangeBankActivity's view fields to the inflated layout and routes clicks on four
 * views to its onViewClicked. The constructor looks up each id in source and assigns the matching
 * field; a missing or wrongly typed view makes the lookup throw rather than leave a null field.
 * Each clickable view is also kept in a field here so unbind can detach its listener later. unbind
 * may run only once: it nulls every activity field and every listener, which is why the activity's
 * countdown callbacks check btnSendCode for null.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.ptg.R;
import com.garralix.ptg.app.view.ClearEditText;

public class AddAndChangeBankActivity_ViewBinding implements Unbinder {
  private AddAndChangeBankActivity target;

  private View flBankNameView;

  private View btnSendCodeView;

  private View btnDoneView;

  private View tvBankNameView;

  @UiThread
  public AddAndChangeBankActivity_ViewBinding(final AddAndChangeBankActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that needed this id.
    view = Utils.findRequiredView(source, R.id.fl_bank_name, "field 'flBankName' and method 'onViewClicked'");
    target.flBankName = Utils.castView(view, R.id.fl_bank_name, "field 'flBankName'", FrameLayout.class);
    flBankNameView = view;
    // DebouncingOnClickListener forwards to doClick while filtering out rapid repeat taps; the
    // activity applies RepeatCallFilter on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_bank_name has no field in the activity, so it is looked up only to receive clicks, and it
    // shares the fl_bank_name case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "method 'onViewClicked'");
    tvBankNameView = view;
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
    AddAndChangeBankActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvIdCard = null;
    target.etBankNumber = null;
    target.etBankName = null;
    target.flBankName = null;
    target.tvMobile = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.btnDone = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, which
    // reference the activity, after unbinding.
    flBankNameView.setOnClickListener(null);
    flBankNameView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    tvBankNameView.setOnClickListener(null);
    tvBankNameView = null;
  }
}
