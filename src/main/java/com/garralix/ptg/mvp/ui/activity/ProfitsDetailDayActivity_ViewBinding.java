/*
 * Butter Knife binding for ProfitsDetailDayActivity. The constructor finds each required view by
 * id under the source view and stores it in the activity's fields. unbind clears those fields and
 * the target.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralix.ptg.R;

public class ProfitsDetailDayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so null marks a binding already released.
   */
  private ProfitsDetailDayActivity target;

  @UiThread
  public ProfitsDetailDayActivity_ViewBinding(ProfitsDetailDayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.llProfitsDetailDayRoot = Utils.findRequiredViewAsType(source, R.id.ll_profits_detail_day_root, "field 'llProfitsDetailDayRoot'", LinearLayout.class);
    target.tvProfitsDetailDayTotal = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_total, "field 'tvProfitsDetailDayTotal'", TextView.class);
    target.tvProfitsDetailDayGrade = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_grade, "field 'tvProfitsDetailDayGrade'", TextView.class);
    target.tvProfitsDetailDayDate = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_date, "field 'tvProfitsDetailDayDate'", TextView.class);
    target.rvProfitsDetailDay = Utils.findRequiredViewAsType(source, R.id.rv_profits_detail_day, "field 'rvProfitsDetailDay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitsDetailDayActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so an exception below still leaves this binding
    // marked as released.
    this.target = null;

    target.llProfitsDetailDayRoot = null;
    target.tvProfitsDetailDayTotal = null;
    target.tvProfitsDetailDayGrade = null;
    target.tvProfitsDetailDayDate = null;
    target.rvProfitsDetailDay = null;
  }
}
