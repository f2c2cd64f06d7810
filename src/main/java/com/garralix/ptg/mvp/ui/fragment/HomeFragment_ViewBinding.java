/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and gives six clickable views a debounced listener that
 * calls onHeaderFooterViewClick. It keeps its own references to those six views so unbind can
 * remove their listeners. unbind may run only once: it clears every field it set, drops the
 * listeners, and throws if called again.
 */
package com.garralix.ptg.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.ptg.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * The six clickable views are kept only so unbind can clear their listeners.
   */
  private View messageStatusView;

  private View merchantManageView;

  private View teamManageView;

  private View machineManageView;

  private View machineExchangeView;

  private View messageContainerView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.tvHomeMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_home_message_content, "field 'tvHomeMessageContent'", TextView.class);
    target.rlMachineMessageTip = Utils.findRequiredViewAsType(source, R.id.rl_machine_message_tip, "field 'rlMachineMessageTip'", RelativeLayout.class);
    target.tvMachineMessageTipNum = Utils.findRequiredViewAsType(source, R.id.tv_machine_message_tip_num, "field 'tvMachineMessageTipNum'", TextView.class);
    target.ivHomeMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_message_icon, "field 'ivHomeMessageIcon'", ImageView.class);
    target.tvHomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_home_amount, "field 'tvHomeAmount'", TextView.class);
    target.tvHomeTeamAmount = Utils.findRequiredViewAsType(source, R.id.tv_home_team_amount, "field 'tvHomeTeamAmount'", TextView.class);
    target.tvHomeNum = Utils.findRequiredViewAsType(source, R.id.tv_home_num, "field 'tvHomeNum'", TextView.class);
    target.tvHomeTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_home_team_num, "field 'tvHomeTeamNum'", TextView.class);
    target.tvHomeMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_message_title, "field 'tvHomeMessageTitle'", TextView.class);
    View view;
    // The status icon is both a bound field and a click target, so the found view is cast for the
    // field and also kept for its listener.
    target.ivHomeMessageStatus = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_home_message_status, "field 'ivHomeMessageStatus' and method 'onHeaderFooterViewClick'"), R.id.iv_home_message_status, "field 'ivHomeMessageStatus'", ImageView.class);
    messageStatusView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just passed on,
    // which guards against a double tap opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderFooterViewClick(p0);
      }
    });
    // Tiles without a field are found only to attach the shared handler; the fragment's switch on
    // the view id tells them apart.
    view = Utils.findRequiredView(source, R.id.ll_home_merchant_manage, "method 'onHeaderFooterViewClick'");
    merchantManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderFooterViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_team_manage, "method 'onHeaderFooterViewClick'");
    teamManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderFooterViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_machine_manage, "method 'onHeaderFooterViewClick'");
    machineManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderFooterViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_machine_exchange, "method 'onHeaderFooterViewClick'");
    machineExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderFooterViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_home_message_container, "method 'onHeaderFooterViewClick'");
    messageContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderFooterViewClick(p0);
      }
    });
  }

  /**
   * Runs when the fragment's views go away; after it the fragment's view fields are null, so
   * fragment code must not use them past this point.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHome = null;
    target.tvHomeMessageContent = null;
    target.rlMachineMessageTip = null;
    target.tvMachineMessageTipNum = null;
    target.ivHomeMessageIcon = null;
    target.tvHomeAmount = null;
    target.tvHomeTeamAmount = null;
    target.tvHomeNum = null;
    target.tvHomeTeamNum = null;
    target.tvHomeMessageTitle = null;
    target.ivHomeMessageStatus = null;

    // Removing each listener drops the view's reference to the fragment held by the anonymous
    // listener.
    messageStatusView.setOnClickListener(null);
    messageStatusView = null;
    merchantManageView.setOnClickListener(null);
    merchantManageView = null;
    teamManageView.setOnClickListener(null);
    teamManageView = null;
    machineManageView.setOnClickListener(null);
    machineManageView = null;
    machineExchangeView.setOnClickListener(null);
    machineExchangeView = null;
    messageContainerView.setOnClickListener(null);
    messageContainerView = null;
  }
}
