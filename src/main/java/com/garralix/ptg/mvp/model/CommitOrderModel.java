/*
 * Model for goods orders, all through the goods service: committing an order, fetching order
 * statistics per shop and type, and paging order lists. Callers use sentinel values for absent
 * filters, and these are turned into null before the request.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.CommitOrderContract;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class CommitOrderModel extends BaseModel implements CommitOrderContract {

    Gson gson;
    Application application;

    public CommitOrderModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> commitOrder(int id, int stock, int priceId, String address, Integer coupon, String name, String phone, String detail, String contact, String shop) {
        // An id of -1 and a coupon of 0 become null, so commitOrder(-1, 2, 5, ..., 0, ...) sends
        // no id and no coupon. A null coupon throws when unboxed for the comparison.
        return mRepositoryManager.obtainRetrofitService(GoodService.class).commitOrder(id == -1 ? null : id, stock, priceId, address, coupon == 0 ? null : coupon, name, phone, detail, contact, shop);

    }

    @Override
    public Observable<BaseJson> getOrderStatistics(Integer shopId, Integer type) {
        // Unlike the other calls, shopId and type are passed as given, so callers pass null here
        // for no filter.
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getOrderStatistics(shopId,type);
    }

    @Override
    public Observable<BaseJson> getOrderPage(Integer shopId, Integer status, int order,int size,int page,String name) {
        // shopId -1 and status -1 become null, so -1 means all shops or all statuses; order, size,
        // page and name are sent unchanged.
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getOrderPage(shopId == -1 ? null : shopId,status == -1 ? null : status,order,size,page,name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
