/*
 * Fetches one page of coupons through the GroupApiModel and hands them to a CouponListView. The
 * reply's data field is decoded into a ShopCouponBean list. The request runs on the io scheduler
 * with results on the main thread, is bound to the view's lifecycle, and shows no loading
 * indicator.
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
import com.garralix.ptg.contract.GroupApiModel;
import com.garralix.ptg.contract.CouponListView;
import com.garralix.ptg.mvp.model.entity.ShopCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Loads a page of coupons. On a request error or a parse error the view receives null.
 */
public class ShopCouponOrderPresenter extends BasePresenter<GroupApiModel, CouponListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShopCouponOrderPresenter(GroupApiModel model, CouponListView rootView) {
        super(model, rootView);
    }

    /**
     * page and pageSize go straight to queryGroupSummary. Each call starts an independent request,
     * so overlapping calls can deliver pages in any order.
     */
    public void loadCouponOrders(int page, int pageSize) {
        mModel.queryGroupSummary(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<ShopCouponBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<ShopCouponBean>>() {
                                });
                                mRootView.showCouponList(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showCouponList(null);
                            }
                        } else {
                            // A reply that is not successful shows only its message; the list
                            // callback is not called with null on this path.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCouponList(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
