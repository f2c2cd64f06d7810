/*
 * Pages notices, reads or deletes one notice, runs readAllNotices, and fetches the unread count,
 * all in single calls. readAllNotices goes through the same readOrDeleteNotice endpoint, so a
 * change to that endpoint affects both methods.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.NoticeListModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the notice list, on the PartnerApi notice endpoints.
 */
public class NoticeListModel extends BaseModel implements NoticeListModelContract {

    Gson gson;

    Application application;

    @Inject
    public NoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> readAllNotices(int groupType) {
        // This calls readOrDeleteNotice with no notice id and type fixed at 3, so only groupType
        // narrows the request.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).readOrDeleteNotice(null, groupType, 3);
    }

    @Override
    public Observable<BaseJson> getNoticeList(int groupType, int pageNum, int pageSize, String createTime, String keyword) {
        // createTime and keyword pass through unchanged, including null; paging is left to pageNum
        // and pageSize as given.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getNoticeList(groupType, pageNum, pageSize, createTime, keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> readOrDeleteNotice(Integer noticeId, Integer groupType, int type) {
        // noticeId and groupType are boxed and may be null; type is a primitive and must be
        // supplied.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).readOrDeleteNotice(noticeId, groupType, type);
    }

    @Override
    public Observable<BaseJson> getUnreadNum() {
        // No arguments are sent, and the count comes back in the BaseJson response.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getUnreadNum();
    }
}
