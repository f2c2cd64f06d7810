/*
 * Binds TakeMoneyActivity's views. The constructor looks up each required view by id, casts it and
 * assigns it to the activity field, and gives the three clickable views debouncing listeners that
 * forward to onViewClicked. unbind reverses this by clearing the fields and listeners.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.ptg.R;

public class TakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TakeMoneyActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View rlMyCardView;

  private View btnTakeMoneyView;

  private View tvTakeAllView;

  @UiThread
  public TakeMoneyActivity_ViewBinding(final TakeMoneyActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes ButterKnife throw, naming the field in its
    // message.
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_card, "field 'rlMyCard' and method 'onViewClicked'");
    target.rlMyCard = Utils.castView(view, R.id.rl_my_card, "field 'rlMyCard'", RelativeLayout.class);
    rlMyCardView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTakeAmount = Utils.findRequiredViewAsType(source, R.id.et_take_amount, "field 'etTakeAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_take_money, "field 'btnTakeMoney' and method 'onViewClicked'");
    target.btnTakeMoney = Utils.castView(view, R.id.btn_take_money, "field 'btnTakeMoney'", Button.class);
    btnTakeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceCost = Utils.findRequiredViewAsType(source, R.id.tv_service_cost, "field 'tvServiceCost'", TextView.class);
    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_all, "field 'tvTakeAll' and method 'onViewClicked'");
    target.tvTakeAll = Utils.castView(view, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
    tvTakeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeMoneyActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankLogo = null;
    target.tvBankName = null;
    target.rlMyCard = null;
    target.etTakeAmount = null;
    target.btnTakeMoney = null;
    target.tvServiceCost = null;
    target.tvCashAmount = null;
    target.tvMyBalance = null;
    target.ivCheck = null;
    target.tvRuleContent = null;
    target.tvTakeAll = null;

    // Removing the listeners drops their references to the activity.
    rlMyCardView.setOnClickListener(null);
    rlMyCardView = null;
    btnTakeMoneyView.setOnClickListener(null);
    btnTakeMoneyView = null;
    tvTakeAllView.setOnClickListener(null);
    tvTakeAllView = null;
  }
}
