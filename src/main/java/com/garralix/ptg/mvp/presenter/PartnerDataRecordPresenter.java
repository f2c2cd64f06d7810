/*
 * Loads paged partner data records for a team view. loadDataRecords forwards its filters and
 * paging values to getTeamPartnerData, runs the call on io, and handles the reply on the main
 * thread while bound to the view lifecycle. It shows no loading indicator. A successful reply is
 * parsed into a list of PartnerDataRecordBean. A non-success reply shows only the server message,
 * and stream errors go only to RxErrorHandler.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.CouponBatchApiModel;
import com.garralix.ptg.contract.PartnerDataView;
import com.garralix.ptg.mvp.model.entity.PartnerDataRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import javax.inject.Inject;

public class PartnerDataRecordPresenter extends BasePresenter<CouponBatchApiModel, PartnerDataView> {
    /**
     * Filled by member injection after construction and nulled in onDestroy.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public PartnerDataRecordPresenter(CouponBatchApiModel model, PartnerDataView rootView) {
        super(model, rootView);
    }

    /**
     * subPartnerId, productId and productType are boxed Integer values and go to the model as
     * given, including null. type, dateStr, pageNum and pageSize also pass through unchanged.
     */
    public void loadDataRecords(Integer subPartnerId, Integer productId, Integer productType, int type, String dateStr, int pageNum, int pageSize) {
        mModel.getTeamPartnerData(subPartnerId, productId, productType, type, dateStr, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // A parse failure is logged and handed to the view as null, which
                                // ends its refresh state.
                                List<PartnerDataRecordBean> dataRecords = JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()), new TypeToken<List<PartnerDataRecordBean>>() {});
                                mRootView.showPartnerDataRecords(dataRecords);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showPartnerDataRecords(null);
                            }
                            return;
                        }
                        // No list call is made on this path. Unlike a parse failure, a non-success
                        // reply leaves the view with only the message.
                        mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so the presenter keeps no reference to these objects.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
