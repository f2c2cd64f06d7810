/*
 * Fetches one page of the user's merchants of a given type and gives them to the view as
 * TransactionMerchantBean items. The request runs on the io scheduler, results arrive on the main
 * thread, and the subscription is bound to the view's lifecycle. Stream errors go to the injected
 * RxErrorHandler, and no loading dialog is shown.
 */
package com.garralix.ptg.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.RegistrationApi;
import com.garralix.ptg.contract.TransactionMerchantView;
import com.garralix.ptg.mvp.model.entity.TransactionMerchantBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * The user's merchants, a page at a time, over every product (-1: no product filter).
 */
public class TransactionMerchantPagePresenter extends BasePresenter<RegistrationApi, TransactionMerchantView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public TransactionMerchantPagePresenter(RegistrationApi model, TransactionMerchantView rootView) {
        super(model, rootView);
    }

    public void loadMerchants(int type, int pageNum, int pageSize) {
        // Only type, pageNum and pageSize come from the caller; every other argument is fixed
        // here.
        mModel.getMerchantList(-1, -1, null, type, 0, -1, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // When the server marks the reply unsuccessful, its rtnInfo is shown and
                        // the method stops, so the view's list is left as it was.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getRtnInfo());
                            return;
                        }
                        try {
                            mRootView.showMerchants(JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()),
                                    new TypeToken<List<TransactionMerchantBean>>() {
                                    }));
                        } catch (JSONException e) {
                            // On a parse failure the exception is printed and showMerchants is not
                            // called.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
