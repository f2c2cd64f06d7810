package com.garralix.ptg.app.util;

import com.garralix.ptg.app.base.BaseJson;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Runs a request of a presenter: off the main thread, bound to the view's life, with the view's loading shown
 * while it runs; a successful answer goes to onSuccess, a failed one shows its message.
 */
public class Requests {

    public interface OnSuccess {
        void accept(BaseJson baseJson) throws JSONException;
    }

    public static void run(Observable<BaseJson> observable, IView view, RxErrorHandler errorHandler,
                           OnSuccess onSuccess) {
        // The first subscribeOn is nearest the source, so the request runs on io; the later one
        // makes doOnSubscribe, and so showLoading, run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A failed answer shows its rtnInfo and skips onSuccess; errors in
                        // transport go to errorHandler instead.
                        if (!baseJson.isSuccess()) {
                            view.showMessage(baseJson.getRtnInfo());
                            return;
                        }
                        try {
                            onSuccess.accept(baseJson);
                        } catch (JSONException e) {
                            // A bean that cannot be read goes the same way as a failed request.
                            errorHandler.handleError(e);
                        }
                    }
                });
    }
}
