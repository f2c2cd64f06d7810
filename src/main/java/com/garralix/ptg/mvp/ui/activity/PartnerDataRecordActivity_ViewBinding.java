/*
 * Assigns the activity's annotated fields from views found in the given layout and routes clicks
 * on five views to its onViewClicked, then undoes all of this on unbind. Each clickable view is
 * also kept in a field here, so unbind can detach its listener even when the activity has no field
 * for it.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garralix.ptg.R;
import com.garralix.ptg.app.view.custom_product.CustomProductPopView;
import com.garralix.ptg.app.view.custom_product.CustomProductTitleView;

public class PartnerDataRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private PartnerDataRecordActivity target;

  /**
   * The clickable views are held here because the activity has no fields for the arrows or the
   * time row.
   */
  private View dayView;

  private View monthView;

  private View timeLeftView;

  private View timeRightView;

  private View timeRootView;

  @UiThread
  public PartnerDataRecordActivity_ViewBinding(final PartnerDataRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_data_home_select_day, "field 'tvDataHomeSelectDay' and method 'onViewClicked'");
    target.tvDataHomeSelectDay = Utils.castView(view, R.id.tv_data_home_select_day, "field 'tvDataHomeSelectDay'", TextView.class);
    dayView = view;
    // DebouncingOnClickListener ignores a second click that arrives in the same main-thread pass,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_home_select_month, "field 'tvDataHomeSelectMonth' and method 'onViewClicked'");
    target.tvDataHomeSelectMonth = Utils.castView(view, R.id.tv_data_home_select_month, "field 'tvDataHomeSelectMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only assigned and get no listener, so unbind needs no view field for them.
    target.tvDataHomeSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_data_home_select_time, "field 'tvDataHomeSelectTime'", TextView.class);
    target.dvHomeTitleView = Utils.findRequiredViewAsType(source, R.id.dv_home_title_view, "field 'dvHomeTitleView'", CustomProductTitleView.class);
    target.productPopView = Utils.findRequiredViewAsType(source, R.id.dv_home_pop_view, "field 'productPopView'", CustomProductPopView.class);
    target.rvDataRecord = Utils.findRequiredViewAsType(source, R.id.rv_data_record, "field 'rvDataRecord'", RecyclerView.class);
    target.srlDataRecord = Utils.findRequiredViewAsType(source, R.id.srl_data_record, "field 'srlDataRecord'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_data_home_select_time_left, "method 'onViewClicked'");
    timeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_data_home_select_time_right, "method 'onViewClicked'");
    timeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_select_time_root, "method 'onViewClicked'");
    timeRootView = view;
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
    PartnerDataRecordActivity target = this.target;
    // A second unbind fails here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any use afterwards sees
    // null.
    target.tvDataHomeSelectDay = null;
    target.tvDataHomeSelectMonth = null;
    target.tvDataHomeSelectTime = null;
    target.dvHomeTitleView = null;
    target.productPopView = null;
    target.rvDataRecord = null;
    target.srlDataRecord = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // released activity.
    dayView.setOnClickListener(null);
    dayView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    timeLeftView.setOnClickListener(null);
    timeLeftView = null;
    timeRightView.setOnClickListener(null);
    timeRightView = null;
    timeRootView.setOnClickListener(null);
    timeRootView = null;
  }
}
