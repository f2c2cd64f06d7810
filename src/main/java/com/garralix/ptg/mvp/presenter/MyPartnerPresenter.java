/*
 * Loads one page of the team list with a hand-built RxJava chain, showing a loading indicator
 * around the request. A failed answer shows its rtnInfo and stops; a successful one is parsed into
 * PartnerListBean items for the view, then the count is taken from expandData when it is a number.
 * The subscription is bound to the view's lifecycle.
 */
package com.garralix.ptg.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.MerchantApiModel;
import com.garralix.ptg.contract.PartnerListView;
import com.garralix.ptg.mvp.model.entity.PartnerListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * The user's partners (the team list) and how many there are (the answer's expand data).
 */
public class MyPartnerPresenter extends BasePresenter<MerchantApiModel, PartnerListView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyPartnerPresenter(MerchantApiModel model, PartnerListView rootView) {
        super(model, rootView);
    }

    public void loadPartnerList(int pageNum, int pageSize) {
        // Only the page number and size are given; the seven arguments before them are all null.
        mModel.getTeamList(null, null, null, null, null, null, null, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getRtnInfo());
                            return;
                        }
                        try {
                            mRootView.showPartnerList(JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()),
                                    new TypeToken<List<PartnerListBean>>() {
                                    }));
                        } catch (JSONException e) {
                            // A list parse failure is only printed; the count check below still
                            // runs.
                            e.printStackTrace();
                        }
                        // A missing or non-numeric count skips showPartnerCount instead of
                        // throwing, so the list still shows without a total.
                        if (json.getExpandData() instanceof Number) {
                            mRootView.showPartnerCount(((Number) json.getExpandData()).intValue());
                        }
                    }
                });
    }
}
