/*
 * Backs the wallet income and expense screen with two independent requests. loadIncomeList fetches
 * one page of flow records filtered by category, keyword and a year-month range, and on the first
 * page also shows a total for the chosen direction. loadWalletBalance reads the current balance
 * from the response's expandData. Both show the view's loader on the main thread when subscribed
 * and hide it in doFinally, with the network call on an io thread. Every failure path of the list
 * request ends with showIncomeList(null), so the view always hears back.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.contract.WalletIncomeListModelContract;
import com.garralix.ptg.contract.IncomeView;
import com.garralix.ptg.mvp.model.entity.IncomeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletIncomeListPresenter extends BasePresenter<WalletIncomeListModelContract, IncomeView> {

    /**
     * Injected by field; it is used by both ErrorHandleSubscribers and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Constructor injection supplies the model and view that BasePresenter exposes as mModel and
     * mRootView.
     */
    @Inject
    public WalletIncomeListPresenter(WalletIncomeListModelContract model, IncomeView rootView) {
        super(model, rootView);
    }


    //获取收支明细列表
    public void loadIncomeList(Integer category,int pageNum,int pageSize,String keyword,String startTime,String endTime,int flag) {
        String newStartTime = startTime;
        String newEndTime = endTime;
        // Turns the picker's text form into the request form, e.g. YYYY年MM月 becomes YYYY-MM. Empty
        // or null values pass through as they are.
        if(!TextUtils.isEmpty(startTime)){
            newStartTime = startTime.replace("年","-").replace("月","");
        }
        if(!TextUtils.isEmpty(endTime)){
            newEndTime = endTime.replace("年","-").replace("月","");
        }
        // category 0 is sent as null instead of 0. The list stream is tied to the view's lifecycle
        // via bindToLifecycle.
        mModel.getWalletLogList(category == 0 ? null : category,pageNum,pageSize,keyword,newStartTime,newEndTime)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data list is round-tripped through a JSON string and parsed
                                // with a TypeToken into List<IncomeListBean>. It is shown before
                                // expandData is parsed, so a JSONException below is followed by a
                                // second call with null.
                                List<IncomeListBean> list = JsonUtils.
                                        fromJsonList(JsonUtils.toJsonString(baseJson.getData()),new TypeToken<List<IncomeListBean>>(){});
                                mRootView.showIncomeList(list);
                                // 第一页时根据类型显示收入或支出总额
                                JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                                // The total is only computed for page 1, so later pages never
                                // change it. An empty message is still sent for other categories,
                                // which replaces any earlier total.
                                if(pageNum == 1) {
                                    String message = "";
                                    if (category != 0) {
                                        // Category 1 reads inAmount and category 2 reads
                                        // outAmount. For inAmount 1200.5 the message is "共计 " +
                                        // formatMoney(1200.5) + " 元"; any other non-zero category
                                        // leaves it empty.
                                        if (category == 1) {
                                            double inAmount = jsonObject.getDouble("inAmount");
                                            message = "共计 " + MoneyUtils.formatMoney(inAmount) + " 元";
                                        } else if (category == 2) {
                                            double outAmount = jsonObject.getDouble("outAmount");
                                            message = "共计 " + MoneyUtils.formatMoney(outAmount) + " 元";
                                        }
                                    }
                                    mRootView.showIncomeMessage(message);
                                }
                            } catch (JSONException e) {
                                // A JSON failure in either parse ends the list with null.
                                mRootView.showIncomeList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showIncomeList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError reports through mErrorHandler, then null ends the list as
                        // for a server failure.
                        mRootView.showIncomeList(null);
                    }
                });
    }


    //获取用户账户余额
    public void loadWalletBalance() {
        // Unlike the list request, this stream is disposed on the activity's DESTROY event via
        // bindUntilEvent.
        mModel.getWalletInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showTotalLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideTotalLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            double wallet;
                            try {
                                JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                                // A missing "wallet" key shows 0 instead of throwing. A
                                // non-numeric value throws JSONException, which is only printed,
                                // so no balance is shown.
                                if(jsonObject.has("wallet")){
                                    wallet = jsonObject.getDouble("wallet");
                                }else{
                                    wallet = 0D;
                                }
                                mRootView.showWalletBalance(wallet);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }



    /**
     * 显示获取列表页面网络请求时的进度条
     *
     * @throws Exception
     */
    private void showListLoading(Disposable disposable) throws Exception {
        // The Disposable parameter only matches the doOnSubscribe lambda. The list and balance
        // requests share one view loader, so when they overlap the first to finish hides it.
        mRootView.showLoading();
    }


    /**
     * 隐藏获取列表页面网络请求时的进度条
     *
     * @throws Exception
     */
    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 显示获取余额网络请求时的进度条
     *
     * @throws Exception
     */
    private void showTotalLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 隐藏获取余额页面网络请求时的进度条
     *
     * @throws Exception
     */
    private void hideTotalLoading() throws Exception {
        mRootView.hideLoading();
    }


    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the four reference fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
