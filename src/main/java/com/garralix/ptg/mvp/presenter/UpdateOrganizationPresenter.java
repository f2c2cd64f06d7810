/*
 * Drives an organization-editing screen. It uploads a chosen image to OSS object storage and hands
 * the view its public URL, saves one field, and loads either a single value or a full info bean.
 * The three server requests share one chain: run on an io thread, show the view's loader on the
 * main thread when subscribed, deliver on the main thread, hide the loader in doFinally, and
 * dispose with the view's lifecycle. BaseJson.isSuccess() decides the branch; otherwise rtnInfo is
 * shown as a message, and stream errors go to the injected RxErrorHandler.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.OssClientFactory;
import com.garralix.ptg.contract.ConsumeApi;
import com.garralix.ptg.contract.OrganizationView;
import com.garralix.ptg.mvp.model.entity.OrganizationUpdateInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

public class UpdateOrganizationPresenter extends BasePresenter<ConsumeApi,OrganizationView> {

    /**
     * Set by javax.inject field injection after the constructor runs; this and the three fields
     * below are set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Constructor injection passes the model and view to BasePresenter; the methods below reach
     * them as mModel and mRootView.
     */
    @Inject
    public UpdateOrganizationPresenter(ConsumeApi model,OrganizationView rootView){
        super(model,rootView);
    }

    /**
     * 上传图片
     * @param path
     */
    public void uploadPicture(String path){
        // The object key is pathPrefix/date/platform/fileName, so /sdcard/DCIM/photo.jpg becomes
        // appfiles/template/<yyyy-MM-dd>/android/photo.jpg, and the view later receives the image
        // host prefix joined to that same key.
        final String bucketName = "sample-bucket"; //存储空间
        final String pathPrefix = "appfiles/template"; //存储路径前缀
        final String platform = "android";
        // 获取时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The date comes from the current time through the yyyy-MM-dd formatter in the default
        // time zone, so uploads are grouped into one folder per local day.
        String date = TimeUtils.getNowString(formatter);
        // 拼接时间路径
        final String timeUrl = pathPrefix+"/"+date+"/"+platform+"/";
        // 文件对象名
        final String objectName = FileUtils.getFileName(path);
        // 显示加载框
        mRootView.showLoading();
        // 创建OSS客户端
        final com.alibaba.sdk.android.oss.OSSClient oss = OssClientFactory.createOssClient(mApplication);
        // 将图片上传oss分离到一个线程进行操作
        Observable.<Integer>create(emitter -> {
            // Key is timeUrl plus the file name, identical to timeUrl + objectName used for the
            // URL shown later.
            PutObjectRequest uploadObj = new PutObjectRequest(bucketName, timeUrl + FileUtils.getFileName(path), path);
            oss.asyncPutObject(uploadObj, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    com.jess.arms.utils.LogUtils.debugInfo("图片地址为：http://image.sample-host.example//"+timeUrl+objectName);
                    com.jess.arms.utils.LogUtils.debugInfo("上传返回结果为："+result.getETag());
                    // 0 marks success for onNext below; the ETag is only logged.
                    emitter.onNext(0);
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Client-side and service-side failures both become -1, so the view gets only
                    // the generic retry message and neither exception is logged here.
                    emitter.onNext(-1);
                }
            });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                    @Override
                    public void onNext(Integer resultCode) {
                        // Runs for both 0 and -1, so the loader shown before the upload is hidden
                        // whatever the result.
                        if(mRootView != null)
                        mRootView.hideLoading();
                        if(resultCode == 0){
                            com.jess.arms.utils.LogUtils.debugInfo("上传图片路径为：http://image.sample-host.example//"+timeUrl+objectName);
                            // Same string as the log line above: the host prefix followed by
                            // timeUrl and objectName.
                            mRootView.showUploadedImage("http://image.sample-host.example//"+timeUrl+objectName);
                        }else{
                            mRootView.showMessage("上传失败，请重试");
                        }
                    }
                });
    }

    /**
     * 修改主体信息
     * @param id
     * @param value
     */
    public void updateOrganizationField(int id,String value){
        // Sends id and value unchanged to submitConsume. The first subscribeOn keeps the request
        // on io, and the second makes doOnSubscribe, and so showSaveLoading, run on the main
        // thread. On success only showEmpty is called; on failure rtnInfo is shown.
        mModel.submitConsume(id,value)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });

    }

    /**
     * 获取主体信息值
     */
    public void loadOrganizationValue(){
        // queryConsume is always called with 4 here. Success leads to one string, "value", read
        // out of the response data.
        mModel.queryConsume(4)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showValueLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideValueLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The untyped data is serialized back to a JSON string and re-read
                                // with org.json. A missing "value" key or non-object data throws
                                // JSONException, which is only printed, so the view is left
                                // unchanged.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJsonString(baseJson.getData()));
                                mRootView.showOrganizationValue(jsonObject.getString("value"));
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
     * 获取主体信息
     */
    public void loadOrganizationInfo(int consumeType){
        // consumeType is passed straight to fetchConsume. The result is delivered on the main
        // thread, and the loader is hidden in doFinally after success, error or disposal.
        mModel.fetchConsume(consumeType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showInfoLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideInfoLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The generic data is round-tripped through a JSON string to get a
                            // typed OrganizationUpdateInfoBean for the view.
                            OrganizationUpdateInfoBean bean = JsonUtils.
                                    parseObject(JsonUtils.toJsonString(baseJson.getData()), OrganizationUpdateInfoBean.class);
                            mRootView.showOrganizationUpdate(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }


    /**
     * 显示信息加载时的进度条
     * @throws Exception
     */
    private void showInfoLoading(Disposable disposable) throws Exception {
        // The Disposable parameter only matches the doOnSubscribe lambda. Every show/hide pair in
        // this class drives the same view loader, so if two requests overlap, the first to finish
        // hides it for both.
        mRootView.showLoading();
    }

    /**
     * 隐藏信息加载时的进度条
     * @throws Exception
     */
    private void hideInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 显示获取主体信息值时的进度条
     * @throws Exception
     */
    private void showValueLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 隐藏获取主体信息值时的进度条
     * @throws Exception
     */
    private void hideValueLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 显示保存主体信息时的进度条
     * @throws Exception
     */
    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 隐藏保存主体信息时的进度条
     * @throws Exception
     */
    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }



    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the four injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
