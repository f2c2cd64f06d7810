/*
 * Shows a searchable list whose title, hint and data source depend on the "type" intent extra. In
 * the default branch the presenter loads bank names; they arrive in showBankNames and are appended
 * to bankList, the list the adapter was built on. Typing filters that list locally by substring,
 * but in mode 7 typing schedules a server branch search through the handler, debounced to 300 ms.
 * Tapping a row posts the bean on EventBus under "bank_list_click_id", where
 * AddAndChangeBankActivity.receiveBankInfo picks it up, and then closes this screen.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.c_2;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.view.ClearEditText;
import com.garralix.ptg.contract.BranchView;
import com.garralix.ptg.component.BankNameListComponent;
import com.garralix.ptg.mvp.model.entity.BankNameListBean;
import com.garralix.ptg.mvp.model.entity.GTBranchBean;
import com.garralix.ptg.mvp.model.entity.HFBranchBean;
import com.garralix.ptg.mvp.presenter.BankNameListPresenter;
import com.garralix.ptg.mvp.ui.adapter.BankNameListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 开户行选择列表界面
 */
public class BankNameListActivity extends MyBaseActivity<BankNameListPresenter>
    implements BranchView, TextWatcher {

  @BindView(R.id.et_key)
  ClearEditText etKey;
  @BindView(R.id.rv_bank_list)
  RecyclerView rvBankList;

  /**
   * Created only in initBankList, which only the default branch of initData reaches.
   */
  private BankNameListAdapter adapter;
  private List<BankNameListBean> bankList = new ArrayList<>();
  private int listType;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_bank_name_list;
  }

  private void initBankList() {
    // The adapter is built on bankList itself, so adding to bankList and notifying is enough to
    // show new rows until setNewData swaps in another list.
    adapter = new BankNameListAdapter(R.layout.item_bank_name_list, bankList);
    // 忽略数据不一致时布局抛出的越界异常
    rvBankList.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
          super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
          e.printStackTrace();
        }
      }
    });
    rvBankList.setAdapter(adapter);

    adapter.setOnItemClickListener(this::onBankItemClick);
  }

  /**
   * Reads the bean from the adapter's current data rather than from bankList, so after filtering,
   * position 0 is the first match and not the first bank.
   */
  private void onBankItemClick(BaseQuickAdapter adapter, View view, int position) {
    BankNameListBean bank = (BankNameListBean) adapter.getData().get(position);
    EventBus.getDefault().post(bank, "bank_list_click_id");
    KeyboardUtils.hideSoftInput(this);
    finish();
  }

  @Override
  public void showGTBranches(List<GTBranchBean> list) {
  }

  @Override
  public void showHFBranches(List<HFBranchBean> hfBranches) {
  }

  /**
   * A null or empty result only installs the empty-state view and leaves bankList untouched;
   * otherwise the banks are appended, so each call adds to whatever is already listed.
   */
  @Override
  public void showBankNames(List<BankNameListBean> banks) {
    if (banks == null || banks.size() == 0) {
      View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
      adapter.setEmptyView(emptyView);
      return;
    }
    bankList.addAll(banks);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    showToastMessage(message);
  }

  @Override
  public void killMyself() {
    c_2.a(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.g(this);
    etKey.addTextChangedListener(this);

    // Defaults to -1 when the extra is missing, which falls through to the final else and loads
    // bank names.
    listType = getIntent().getIntExtra("type", -1);
    String hint = "请输入银行名或支行名关键字进行搜索";

    if (listType == 0) {
      setTitle("选择开户行");
      setupBankTypeMode();
      hint = "请输入搜索的开户行";
    }
    else if (listType == 1) {
      setTitle("选择开户行");
      setupBankPickMode();
      hint = "请输入搜索的开户行";
    }
    else if (listType == 2) {
      // 选择支行
      setTitle("选择开户支行");
      setupBranchSearchMode();
      Intent intent = getIntent();
      String bankCode = intent.getStringExtra("bankCode");
      String bankProCode = intent.getStringExtra("bankProCode");
      String bankCityCode = intent.getStringExtra("bankCityCode");

      mPresenter.loadBranches(bankCode, bankProCode, bankCityCode,
          null, branchType);

      hint = "请输入搜索的开户支行";
    }
    else if (listType==3 || listType==4) {
      setTitle("选择营业范围");
      setupScopePickMode();
      hint = "请输入搜索的营业范围";
    }
    else if (listType == 5) {
      setTitle("选择营业范围");
      setupScopeSearchMode();
      hint = "请输入搜索的营业范围";
    }
    else if (listType == 6) {
      setTitle("选择商户类型");
      choiceType = getIntent().getIntExtra("choiceType", -1);
      setupMerchantTypeMode();
      mPresenter.loadMerchantTypes(choiceType);
      hint = "请输入搜索的商户类型";
    } else if (listType == 7) {
      setTitle("选择开户支行");
      setupBranchPickMode();
      // Mode 7 starts with a search for a null keyword on page 1 of 20 rows; later searches come
      // from the handler.
      mPresenter.searchBranches(null, pageNo, pageSize);
    } else if (listType == 8) {
      setTitle("选择开户行");
      setupBankSearchMode();
    } else if (listType == 9) {
      setTitle("选择营业范围");
      etKey.setHint("请输入营业范围搜索");
      rangeType = getIntent().getIntExtra("rangeType", -1);
      setupRangeSearchMode();
      hint = "请输入营业范围关键字进行搜索";
    } else if (listType == 10) {
      setTitle("选择商户类型");
      etKey.setHint("请输入商户类型搜索");
      setupMerchantSearchMode();
      hint = "请输入商户类型关键字进行搜索";
    } else {
      // 选择银行
      setTitle("选择银行");
      mPresenter.loadBankNames();
      initBankList();
      hint = "请输入搜索的银行";
    }

    // Applied last, so it overrides the setHint calls in modes 9 and 10; in modes 7 and 8 no
    // branch assigns hint, so the default text is shown.
    etKey.setHint(hint);
  }

  private void setupBankSearchMode() {

  }

  private void setupRangeSearchMode() {

  }

  private void setupBranchPickMode() {

  }

  private void setupMerchantTypeMode() {

  }

  private void setupBankPickMode() {

  }

  private void setupBranchSearchMode() {

  }

  private void setupScopeSearchMode() {

  }

  private void setupBankTypeMode() {

  }

  private void setupScopePickMode() {

  }

  private void setupMerchantSearchMode() {

  }

  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      // Every message except WHAT_BRANCH_SEARCH only logs; that one triggers the branch search.
      if (msg.what == WHAT_PRESENTER_BANK_PICKER_END) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 银行列表初始化完成");
      } else if(msg.what == WHAT_PRESENTER_BANK_SEARCH_END) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 银行列表初始化完成");
      } else if(msg.what == WHAT_PRESENTER_SCOPE_PICKER_END) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 小微 - 经营范围列表初始化完成");
      } else if(msg.what == WHAT_PRESENTER_SCOPE_SEARCH_END) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 经营范围列表初始化完成");
      } else if(msg.what == WHAT_PRESENTER_TYPE_PICKER_END) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 经营范围列表初始化完成");
      } else if (msg.what == WHAT_BRANCH_SEARCH) {
        // Each new keyword starts again from page 1, and the keyword is read from etKey when the
        // message fires, not when it was queued.
        pageNo = 1;
        mPresenter.searchBranches(etKey.getText().toString().trim(), pageNo, pageSize);
      } else if(msg.what == WHAT_PRESENTER_BRANCH_SEARCH_END) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   刷脸 - 开户行列表初始化完成");
      } else if(msg.what == WHAT_PRESENTER_RANGE_SEARCH_END) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   刷脸 - 经营范围列表初始化完成");
      } else if(msg.what == WHAT_PRESENTER_MERCHANT_SEARCH_END) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   智能 - 商户类型列表初始化完成");
      }
    }
  };


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * filterBanks is the only sender of handler messages and sends only this code; the
   * WHAT_PRESENTER_* codes below only select log lines in handleMessage.
   */
  private static final int WHAT_BRANCH_SEARCH = 9527;

  @Override
  public void afterTextChanged(Editable s) {
    // Nothing to filter until bank names have arrived; mode 7 searches the server instead.
    if (bankList.size()==0 && listType != 7) return;

    // Clearing the keyword restores the full list (in mode 7, a search with an empty keyword).
    if (s.length() == 0 && listType != 7) {
      adapter.setNewData(bankList);
    } else {
      filterBanks(etKey.getText().toString());
    }
  }

  private static final int WHAT_PRESENTER_BANK_PICKER_END = 0xd90d;
  private static final int WHAT_PRESENTER_BANK_SEARCH_END = 0xd90e;
  private static final int WHAT_PRESENTER_SCOPE_PICKER_END = 0xd90f;
  private static final int WHAT_PRESENTER_SCOPE_SEARCH_END = 0xd910;
  private static final int WHAT_PRESENTER_TYPE_PICKER_END = 0xd911;
  private static final int WHAT_PRESENTER_BRANCH_SEARCH_END = 0xd912;
  private static final int WHAT_PRESENTER_RANGE_SEARCH_END = 0xd913;
  private static final int WHAT_PRESENTER_MERCHANT_SEARCH_END = 0xd914;

  /**
   * In mode 7 the keyword argument is unused; otherwise this keeps the banks whose name contains
   * keyword, case-sensitively, in bankList order.
   */
  public void filterBanks(String keyword) {
    if (listType == 7) {
      // 远程搜索，300ms 内的连续输入只发一次请求
      if (handler.hasMessages(WHAT_BRANCH_SEARCH)) {
        handler.removeMessages(WHAT_BRANCH_SEARCH);
      }
      handler.sendEmptyMessageDelayed(WHAT_BRANCH_SEARCH, 300);
    }
    else {
      // filteredList is reused across calls, so it is cleared first; the adapter then points at it
      // until an empty keyword switches back to bankList in afterTextChanged.
      filteredList.clear();
      for (BankNameListBean bank : bankList) {
        if (bank.getName().contains(keyword)) {
          filteredList.add(bank);
        }
      }

      adapter.setNewData(filteredList);   // 本地过滤
      adapter.notifyDataSetChanged();
    }
  }

  private Thread searchThread;
  /**
   * Page requested by the next branch search; the handler resets it to 1 for each new keyword.
   */
  private int pageNo = 1;
  private int pageSize = 20;
  private int branchType;
  private int rangeType;
  private int choiceType;
  private List<BankNameListBean> filteredList = new ArrayList<>();

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // etKey can already be null here because the binding's unbind clears it; removing the watcher
    // stops edits from reaching afterTextChanged after destroy.
    if (etKey!=null) {
      etKey.removeTextChangedListener(this);
    }
    if (searchThread!=null && !searchThread.isInterrupted()) {
      searchThread.interrupt();
    }

    KeyboardUtils.hideSoftInput(this);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds this screen's component with the activity bound into it, then injects the activity.
    BankNameListComponent
        .builder()
        .appComponent(appComponent)
        .activity(this)
        .build()
        .inject(this);
  }

}
