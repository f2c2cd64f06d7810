/*
 * Binds four views of TakeMoneyEnterCodeActivity and sends clicks on the send-code and done
 * buttons to its onViewClicked through debouncing listeners. The clickable views are kept in
 * fields so unbind can detach their listeners. Unbind may run only once.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.ptg.R;
import com.garralix.ptg.app.view.ClearEditText;

/**
 * Binds views of TakeMoneyEnterCodeActivity and routes the send and done buttons to onViewClicked.
 */
public class TakeMoneyEnterCodeActivity_ViewBinding implements Unbinder {
  private TakeMoneyEnterCodeActivity target;

  /**
   * Kept apart from target.btnSendCode so unbind can still reach the view after the target's field
   * is cleared.
   */
  private View btnSendCodeView;

  private View btnTakeDoneView;

  @UiThread
  public TakeMoneyEnterCodeActivity_ViewBinding(final TakeMoneyEnterCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    // The lookup and the type check are split so the raw View can be kept and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    // DebouncingOnClickListener drops taps that follow close behind, so a double tap calls
    // onViewClicked once; both buttons share that handler, which tells them apart by the view it
    // is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_done, "field 'btnTakeDone' and method 'onViewClicked'");
    target.btnTakeDone = Utils.castView(view, R.id.btn_take_done, "field 'btnTakeDone'", Button.class);
    btnTakeDoneView = view;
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
    TakeMoneyEnterCodeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendTip = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.btnTakeDone = null;

    // Removing the listeners drops their reference to the activity, which they hold through
    // target.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnTakeDoneView.setOnClickListener(null);
    btnTakeDoneView = null;
  }
}
