/*
 * Routes the machine-selection requests to MachineDataApi: a paged machine query, and a
 * point-exchange call whose endpoint depends on a flag. Each method gets the service from the
 * repository manager when it is called. It returns the Observable without subscribing, so the
 * caller decides when the request runs.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.MachineSelectApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MachineSelectModel extends BaseModel implements MachineSelectApi {
    Gson gson;
    Application application;

    @Inject
    public MachineSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> queryMachines(int productId, String keyword, Integer tag, String startSn, String endSn, int pageNum, int pageSize, int expireStatus) {
        // A tag of -1 is sent as 0, and any other value is sent unchanged: -1 gives 0, 3 gives 3.
        // The tag must not be null, because comparing it with -1 unboxes it. The last argument is
        // the fixed string "0".
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getMachineList(productId,
                keyword, tag == -1 ? 0 : tag, startSn, endSn, pageNum, pageSize, expireStatus, "0");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryMachineList(int type, int machinePointExchangeId, String machineSns, final boolean selected) {
        // When selected is true the call goes to confirmPointExchange, and when it is false it
        // goes to submitPointExchange. Both receive the same exchange id and SN string.
        return selected ? mRepositoryManager.obtainRetrofitService(MachineDataApi.class).confirmPointExchange(machinePointExchangeId, machineSns)
                : mRepositoryManager.obtainRetrofitService(MachineDataApi.class).submitPointExchange(machinePointExchangeId, machineSns);
    }
}
