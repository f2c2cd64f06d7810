/*
 * Fetches the user's bound cards with a hand-built RxJava chain instead of Requests.run: the
 * request runs on the io scheduler, the result is handled on the main thread, and the subscription
 * is tied to the view's lifecycle. A failed answer shows its rtnInfo; a successful one is parsed
 * into MyBankBean items and only the first reaches the view.
 */
package com.garralix.ptg.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.BankInfoView;
import com.garralix.ptg.contract.MyBankModelContract;
import com.garralix.ptg.mvp.model.entity.MyBankBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * The user's bank card: the first bound card, or null when none is bound.
 */
public class MyBankPresenter extends BasePresenter<MyBankModelContract, BankInfoView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyBankPresenter(MyBankModelContract model, BankInfoView rootView) {
        super(model, rootView);
    }

    public void loadBankCard() {
        mModel.getBankCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getRtnInfo());
                            return;
                        }
                        try {
                            List<MyBankBean> cards = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                                    new TypeToken<List<MyBankBean>>() {
                                    });
                            // An empty or null list gives null, so the view can show its unbound
                            // state; with cards [A, B] the view gets only A.
                            mRootView.showBankInfo(cards == null || cards.isEmpty() ? null : cards.get(0));
                        } catch (JSONException e) {
                            // A parse failure is only printed; showBankInfo is not called, so the
                            // view keeps whatever it showed before.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
