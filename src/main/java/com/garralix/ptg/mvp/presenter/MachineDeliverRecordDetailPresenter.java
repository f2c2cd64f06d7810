package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.contract.MachineDeliveryView;
import com.garralix.ptg.contract.OrderStatusApiModel;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecordDetailBean;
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
 * The machines of one delivery record, per product.
 */
public class MachineDeliverRecordDetailPresenter extends BasePresenter<OrderStatusApiModel, MachineDeliveryView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MachineDeliverRecordDetailPresenter(OrderStatusApiModel model, MachineDeliveryView rootView) {
        super(model, rootView);
    }

    public void getRecordDetail(int id) {
        request(mModel.queryOrderStatus(id),
                baseJson -> mRootView.showDeliveryRecords(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                        new TypeToken<List<MachineDeliverRecordDetailBean>>() {
                        })));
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
