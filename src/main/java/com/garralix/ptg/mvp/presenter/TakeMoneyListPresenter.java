/*
 * Loads one page of withdrawal records through Requests.run and hands the parsed list to the view
 * on success.
 */
package com.garralix.ptg.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ListApi;
import com.garralix.ptg.contract.TakeMoneyListView;
import com.garralix.ptg.mvp.model.entity.TakeMoneyListBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The withdrawal records, one page at a time.
 */
public class TakeMoneyListPresenter extends BasePresenter<ListApi, TakeMoneyListView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public TakeMoneyListPresenter(ListApi model, TakeMoneyListView rootView) {
        super(model, rootView);
    }

    /**
     * The reply's data is turned back into a JSON string and parsed again with a Gson TypeToken.
     * Its anonymous subclass keeps the List<TakeMoneyListBean> element type, which erasure would
     * otherwise drop. pageNum and pageSize go to the model unchanged.
     */
    public void loadTakeMoneyList(int pageNum, int pageSize) {
        Requests.run(mModel.loadList(pageNum, pageSize), mRootView, mErrorHandler, json ->
                mRootView.showTakeMoneyList(JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()),
                        new TypeToken<List<TakeMoneyListBean>>() {
                        })));
    }
}
