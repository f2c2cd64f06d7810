/*
 * Fetches goods from GoodService: the detail of one good by id, and a paged list filtered by type.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.ShopApiModel;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class MyShopCouponModel extends BaseModel implements ShopApiModel {

    Gson gson;

    Application application;

    public MyShopCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson> queryShopDetail(int id) {
        // The id is sent unchanged to getGoodDetail.
        return mRepositoryManager.obtainRetrofitService(GoodService.class).getGoodDetail(id);
    }

    @Override
    public Observable<BaseJson> queryShopList(int pageNo, int pageSize, int type) {
        // pageNo, pageSize and type are forwarded in order with no range check, so page numbering
        // follows the endpoint's own rule.
        return mRepositoryManager.obtainRetrofitService(GoodService.class).listGoods(pageNo,pageSize,type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
