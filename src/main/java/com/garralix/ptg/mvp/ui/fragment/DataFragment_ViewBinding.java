/*
 * Connects DataFragment's fields to the views of its inflated layout and sends clicks on its
 * clickable views to the fragment's one onViewClicked(View) handler. The constructor finds each
 * view by resource id and casts it to the field's type. For each clickable view it also keeps the
 * View in a private field of this class, so that unbind() can take the listener off later.
 * unbind() undoes the work in reverse: it drops the target, sets each fragment field to null,
 * removes the listeners and lets go of the kept views. It can run only once, because a second call
 * throws IllegalStateException.
 */
package com.garralix.ptg.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garralix.ptg.R;
import com.garralix.ptg.app.view.custom_product.CustomProductPopView;
import com.garralix.ptg.app.view.custom_product.CustomProductTitleView;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind() clears it, so null here means
   * the bindings are already released and marks a repeated unbind().
   */
  private DataFragment target;

  /**
   * These views are kept only so unbind() can remove the click listeners set on them. The
   * *RootView entries have no matching field in the fragment, so this class is the only holder of
   * them.
   */
  private View tvDataHomeSelectDayView;

  private View tvDataHomeSelectMonthView;

  private View tvDataHomeSelectAllView;

  private View ivDataHomeSelectTimeRightView;

  private View ivDataHomeSelectTimeLeftView;

  private View llDataHomeSelectTimeRootView;

  private View llDataHomeData1RootView;

  private View llDataHomeData3RootView;

  private View llDataHomeData4RootView;

  private View llDataHomeData5RootView;

  private View llDataHomeData6RootView;

  private View llDataHomeData7RootView;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the
    // requested class. The quoted description goes into that error, so the layout ids and the
    // field types must stay in step with DataFragment.
    target.srlDataFragment = Utils.findRequiredViewAsType(source, R.id.srl_data_fragment, "field 'srlDataFragment'", SmartRefreshLayout.class);
    target.dvHomeTitleView = Utils.findRequiredViewAsType(source, R.id.dv_home_title_view, "field 'dvHomeTitleView'", CustomProductTitleView.class);
    target.productPopView = Utils.findRequiredViewAsType(source, R.id.dv_home_pop_view, "field 'productPopView'", CustomProductPopView.class);
    target.tvDataHomeData1 = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_1, "field 'tvDataHomeData1'", TextView.class);
    target.tvDataHomeData3 = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_3, "field 'tvDataHomeData3'", TextView.class);
    target.tvDataHomeData4 = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_4, "field 'tvDataHomeData4'", TextView.class);
    target.tvDataHomeData5 = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_5, "field 'tvDataHomeData5'", TextView.class);
    target.tvDataHomeData6 = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_6, "field 'tvDataHomeData6'", TextView.class);
    target.tvDataHomeData7 = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_7, "field 'tvDataHomeData7'", TextView.class);
    // For a view that is both a field and a click target, it is found once by id, cast into the
    // field, kept here and given a listener. The description names both the field and the method,
    // so an error points at either use.
    view = Utils.findRequiredView(source, R.id.tv_data_home_select_day, "field 'tvDataHomeSelectDay' and method 'onViewClicked'");
    target.tvDataHomeSelectDay = Utils.castView(view, R.id.tv_data_home_select_day, "field 'tvDataHomeSelectDay'", TextView.class);
    tvDataHomeSelectDayView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click's re-enable is
    // still waiting on the main thread, so a fast double tap reaches onViewClicked once. All click
    // targets share one handler, so the fragment must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_home_select_month, "field 'tvDataHomeSelectMonth' and method 'onViewClicked'");
    target.tvDataHomeSelectMonth = Utils.castView(view, R.id.tv_data_home_select_month, "field 'tvDataHomeSelectMonth'", TextView.class);
    tvDataHomeSelectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_home_select_all, "field 'tvDataHomeSelectAll' and method 'onViewClicked'");
    target.tvDataHomeSelectAll = Utils.castView(view, R.id.tv_data_home_select_all, "field 'tvDataHomeSelectAll'", TextView.class);
    tvDataHomeSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivDataHomeSelectTimeArrow is bound as an ImageView. Its type here must
    // match the field's declared type in DataFragment.
    target.tvDataHomeSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_data_home_select_time, "field 'tvDataHomeSelectTime'", TextView.class);
    target.ivDataHomeSelectTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_data_home_select_time_arrow, "field 'ivDataHomeSelectTimeArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_data_home_select_time_right, "field 'ivDataHomeSelectTimeRight' and method 'onViewClicked'");
    target.ivDataHomeSelectTimeRight = Utils.castView(view, R.id.iv_data_home_select_time_right, "field 'ivDataHomeSelectTimeRight'", ImageView.class);
    ivDataHomeSelectTimeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_data_home_select_time_left, "field 'ivDataHomeSelectTimeLeft' and method 'onViewClicked'");
    target.ivDataHomeSelectTimeLeft = Utils.castView(view, R.id.iv_data_home_select_time_left, "field 'ivDataHomeSelectTimeLeft'", ImageView.class);
    ivDataHomeSelectTimeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The grade-row labels, values and their container are plain fields with no listener, so
    // tapping them does nothing through this binding.
    target.tvDataHomeData8Txt = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_8_txt, "field 'tvDataHomeData8Txt'", TextView.class);
    target.tvDataHomeData8 = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_8, "field 'tvDataHomeData8'", TextView.class);
    target.tvDataHomeData9Txt = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_9_txt, "field 'tvDataHomeData9Txt'", TextView.class);
    target.tvDataHomeData9 = Utils.findRequiredViewAsType(source, R.id.tv_data_home_data_9, "field 'tvDataHomeData9'", TextView.class);
    target.llDataHomeDataGradeRoot = Utils.findRequiredViewAsType(source, R.id.ll_data_home_data_grade_root, "field 'llDataHomeDataGradeRoot'", LinearLayout.class);
    // This container row is bound for clicks only: the fragment has no field for it, so its View
    // is held here just so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_data_home_select_time_root, "method 'onViewClicked'");
    llDataHomeSelectTimeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Data rows 1 and 3 to 7 each get the same forwarding listener. Adding a row means adding a
    // lookup, a kept-view field and a matching cleanup line in unbind().
    view = Utils.findRequiredView(source, R.id.ll_data_home_data_1_root, "method 'onViewClicked'");
    llDataHomeData1RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_data_3_root, "method 'onViewClicked'");
    llDataHomeData3RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_data_4_root, "method 'onViewClicked'");
    llDataHomeData4RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_data_5_root, "method 'onViewClicked'");
    llDataHomeData5RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_data_6_root, "method 'onViewClicked'");
    llDataHomeData6RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_data_7_root, "method 'onViewClicked'");
    llDataHomeData7RootView = view;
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
    // The target is read and cleared before any other work, so a second call finds null and throws
    // instead of nulling fields twice.
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's fields to null lets the views be freed while the fragment object
    // lives on. Fragment code that reads these fields after unbind() gets null.
    target.srlDataFragment = null;
    target.dvHomeTitleView = null;
    target.productPopView = null;
    target.tvDataHomeData1 = null;
    target.tvDataHomeData3 = null;
    target.tvDataHomeData4 = null;
    target.tvDataHomeData5 = null;
    target.tvDataHomeData6 = null;
    target.tvDataHomeData7 = null;
    target.tvDataHomeSelectDay = null;
    target.tvDataHomeSelectMonth = null;
    target.tvDataHomeSelectAll = null;
    target.tvDataHomeSelectTime = null;
    target.ivDataHomeSelectTimeArrow = null;
    target.ivDataHomeSelectTimeRight = null;
    target.ivDataHomeSelectTimeLeft = null;
    target.tvDataHomeData8Txt = null;
    target.tvDataHomeData8 = null;
    target.tvDataHomeData9Txt = null;
    target.tvDataHomeData9 = null;
    target.llDataHomeDataGradeRoot = null;

    // Each kept view is non-null here, because the constructor either set every one of them or
    // threw before this binding was returned. Removing the listeners drops the anonymous classes,
    // and with them their reference to the fragment.
    tvDataHomeSelectDayView.setOnClickListener(null);
    tvDataHomeSelectDayView = null;
    tvDataHomeSelectMonthView.setOnClickListener(null);
    tvDataHomeSelectMonthView = null;
    tvDataHomeSelectAllView.setOnClickListener(null);
    tvDataHomeSelectAllView = null;
    ivDataHomeSelectTimeRightView.setOnClickListener(null);
    ivDataHomeSelectTimeRightView = null;
    ivDataHomeSelectTimeLeftView.setOnClickListener(null);
    ivDataHomeSelectTimeLeftView = null;
    llDataHomeSelectTimeRootView.setOnClickListener(null);
    llDataHomeSelectTimeRootView = null;
    llDataHomeData1RootView.setOnClickListener(null);
    llDataHomeData1RootView = null;
    llDataHomeData3RootView.setOnClickListener(null);
    llDataHomeData3RootView = null;
    llDataHomeData4RootView.setOnClickListener(null);
    llDataHomeData4RootView = null;
    llDataHomeData5RootView.setOnClickListener(null);
    llDataHomeData5RootView = null;
    llDataHomeData6RootView.setOnClickListener(null);
    llDataHomeData6RootView = null;
    llDataHomeData7RootView.setOnClickListener(null);
    llDataHomeData7RootView = null;
  }
}
