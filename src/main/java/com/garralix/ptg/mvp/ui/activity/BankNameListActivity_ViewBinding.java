/*
 * Looks up the search field and the list in the inflated layout and assigns them to
 * BankNameListActivity, throwing if either id is missing or has the wrong type. unbind clears
 * target and both fields, and throws if called a second time.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralix.ptg.R;
import com.garralix.ptg.app.view.ClearEditText;

public class BankNameListActivity_ViewBinding implements Unbinder {
  private BankNameListActivity target;

  @UiThread
  public BankNameListActivity_ViewBinding(BankNameListActivity target, View source) {
    this.target = target;

    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
    target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rvBankList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNameListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, etKey is null, which is why onDestroy checks it before removing its watcher.
    target.etKey = null;
    target.rvBankList = null;
  }
}
