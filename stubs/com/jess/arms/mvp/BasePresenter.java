// Stand-in for MVPArms' BasePresenter (library not served): keeps the model and the view, and lets both go on
// destroy; the Rx chains it starts are bound to the view's lifecycle (com.jess.arms.utils.RxLifecycleUtils).
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> {
    protected M mModel;
    protected V mRootView;

    /** A presenter with neither model nor view (PartnerDetailAllPresenter). */
    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Unlike MVPArms, clears no CompositeDisposable here.
     */
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
