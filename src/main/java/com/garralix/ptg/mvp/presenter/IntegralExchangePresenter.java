package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.contract.IntegralExchangeDataSource;
import com.garralix.ptg.contract.IntegralExchangeView;
import com.garralix.ptg.mvp.model.IntegralExchangeModel;
import com.garralix.ptg.mvp.model.entity.IntegralExchangeIndexBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * The points exchange page: the products points buy, the user's points and exchange state; and the start of an
 * exchange.
 */
public class IntegralExchangePresenter extends BasePresenter<IntegralExchangeDataSource, IntegralExchangeView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public IntegralExchangePresenter(IntegralExchangeModel model, IntegralExchangeView rootView) {
        super(model, rootView);
    }

    /**
     * The answer's data is the product list; its expandData holds point and invitationExchange.
     */
    public void loadApplyPage() {
        request(mModel.fetchApplyPage(), baseJson -> {
            mRootView.showExchangeList(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                    new TypeToken<List<IntegralExchangeIndexBean>>() {
                    }));
            JsonObject expand = JsonParser.parseString(JsonUtils.toJsonString(baseJson.getExpandData())).getAsJsonObject();
            mRootView.showExchangeAmount(expand.get("point").getAsDouble());
            mRootView.showExchangeStatus(expand.get("invitationExchange").getAsInt());
        });
    }

    public void startExchange() {
        request(mModel.startExchange(), baseJson -> {
            mRootView.showMessage(baseJson.getRtnInfo());
            loadApplyPage();
        });
    }

    private void request(Observable<BaseJson> call, Receiver receiver) {
        call.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(g.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                receiver.receive(baseJson);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private interface Receiver {
        void receive(BaseJson baseJson) throws JSONException;
    }
}
