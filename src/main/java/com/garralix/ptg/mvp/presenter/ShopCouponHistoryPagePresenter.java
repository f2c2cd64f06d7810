/*
 * Backs a coupon screen with two requests through the ShopStatApiModel. One fetches a page of
 * coupons filtered by status; the other fetches the products behind one order and tags them with a
 * coupon id for the CouponSelectView. Both decode the reply's data field into a typed list and are
 * bound to the view until the fragment's view is destroyed. Only the product request shows a
 * loading indicator. A failed or unparsable coupon page ends with showSelectableCoupons(null),
 * while a failed product request only gets the default error handling.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.ShopStatApiModel;
import com.garralix.ptg.contract.CouponSelectView;
import com.garralix.ptg.mvp.model.entity.ShopCouponBean;
import com.garralix.ptg.mvp.model.entity.ShopCouponProductBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ShopCouponHistoryPagePresenter extends BasePresenter<ShopStatApiModel, CouponSelectView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShopCouponHistoryPagePresenter(ShopStatApiModel model, CouponSelectView rootView) {
        super(model, rootView);
    }

    /**
     * Used only by loadCouponProducts; the coupon-page request shows no indicator.
     */
    private void showLoadingForProducts(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForProducts() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * page, pageSize and status are passed unchanged to queryShopStatList.
     */
    public void loadCouponHistory(int page, int pageSize, int status) {
        mModel.queryShopStatList(page, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<ShopCouponBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<ShopCouponBean>>() {
                                });
                                mRootView.showSelectableCoupons(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // The view gets null on a parse failure, so it must treat null as
                                // "no coupons could be shown".
                                mRootView.showSelectableCoupons(null);
                            }
                        } else {
                            // A reply that is not successful only shows the message; the view gets
                            // no null here, unlike the parse and stream-error paths.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The default handling runs first; then null tells the view the page
                        // failed.
                        mRootView.showSelectableCoupons(null);
                    }
                });
    }

    /**
     * Only orderId is sent to the server. couponId is echoed back to the view so it can tell which
     * coupon the products belong to.
     */
    public void loadCouponProducts(int couponId, int orderId) {
        mModel.queryShopStatDetail(orderId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingForProducts)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForProducts)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<ShopCouponProductBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<ShopCouponProductBean>>() {
                                });
                                mRootView.showSelectedCouponProducts(couponId, list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showSelectedCouponProducts(couponId, null);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the default error handling runs; the view is not told that the
                        // product list failed.
                        super.onError(t);
                    }
                });
    }

    /**
     * Nulls the injected fields after the base cleanup; neither load method should be called
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
