package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the paged split payment info and its list for one team.
 */
public interface TeamApi extends IModel {
    Observable<BaseJson> getPaySplitInfoList(int teamId, int type, int companyId);

    Observable<BaseJson> getPaySplitInfo(int pageNum, int pageSize);
}
