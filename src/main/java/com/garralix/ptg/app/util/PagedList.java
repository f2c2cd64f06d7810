package com.garralix.ptg.app.util;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garralix.ptg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * A list screen's paging on its SmartRefreshLayout: a pull-refresh loads page 1, a load-more the next page; page 1
 * replaces the adapter's rows, a later page is appended below them, and a page shorter than the page size ends
 * the paging.
 */
public class PagedList<T> {

    public interface Loader {
        void load(int pageNum, int pageSize);
    }

    private final SmartRefreshLayout layout;
    private final BaseQuickAdapter<T, ?> adapter;
    private final int pageSize;
    private final Loader loader;
    /**
     * The page last asked for; show uses it to decide between replacing and appending.
     */
    private int pageNum = 1;

    public PagedList(SmartRefreshLayout layout, BaseQuickAdapter<T, ?> adapter, int pageSize, Loader loader) {
        this.layout = layout;
        this.adapter = adapter;
        this.pageSize = pageSize;
        this.loader = loader;
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the one last requested.
                load(pageNum + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }
        });
    }

    /** Asks for the given page; page 1 loads the list afresh. */
    public void load(int pageNum) {
        // Set before loading, so the matching show knows whether this page replaces the rows.
        this.pageNum = pageNum;
        loader.load(pageNum, pageSize);
    }

    public void show(List<T> page) {
        layout.finishRefresh();
        layout.finishLoadMore();
        // Reopens load-more first, so a refresh after the last page can page again.
        layout.setNoMoreData(false);
        // With a page size of 10, a page of 7 ends the paging; a full page of 10 leaves load-more
        // open, even if the next page is empty.
        if (page.size() < pageSize) {
            layout.finishLoadMoreWithNoMoreData();
        }
        if (pageNum == 1) {
            adapter.getData().clear();
        }
        adapter.getData().addAll(page);
        // The empty view appears only when no rows remain after this page.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.view_common_list_empty);
        }
        adapter.notifyDataSetChanged();
    }
}
