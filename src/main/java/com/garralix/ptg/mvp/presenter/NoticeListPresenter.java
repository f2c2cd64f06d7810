/*
 * Handles one notice group: the paged list, the unread counts, and reading, deleting or reading
 * all. Every call goes through the private request, which subscribes on io, observes on the main
 * thread and binds to the view's lifecycle. On success the per-call Receiver gets the answer; on a
 * failed answer the view shows rtnInfo. Only the list call passes isList true, so only it makes
 * the view receive showNotices(null) on failure.
 */
package com.garralix.ptg.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.NoticeListModelContract;
import com.garralix.ptg.contract.NoticeTabsView;
import com.garralix.ptg.mvp.model.entity.NoticeBean;
import com.garralix.ptg.mvp.model.entity.NoticeRedBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Notices of one group (the selected tab): the paged list, the red dots, reading and deleting one notice, reading
 * all of a group. The read-or-delete request takes type 1 to read, 2 to delete, 3 to read a whole group.
 */
public class NoticeListPresenter extends BasePresenter<NoticeListModelContract, NoticeTabsView> {
    /**
     * The type codes passed to readOrDeleteNotice; reading a whole group uses the model's separate
     * readAllNotices instead.
     */
    private static final int READ = 1;
    private static final int DELETE = 2;

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public NoticeListPresenter(NoticeListModelContract model, NoticeTabsView rootView) {
        super(model, rootView);
    }

    public void getNoticeList(int groupType, int pageNum, int pageSize, String createTime, String keyword) {
        // The only caller passing isList true, since a list view is the one waiting for an answer
        // to end its refresh.
        request(mModel.getNoticeList(groupType, pageNum, pageSize, createTime, keyword), baseJson -> mRootView.showNotices(
                JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<NoticeBean>>() {
                })), true);
    }

    public void getNoticeRed() {
        request(mModel.getUnreadNum(), baseJson -> mRootView.showNoticeRed(
                JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), NoticeRedBean.class)), false);
    }

    public void readNotice(int position, int noticeId, int groupType) {
        // The adapter position rides along so the view marks that row read only after the server
        // confirms.
        request(mModel.readOrDeleteNotice(noticeId, groupType, READ), baseJson -> mRootView.read(position), false);
    }

    public void deleteNotice(int position, int noticeId, int groupType) {
        // The row is removed at position only after success; a failure leaves it in place and
        // shows the message.
        request(mModel.readOrDeleteNotice(noticeId, groupType, DELETE), baseJson -> mRootView.removeNotice(position), false);
    }

    public void readAllNotices(int groupType) {
        request(mModel.readAllNotices(groupType), baseJson -> mRootView.setNoticesRead(groupType), false);
    }

    /**
     * A list request that fails still ends with showNotices(null), so the view stops refreshing.
     */
    private void request(Observable<BaseJson> call, Receiver onSuccess, boolean isList) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // A JSONException from parsing is only printed, so a list request
                                // that fails to parse gets no showNotices(null) either.
                                onSuccess.receive(baseJson);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Cleared before the message so the list stops refreshing even when
                            // the server rejects the request.
                            if (isList) {
                                mRootView.showNotices(null);
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler reports the error first; the list view is then given
                        // null, as for a rejected answer.
                        super.onError(e);
                        if (isList) {
                            mRootView.showNotices(null);
                        }
                    }
                });
    }

    /**
     * Exists because the success callbacks parse JSON and may throw the checked JSONException,
     * which a throws-free functional interface could not allow.
     */
    private interface Receiver {
        void receive(BaseJson baseJson) throws JSONException;
    }
}
