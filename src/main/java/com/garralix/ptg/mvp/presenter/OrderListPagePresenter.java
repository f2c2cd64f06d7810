/*
 * Backs a paged order list. loadOrderList fetches one page for a status filter, deleteOrderItem
 * removes one order, and both pass their BaseJson replies to the view on the main thread.
 * loadOrderList shows no loading indicator. On every failure path (a non-success reply, a stream
 * error, or any exception while parsing) it gives the view a new empty list, so each request ends
 * in a list call. deleteOrderItem wraps its request in showLoading and hideLoading, and only on
 * success asks the view to drop the row at the given position. Both subscriptions are bound to the
 * view lifecycle.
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
import com.garralix.ptg.mvp.model.OrderListPageModel;
import com.garralix.ptg.contract.OrderListPageView;
import com.garralix.ptg.mvp.model.entity.OrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import javax.inject.Inject;

public class OrderListPagePresenter extends BasePresenter<OrderListPageModel, OrderListPageView> {
    /**
     * Filled by member injection after construction and nulled in onDestroy, like the three fields
     * below.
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
    public OrderListPagePresenter(OrderListPageModel model, OrderListPageView rootView) {
        super(model, rootView);
    }

    /**
     * 加载订单列表
     */
    public void loadOrderList(int status, int page, int size) {
        // status, page and size go to the model exactly as given. The presenter keeps no paging
        // state, so the caller decides which page to request next.
        mModel.queryOrderList(status, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // getData is turned back into a JSON string and parsed as a list
                                // through a Gson TypeToken. The TypeToken keeps the element type
                                // OrderListBean available at run time despite erasure.
                                List<OrderListBean> orderList = JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()), new TypeToken<List<OrderListBean>>() {
                                });
                                mRootView.showOrderList(orderList);
                            } catch (JSONException e) {
                                // A JSON parse failure, like any other exception, is shown as an
                                // empty page.
                                mRootView.showOrderList(new ArrayList<>());
                                e.printStackTrace();
                            } catch (Exception e) {
                                mRootView.showOrderList(new ArrayList<>());
                                e.printStackTrace();
                            }
                            return;
                        }
                        // A reply that is not a success first clears the list, then shows the
                        // server message.
                        mRootView.showOrderList(new ArrayList<>());
                        mRootView.showMessage(json.getRtnInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to RxErrorHandler. The empty list
                        // then gives the view a list call on a stream failure as well.
                        super.onError(e);
                        mRootView.showOrderList(new ArrayList<>());
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param id 订单ID
     * @param position 列表下标
     */
    public void deleteOrderItem(int id, int position) {
        // The id is sent to the model; the position is later used to remove the row from the view.
        mModel.deleteOrder(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnDelete)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnDelete)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // position is captured from the method call. The row is removed only
                            // after the server accepts the delete, and the list is not reloaded.
                            mRootView.removePosition(position);
                            return;
                        }
                        mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    /**
     * doOnSubscribe runs on the main thread because of the second subscribeOn in the chain. The
     * Disposable is ignored.
     */
    private void showLoadingOnDelete(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnDelete() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, matching the injected fields above.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
