/*
 * Butter Knife binding for ProfitsDetailMonthActivity. The constructor resolves seven required
 * views by id under the source view and writes them into the activity's fields. unbind nulls the
 * same seven fields and drops the target reference. A binding can be released once only.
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

public class ProfitsDetailMonthActivity_ViewBinding implements Unbinder {
  /**
   * This is the target activity, held until unbind; null means the binding is already released.
   */
  private ProfitsDetailMonthActivity target;

  @UiThread
  public ProfitsDetailMonthActivity_ViewBinding(ProfitsDetailMonthActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different class. The quoted field
    // name is used only in that error message.
    target.llProfitsDetailDayRoot = Utils.findRequiredViewAsType(source, R.id.ll_profits_detail_day_root, "field 'llProfitsDetailDayRoot'", LinearLayout.class);
    target.tvProfitsDetailDayTotal = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_total, "field 'tvProfitsDetailDayTotal'", TextView.class);
    target.tvProfitsDetailDayGrade = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_grade, "field 'tvProfitsDetailDayGrade'", TextView.class);
    // The grade_2 view fills the second grade field, which the day binding does not have.
    target.tvProfitsDetailDayGrade2 = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_grade_2, "field 'tvProfitsDetailDayGrade2'", TextView.class);
    target.tvProfitsDetailDayDate = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_date, "field 'tvProfitsDetailDayDate'", TextView.class);
    target.rvProfitsDetailDay = Utils.findRequiredViewAsType(source, R.id.rv_profits_detail_day, "field 'rvProfitsDetailDay'", RecyclerView.class);
    // The assignment order does not matter, because each field is independent; total1 is simply
    // bound last.
    target.tvProfitDetailDayTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_total1, "field 'tvProfitDetailDayTotal1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitsDetailMonthActivity target = this.target;
    // Calling unbind twice throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as released even if a later line fails.
    this.target = null;

    // After this, the activity's view fields are null again, so code touching them after unbind
    // throws NullPointerException.
    target.llProfitsDetailDayRoot = null;
    target.tvProfitsDetailDayTotal = null;
    target.tvProfitsDetailDayGrade = null;
    target.tvProfitsDetailDayGrade2 = null;
    target.tvProfitsDetailDayDate = null;
    target.rvProfitsDetailDay = null;
    target.tvProfitDetailDayTotal1 = null;
  }
}
