/*
 * Loads the bank list, a bank's branches filtered by province, city, name and product, or a
 * keyword search of branches a page at a time, each into its own view method. All three go through
 * request, which shows loading and runs the call on io. On a success answer request turns the data
 * into a typed list for the receiver; a failure answer shows the server message instead.
 * loadMerchantTypes sends nothing.
 */
package com.garralix.ptg.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.BranchView;
import com.garralix.ptg.contract.BankNameListModelContract;
import com.garralix.ptg.mvp.model.entity.BankNameListBean;
import com.garralix.ptg.mvp.model.entity.GTBranchBean;
import com.garralix.ptg.mvp.model.entity.HFBranchBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Bank and branch lists for the pick screen.
 */
public class BankNameListPresenter extends BasePresenter<BankNameListModelContract, BranchView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BankNameListPresenter(BankNameListModelContract model, BranchView rootView) {
        super(model, rootView);
    }

    public void loadBankNames() {
        request(mModel.getBankList(), new TypeToken<List<BankNameListBean>>() {
        }, list -> mRootView.showBankNames(list));
    }

    public void loadBranches(String bankCode, String bankProCode, String bankCityCode, String branchName, int productId) {
        request(mModel.getBranchList(bankCode, bankProCode, bankCityCode, branchName, productId),
                new TypeToken<List<HFBranchBean>>() {
                }, list -> mRootView.showHFBranches(list));
    }

    public void searchBranches(String keyword, int pageNo, int pageSize) {
        request(mModel.searchBank(keyword, pageNo, pageSize), new TypeToken<List<GTBranchBean>>() {
        }, list -> mRootView.showGTBranches(list));
    }

    /**
     * The server has no list of merchant types, so there is nothing to ask for.
     */
    public void loadMerchantTypes(int choiceType) {
    }

    /**
     * The TypeToken keeps the element type that erasure would drop, so Gson can build a
     * List<BankNameListBean>, List<HFBranchBean> or List<GTBranchBean>.
     */
    private <T> void request(Observable<BaseJson> call, TypeToken<List<T>> type, ListReceiver<T> receiver) {
        call.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data field is written back to a JSON string and parsed again
                                // as the list type, because getData does not return the typed
                                // list.
                                receiver.receive(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), type));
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
     * Lets each caller pass a view method typed for the list's element type.
     */
    private interface ListReceiver<T> {
        void receive(List<T> list);
    }
}
