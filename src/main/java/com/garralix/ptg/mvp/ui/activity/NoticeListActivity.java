/*
 * Shows a paged, searchable list of notices split into three tabs, and lets the user open, mark
 * read or delete entries through the injected presenter. initData wires up the search box, builds
 * the adapter over the shared notices list, hooks pull-to-refresh and load-more, then selects the
 * tab named by the "noticeType" intent extra. Every list request passes noticeType, pageNum,
 * pageSize, a cursor taken from the last loaded item's create time, and keyword to getNoticeList.
 * Results come back through showNotices, which replaces or appends by pageNum, while read,
 * removeNotice and setNoticesRead patch loaded items by position.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.c_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.ptg.R;
import com.garralix.ptg.component.NoticeListComponent;
import com.garralix.ptg.di.module.NoticeListModule;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.RepeatCallFilter;
import com.garralix.ptg.app.util.NoticeRouter;
import com.garralix.ptg.app.view.ClearEditText;
import com.garralix.ptg.contract.NoticeTabsView;
import com.garralix.ptg.mvp.model.entity.NoticeBean;
import com.garralix.ptg.mvp.model.entity.NoticeRedBean;
import com.garralix.ptg.mvp.presenter.NoticeListPresenter;
import com.garralix.ptg.mvp.ui.adapter.NoticeListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class NoticeListActivity extends MyBaseActivity<NoticeListPresenter> implements NoticeTabsView {

    private String[] tabTitles = {"收益通知", "我的消息", "系统公告"};

    /**
     * Tab indices, also used as the noticeType sent to the presenter and stored in the intent
     * extra; being final ints with constant initializers lets selectTab use them as switch case
     * labels.
     */
    final int walletTab = 0;
    final int mineTab = 1;
    final int systemTab = 2;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_notice_wallet)
    TextView tvNoticeWallet;
    @BindView(R.id.view_notice_wallet)
    View viewNoticeWallet;
    @BindView(R.id.view_notice_mine)
    View viewNoticeMine;
    @BindView(R.id.tv_notice_system)
    TextView tvNoticeSystem;
    @BindView(R.id.view_notice_system)
    View viewNoticeSystem;
    @BindView(R.id.tv_notice_mine)
    TextView tvNoticeMine;
    @BindView(R.id.rv_notice_list)
    RecyclerView rvNoticeList;
    @BindView(R.id.et_message_search)
    ClearEditText etMessageSearch;

    private NoticeListAdapter adapter;

    /**
     * Currently selected tab, sent as the type in every list, read-all and refresh request.
     */
    private int noticeType = 0;
    /**
     * One-based page of the latest request: 1 means the next showNotices replaces the list,
     * anything higher appends to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Backing list handed to the adapter in initList, so changes here plus notifyDataSetChanged
     * update the screen; positions from presenter callbacks index into it.
     */
    private List<NoticeBean> notices = new ArrayList<>();

    private NoticeRedBean noticeRedBean;

    @BindView(R.id.srl_notice_list)
    SmartRefreshLayout srlNoticeList;
    /**
     * Current search text, passed unchanged to the presenter; it is still null on the first
     * selectTab from initData, until a search or a cleared box sets it.
     */
    private String keyword;


    /**
     * Builds the component with a module wrapping this activity as the view, then injects into
     * this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NoticeListComponent
                .builder()
                .appComponent(appComponent)
                .noticeListModule(new NoticeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.g(this);

        // The reply arrives later in showNoticeRed.
        mPresenter.getNoticeRed();

        etMessageSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        // Only the emptied-box case matters: clearing the text resets the filter, reloads page 1
        // unfiltered and hides the keyboard.
        etMessageSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    keyword = "";
                    search("");
                    KeyboardUtils.hideSoftInput(NoticeListActivity.this);
                }
            }
        });

        // The adapter and listeners must exist before selectTab, because selectTab reaches
        // searchKeyword, which calls the adapter.
        initList();
        setListeners();
        // Defaults to 0, the wallet tab, when the extra is missing.
        noticeType = this.getIntent().getIntExtra("noticeType", 0);
        selectTab(noticeType);
    }

    /**
     * The type argument is ignored; every loaded item is marked read.
     */
    @Override
    public void setNoticesRead(int type) {
        markAllRead();
    }

    /**
     * Only items already in notices change; pages not yet loaded keep whatever status the server
     * sends.
     */
    public void markAllRead() {
        for (NoticeBean notice : notices) {
            notice.setStatus(1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Empties the list on screen at once and resets to page 1, so the reply from requestNotices
     * replaces rather than appends.
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        notices.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        requestNotices();
    }

    @Override
    public void killMyself() {
        c_2.a(this);
    }

    /**
     * position must be a valid index into notices, or remove throws.
     */
    @Override
    public void removeNotice(int position) {
        notices.remove(position);
        adapter.notifyDataSetChanged();
    }

    private void initList() {
        adapter = new NoticeListAdapter(R.layout.item_notice_list, notices);
        // Registers these child ids so taps on them reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.rl_right_menu, R.id.rl_notification_content);

        // An IndexOutOfBoundsException during layout, as when the list and the adapter briefly
        // disagree, is printed instead of ending the app.
        rvNoticeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvNoticeList.setAdapter(adapter);

    }

    private void setListeners() {
        srlNoticeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh sends a null cursor, whereas requestNotices sends "" for page 1.
                pageNum = 1;
                mPresenter.getNoticeList(noticeType, pageNum, pageSize, null, keyword);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after two full pages pageNum becomes 3 and the cursor is the create
                // time of notices.get(19); with no items loaded the cursor is null.
                pageNum++;
                mPresenter.getNoticeList(noticeType, pageNum, pageSize, notices != null && notices.size() > 0 ? notices.get(notices.size() - 1).getCreateTime() : null, keyword);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * Empty text shows a toast and consumes the action; otherwise the keyword is stored and the
     * keyboard hidden, but only IME_ACTION_SEARCH starts a search, and other actions return false
     * so the editor handles them while later refreshes still use the new keyword.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        String searchKey = etMessageSearch.getText().toString();
        if (TextUtils.isEmpty(etMessageSearch.getText().toString())) {
            showMessage("请输入内容之后搜索");
            return true;
        }
        KeyboardUtils.hideSoftInput(NoticeListActivity.this);
        keyword = searchKey;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(searchKey);
            return true;
        }
        return false;

    }

    /**
     * Both branches read notices at the tapped position, so it must still be valid; the presenter
     * replies through removeNotice or read with the same position.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.rl_right_menu) {
            if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) return;
            mPresenter.deleteNotice(position, notices.get(position).getId(), notices.get(position).getGroupType());
        } else if (id == R.id.rl_notification_content) {
            // Routing runs on every tap; the read request is sent only for status 0 and is skipped
            // when RepeatCallFilter reports a repeated call.
            NoticeRouter.handleNoticeClick(this, notices.get(position));
            if (notices.get(position).getStatus() == 0) {
                if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) return;
                mPresenter.readNotice(position, notices.get(position).getId(), notices.get(position).getGroupType());
            }
        }

    }

    private void search(String keyword) {
        searchKeyword(keyword);
    }

    /**
     * The toolbar button asks the presenter to mark the whole current tab read, and the result
     * comes back through setNoticesRead.
     */
    @OnClick({R.id.toolbar_right, R.id.fl_notice_system, R.id.fl_notice_wallet, R.id.fl_notice_mine, R.id.imgv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgv_back:
                finish();
                break;
            case R.id.fl_notice_system:
                selectTab(systemTab);
                break;
            case R.id.fl_notice_wallet:
                selectTab(walletTab);
                break;
            case R.id.fl_notice_mine:
                selectTab(mineTab);
                break;
            case R.id.toolbar_right:
                if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) return;
                mPresenter.readAllNotices(noticeType);
                break;
        }
    }

    /**
     * Called from showNoticeRed; falls back to 0 when the extra is absent.
     */
    private void readNoticeType() {
        Intent intent = getIntent();
        noticeType = intent.getIntExtra("noticeType", 0);
    }

    /**
     * Both refresh indicators are stopped and the no-more-data flag cleared first, whichever
     * request this answers.
     */
    @Override
    public void showNotices(List<NoticeBean> notices) {
        srlNoticeList.finishRefresh();
        srlNoticeList.finishLoadMore();
        srlNoticeList.setNoMoreData(false);
        if (notices != null && notices.size() != 0) {
            // Example: page 1 with 10 items gives 10 rows; a load-more returning 4 makes 14.
            if (pageNum == 1) {
                this.notices.clear();
                this.notices.addAll(notices);
            } else {
                this.notices.addAll(notices);
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page clears old items; an empty later page keeps what was loaded, and
            // a failed one (null) gives its page back so the next load-more asks for it again.
            if (pageNum == 1) {
                this.notices.clear();
            } else if (notices == null) {
                pageNum--;
            }
            // The empty view is inflated again on every empty or failed reply; the adapter shows
            // it while the list has no items.
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            // In this branch the list is null or empty, so only an empty reply ends paging; a
            // short non-empty page such as 4 of 10 takes the branch above, and the next load-more
            // returns empty and lands here.
            if (notices != null && notices.size() < pageSize) {
                srlNoticeList.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Stores the red-dot data and resyncs noticeType with the intent extra.
     */
    @Override
    public void showNoticeRed(NoticeRedBean noticeRed) {
        noticeRedBean = noticeRed;
        readNoticeType();
    }

    @Override
    public void read(int position) {
        notices.get(position).setStatus(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Re-enables load-more and reruns the current keyword from page 1, then restyles the tabs: the
     * chosen one gets the first color, its indicator and 16sp, the others the second color, a
     * hidden indicator and 14sp; a value outside 0 to 2 loads data but restyles nothing.
     */
    private void selectTab(int tab) {
        noticeType = tab;
        // Kept in the intent too, so that readNoticeType rereads the tab that is shown.
        getIntent().putExtra("noticeType", tab);
        srlNoticeList.setEnableLoadMore(true);
        search(keyword);
        switch (tab) {
            case walletTab:
                tvNoticeWallet.setTextColor(Color.parseColor("#333338"));
                viewNoticeWallet.setVisibility(View.VISIBLE);
                tvNoticeWallet.setTextSize(16);
                tvNoticeSystem.setTextColor(Color.parseColor("#B9B9B9"));
                viewNoticeSystem.setVisibility(View.GONE);
                tvNoticeSystem.setTextSize(14);
                tvNoticeMine.setTextColor(Color.parseColor("#B9B9B9"));
                viewNoticeMine.setVisibility(View.GONE);
                tvNoticeMine.setTextSize(14);
                break;
            case mineTab:
                tvNoticeMine.setTextColor(Color.parseColor("#333338"));
                viewNoticeMine.setVisibility(View.VISIBLE);
                tvNoticeMine.setTextSize(16);
                tvNoticeSystem.setTextColor(Color.parseColor("#B9B9B9"));
                viewNoticeSystem.setVisibility(View.GONE);
                tvNoticeSystem.setTextSize(14);
                tvNoticeWallet.setTextColor(Color.parseColor("#B9B9B9"));
                viewNoticeWallet.setVisibility(View.GONE);
                tvNoticeWallet.setTextSize(14);
                break;
            case systemTab:
                tvNoticeSystem.setTextColor(Color.parseColor("#333338"));
                viewNoticeSystem.setVisibility(View.VISIBLE);
                tvNoticeSystem.setTextSize(16);
                tvNoticeWallet.setTextColor(Color.parseColor("#B9B9B9"));
                viewNoticeWallet.setVisibility(View.GONE);
                tvNoticeWallet.setTextSize(14);
                tvNoticeMine.setTextColor(Color.parseColor("#B9B9B9"));
                viewNoticeMine.setVisibility(View.GONE);
                tvNoticeMine.setTextSize(14);
                break;
        }
    }

    /**
     * Only searchKeyword calls this, right after setting pageNum to 1, so the cursor sent here is
     * always "".
     */
    private void requestNotices() {
        mPresenter.getNoticeList(noticeType, pageNum, pageSize, pageNum == 1 || notices.size() == 0 ? "" : notices.get(notices.size() - 1).getCreateTime(), keyword);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    /**
     * Receives the "net_error" event and stops both refresh indicators so a failed request does
     * not leave them spinning; the flag is ignored.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isNetError) {
        srlNoticeList.finishRefresh();
        srlNoticeList.finishLoadMore();
    }
}
