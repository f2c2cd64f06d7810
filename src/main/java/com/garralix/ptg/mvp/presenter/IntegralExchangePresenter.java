/*
 * Loads the points exchange page and starts an exchange, both through request and so through
 * Requests.run with the view and the error handler. A started exchange reloads the whole page, so
 * the points and status shown follow the server's state after it.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.IntegralExchangeDataSource;
import com.garralix.ptg.contract.IntegralExchangeView;
import com.garralix.ptg.mvp.model.IntegralExchangeModel;
import com.garralix.ptg.mvp.model.entity.IntegralExchangeIndexBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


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
            // expandData is written to a string and parsed as a Gson JsonObject. Both the point
            // and the invitationExchange keys must be present, because get returns null for a
            // missing key and the getAs call then fails.
            JsonObject expand = JsonParser.parseString(JsonUtils.toJsonString(baseJson.getExpandData())).getAsJsonObject();
            mRootView.showExchangeAmount(expand.get("point").getAsDouble());
            // invitationExchange is read as an int and passed on as the status.
            mRootView.showExchangeStatus(expand.get("invitationExchange").getAsInt());
        });
    }

    public void startExchange() {
        request(mModel.startExchange(), baseJson -> {
            mRootView.showMessage(baseJson.getRtnInfo());
            // The server message is shown first, then the page reloads through its own request.
            loadApplyPage();
        });
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
