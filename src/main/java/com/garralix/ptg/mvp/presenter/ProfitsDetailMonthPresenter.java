package com.garralix.ptg.mvp.presenter;

import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.CouponCountApiModel;
import com.garralix.ptg.contract.ProfitMonthlyView;
import com.garralix.ptg.mvp.model.entity.ProfitsDetailMonthBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The profits of one month (月结分润), by its income id.
 */
public class ProfitsDetailMonthPresenter extends BasePresenter<CouponCountApiModel, ProfitMonthlyView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ProfitsDetailMonthPresenter(CouponCountApiModel model, ProfitMonthlyView rootView) {
        super(model, rootView);
    }

    public void loadProfitsDetail(int incomeId) {
        mModel.queryCouponCount(incomeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(g.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.showMonthlyProfit(JsonUtils.parseObject(JsonUtils.toJsonString(json.getData()), ProfitsDetailMonthBean.class));
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }
}
