/*
 * Sends three requests for one partner through Requests.run. The detail answer yields two beans,
 * data as PartnerDetailBean and expandData as PartnerDetailExpandDataBean, handed to the view
 * together. The two trend calls parse data into lists of MoneyChartBean and PersonChartBean.
 */
package com.garralix.ptg.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.BonusApiModel;
import com.garralix.ptg.contract.PartnerDetailView;
import com.garralix.ptg.mvp.model.entity.MoneyChartBean;
import com.garralix.ptg.mvp.model.entity.PartnerDetailBean;
import com.garralix.ptg.mvp.model.entity.PartnerDetailExpandDataBean;
import com.garralix.ptg.mvp.model.entity.PersonChartBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * One partner: the detail (with its expand data), the trend of the team's trade amount and of its new merchants.
 */
public class PartnerDetailPresenter extends BasePresenter<BonusApiModel, PartnerDetailView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PartnerDetailPresenter(BonusApiModel model, PartnerDetailView rootView) {
        super(model, rootView);
    }

    public void requestPartnerDetail(int productId, int partnerId, int productType) {
        // Takes product id before partner id, unlike the trend calls below, so arguments must be
        // passed in each model method's own order.
        request(mModel.getTeamDetail(productId, partnerId, productType), json -> mRootView.showPartnerDetail(
                JsonUtils.parseObject(JsonUtils.toJsonString(json.getData()), PartnerDetailBean.class),
                JsonUtils.parseObject(JsonUtils.toJsonString(json.getExpandData()), PartnerDetailExpandDataBean.class)));
    }

    public void loadMoneyTrend(int partnerId, int productId, int productType) {
        // Each trend arrives as a list; the two trends are separate requests, so either may show
        // without the other.
        request(mModel.getPartnerMoneyTrend(partnerId, productId, productType), json -> mRootView.showPartnerMoneyTrend(
                JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()), new TypeToken<List<MoneyChartBean>>() {
                })));
    }

    public void loadPersonTrend(int partnerId, int productId, int productType) {
        request(mModel.getPartnerPersonTrend(partnerId, productId, productType), json -> mRootView.showPartnerPersonTrend(
                JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()), new TypeToken<List<PersonChartBean>>() {
                })));
    }

    /**
     * All three requests hand the same view and error handler to Requests.run.
     */
    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
