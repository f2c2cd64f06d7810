package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the paged points log, filtered by type, month, keyword and time range.
 */
public interface ApplicationApi extends IModel {
    Observable<BaseJson> getPointLogList(int type, String month, int pageNum, int pageSize, String keyword, String startTime, String endTime);
}
