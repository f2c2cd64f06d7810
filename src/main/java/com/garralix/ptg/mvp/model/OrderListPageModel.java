/*
 * Sends order list and order handling requests to GoodService and hands the resulting Observables
 * back without mapping their results.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class OrderListPageModel extends BaseModel implements com.garralix.ptg.contract.model.OrderListPageModelContract {

    Gson gson;

    Application application;

    public OrderListPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryOrderList(int orderStatus, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getOrderList(orderStatus == -1 ? null : orderStatus, pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> deleteOrder(int orderId) {
        return mRepositoryManager.obtainRetrofitService(GoodService.class).handleOrder(orderId);
    }
}
