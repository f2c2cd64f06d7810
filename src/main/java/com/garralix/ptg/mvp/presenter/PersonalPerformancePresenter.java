package com.garralix.ptg.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ListApi;
import com.garralix.ptg.contract.PerformanceView;
import com.garralix.ptg.mvp.model.entity.PerformanceHomeDataBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The personal performance screen's summary (/data/personal_detaildata through PartnerPerformanceModel).
 */
public class PersonalPerformancePresenter extends BasePresenter<ListApi, PerformanceView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PersonalPerformancePresenter(ListApi model, PerformanceView rootView) {
        super(model, rootView);
    }

    /** The model hands its two numbers on as the product id (-1: every product) and the detail type. */
    public void loadPerformance() {
        // These are the same ListApi.loadList numbers that TakeMoneyListPresenter uses as a page
        // number and size. Here -1 is the product id for every product and 0 is the detail type.
        Requests.run(mModel.loadList(-1, 0), mRootView, mErrorHandler, json -> mRootView.showPerformance(
                JsonUtils.parseObject(JsonUtils.toJsonString(json.getData()), PerformanceHomeDataBean.class)));
    }
}
