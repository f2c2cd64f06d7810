/*
 * Wires PartnerDetailActivity to its inflated layout. The constructor looks up each required view
 * by id and casts it into the activity's field. It also attaches debounced click listeners that
 * forward taps on the avatar, the call icon and the data-detail row to onViewClicked. It keeps
 * those three clicked views so that unbind can detach their listeners. unbind clears the
 * activity's fields and works only once, since a second call finds target null and throws.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.garralix.ptg.R;

import pl.droidsonroids.gif.GifImageView;

public class PartnerDetailActivity_ViewBinding implements Unbinder {
  private PartnerDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; callView and dataDetailView serve
   * the same purpose.
   */
  private View userHeadView;

  private View callView;

  private View dataDetailView;

  @UiThread
  public PartnerDetailActivity_ViewBinding(final PartnerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id; the
    // description names both the field and the click method it serves.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    userHeadView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset is posted, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartTeamMoney = Utils.findRequiredViewAsType(source, R.id.chart_team_money, "field 'chartTeamMoney'", LineChart.class);
    target.chartTeamMerchant = Utils.findRequiredViewAsType(source, R.id.chart_team_merchant, "field 'chartTeamMerchant'", LineChart.class);
    target.tvPartnerDetailCurrentMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_current_money_1, "field 'tvPartnerDetailCurrentMoney1'", TextView.class);
    target.tvPartnerDetailCurrentMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_current_money_2, "field 'tvPartnerDetailCurrentMoney2'", TextView.class);
    target.tvPartnerDetailMachineNum = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_machine_num, "field 'tvPartnerDetailMachineNum'", TextView.class);
    target.tvPartnerDetailTotalTeamMerchantNum = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_total_team_merchant_num, "field 'tvPartnerDetailTotalTeamMerchantNum'", TextView.class);
    target.tvPartnerDetailTotalSelfMerchantNum = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_total_self_merchant_num, "field 'tvPartnerDetailTotalSelfMerchantNum'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.svPartnerDetail = Utils.findRequiredViewAsType(source, R.id.sv_partner_detail, "field 'svPartnerDetail'", ScrollView.class);
    target.givPartnerDetailEmpty = Utils.findRequiredViewAsType(source, R.id.giv_partner_detail_empty, "field 'givPartnerDetailEmpty'", GifImageView.class);
    target.tvPartnerDetailGrade1Txt = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_grade_1_txt, "field 'tvPartnerDetailGrade1Txt'", TextView.class);
    target.tvPartnerDetailGrade1 = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_grade_1, "field 'tvPartnerDetailGrade1'", TextView.class);
    target.tvPartnerDetailGrade2Txt = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_grade_2_txt, "field 'tvPartnerDetailGrade2Txt'", TextView.class);
    target.tvPartnerDetailGrade2 = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_grade_2, "field 'tvPartnerDetailGrade2'", TextView.class);
    target.llPartnerDetailGradeRoot = Utils.findRequiredViewAsType(source, R.id.ll_partner_detail_grade_root, "field 'llPartnerDetailGradeRoot'", LinearLayout.class);
    // This row has no field in the activity, only a click handler, so it is found without a cast
    // and held only in dataDetailView.
    view = Utils.findRequiredView(source, R.id.ll_partner_detail_data_detail, "method 'onViewClicked'");
    dataDetailView = view;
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
    PartnerDetailActivity target = this.target;
    // target is null only after a previous unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the guard above even if a later step
    // fails.
    this.target = null;

    target.ivUserHead = null;
    target.tvUserInfo = null;
    target.ivCall = null;
    target.chartTeamMoney = null;
    target.chartTeamMerchant = null;
    target.tvPartnerDetailCurrentMoney1 = null;
    target.tvPartnerDetailCurrentMoney2 = null;
    target.tvPartnerDetailMachineNum = null;
    target.tvPartnerDetailTotalTeamMerchantNum = null;
    target.tvPartnerDetailTotalSelfMerchantNum = null;
    target.tvRegisterTime = null;
    target.svPartnerDetail = null;
    target.givPartnerDetailEmpty = null;
    target.tvPartnerDetailGrade1Txt = null;
    target.tvPartnerDetailGrade1 = null;
    target.tvPartnerDetailGrade2Txt = null;
    target.tvPartnerDetailGrade2 = null;
    target.llPartnerDetailGradeRoot = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the
    // retained views no longer reference it.
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    callView.setOnClickListener(null);
    callView = null;
    dataDetailView.setOnClickListener(null);
    dataDetailView = null;
  }
}
