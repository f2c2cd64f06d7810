/*
 * Drives the shopping-cart screen by sending one cart request per public method through the
 * StatApi model. On a successful BaseJson reply, each method first updates the ShopCartView, then
 * refreshes the cart total from the reply's expandData through updateTotalAmount. Every request
 * uses the same Rx chain: the source is subscribed on the io scheduler, a loading indicator is
 * shown at subscription and hidden in doFinally, results arrive on the main thread, and the
 * subscription is tied to the view's lifecycle. A reply that is not successful only shows its
 * rtnInfo text, while errors in the stream go to ErrorHandleSubscriber and the injected
 * RxErrorHandler. onDestroy nulls the injected fields, so no request should start after it.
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
import com.garralix.ptg.contract.StatApi;
import com.garralix.ptg.contract.ShopCartView;
import com.garralix.ptg.mvp.model.entity.ShopCartParentBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCartPresenter extends BasePresenter<StatApi, ShopCartView> {
    /**
     * Passed to every ErrorHandleSubscriber below, so it must be set before any request method
     * runs.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public ShopCartPresenter(StatApi model, ShopCartView rootView) {
        super(model, rootView);
    }

    /**
     * Each show/hide pair is a method-reference target for doOnSubscribe and doFinally. The unused
     * Disposable parameter and the throws clause match RxJava's Consumer and Action signatures.
     */
    private void showLoadingForUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpdate() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * position is used only to update the view row. Only cartId and selected go to the server.
     */
    public void selectItemRange(int position, final int cartId, final int selected) {
        // doOnSubscribe sits between the two subscribeOn calls, because subscription travels
        // upstream. That makes showLoading run on the main thread, while the first subscribeOn(io)
        // decides where the request itself subscribes.
        mModel.queryRange(cartId, selected)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForUpdate)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForUpdate)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.updateItemSelection(position, selected);
                            // The row is updated before the total is refreshed. If expandData
                            // lacks a total, the row change still shows.
                            updateTotalAmount(baseJson.getExpandData().toString());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingForDelete(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDelete() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForCount(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForCount() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSelect(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSelect() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Parses expandData as a JSON object and pushes its totalAmount to the view. For example,
     * {"totalAmount":12.5} leads to showCartTotal(12.5).
     */
    private void updateTotalAmount(String expandData) {
        try {
            JSONObject jsonObject = new JSONObject(expandData);
            // When the key is absent, showCartTotal is not called and the view keeps the total it
            // last showed.
            if(jsonObject.has("totalAmount")){
                double totalAmount = jsonObject.getDouble("totalAmount");
                mRootView.showCartTotal(totalAmount);
            }
        } catch (JSONException e) {
            // Malformed text is only logged, which leaves the displayed total unchanged rather
            // than failing the request callback.
            e.printStackTrace();
        }
    }

    /**
     * Sends only cartId to queryYear. On success the view gets the same cartId through showBadge,
     * and the total is refreshed.
     */
    public void deleteCartItem(final int cartId) {
        mModel.queryYear(cartId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForDelete)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForDelete)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showBadge(cartId);
                            updateTotalAmount(baseJson.getExpandData().toString());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Sends cartId and the new count to queryMonth. The row at position is set to count only after
     * the server accepts it.
     */
    public void setCartItemCount(final int cartId, final int count, final int position) {
        mModel.queryMonth(cartId, count)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForCount)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForCount)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.updateItemCount(position, count);
                            updateTotalAmount(baseJson.getExpandData().toString());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }

    /**
     * Sends cartId and count to queryWeek, then on success sets the row at position through
     * updateItemQuantity.
     */
    public void selectCartItem(final int position, final int cartId, final int count) {
        mModel.queryWeek(cartId, count)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForSelect)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForSelect)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.updateItemQuantity(position, count);
                            updateTotalAmount(baseJson.getExpandData().toString());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Clears the injected collaborators after the base cleanup. A later request would hand a null
     * errorHandler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The parameter order is count then cartId, unlike the other methods. Only cartId is sent to
     * queryDay.
     */
    public void removeCartItem(final int count, final int cartId) {
        mModel.queryDay(cartId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForRemove)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForRemove)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The count shown is the caller's value, not one read from the reply.
                            mRootView.showCartCount(count);
                            updateTotalAmount(baseJson.getExpandData().toString());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingForRemove(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForRemove() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForList() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Loads the whole cart and hands the decoded groups to the view, followed by the total from
     * expandData.
     */
    public void loadCartList() {
        mModel.loadOverview()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForList)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForList)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // data is serialized back to JSON text and decoded with a
                                // TypeToken, so the element type ShopCartParentBean survives
                                // generic erasure.
                                List<ShopCartParentBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<ShopCartParentBean>>() {
                                });
                                mRootView.showCartList(list);
                                // This runs inside the try, so a JSONException from the list
                                // conversion skips both showCartList and the total refresh.
                                updateTotalAmount(baseJson.getExpandData().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
