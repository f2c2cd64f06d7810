package com.garralix.ptg.mvp.presenter;

import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.InviteApiModel;
import com.garralix.ptg.contract.ProfitDailyView;
import com.garralix.ptg.mvp.model.entity.ProfitsDetailDayBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The profits of one day (日结分润), by its income id.
 */
public class ProfitsDetailDayPresenter extends BasePresenter<InviteApiModel, ProfitDailyView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ProfitsDetailDayPresenter(InviteApiModel model, ProfitDailyView rootView) {
        super(model, rootView);
    }

    public void loadProfitsDetail(int incomeId) {
        mModel.queryInviteCount(incomeId)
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
                            mRootView.showDailyProfit(JsonUtils.parseObject(JsonUtils.toJsonString(json.getData()), ProfitsDetailDayBean.class));
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }
}
