package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.contract.CategoryApi;
import com.garralix.ptg.contract.ExchangeRecordView;
import com.garralix.ptg.mvp.model.ExchangeRecordModel;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageBean;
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
 * Exchange records of one type, a page at a time.
 */
public class ExchangeRecordPresenter extends BasePresenter<CategoryApi, ExchangeRecordView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ExchangeRecordPresenter(ExchangeRecordModel model, ExchangeRecordView rootView) {
        super(model, rootView);
    }

    /**
     * An empty first page shows the empty state; a page shorter than pageSize ends the paging.
     */
    public void loadRecords(int type, int pageNo, int pageSize) {
        request(mModel.queryCategoryRange(type, pageNo, pageSize), baseJson -> {
            List<ExchangeRecordPageBean> records = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                    new TypeToken<List<ExchangeRecordPageBean>>() {
                    });
            if (pageNo == 1 && records.isEmpty()) {
                mRootView.showRecordEmpty();
                return;
            }
            mRootView.showRecordList(records);
            if (records.size() < pageSize) {
                mRootView.finishRecordLoading();
            }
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
