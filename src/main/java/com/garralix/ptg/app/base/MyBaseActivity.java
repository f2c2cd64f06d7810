/*
 * Runs the shared setup of every screen in a fixed order and tears it down in onDestroy.
 * Subclasses supply the component wiring, the layout and the first data load through three
 * abstract steps. It also offers a loading dialog made on demand, a toast helper and a full-screen
 * switch, and ends the presenter when the screen is destroyed.
 */
package com.garralix.ptg.app.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * Base of every screen: gets its component, sets the layout from initView, binds the views, joins the event bus,
 * then hands over to initData. A presenter's message is shown as a toast unless the screen shows it otherwise.
 */
public abstract class MyBaseActivity<P extends BasePresenter> extends AppCompatActivity implements IView {
    @Inject
    protected P mPresenter;
    protected ImageLoader mImageLoader;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = appComponent.imageLoader();
        // Component setup runs before initView and initData, so anything it provides is ready when
        // the layout and the data are set up.
        setupActivityComponent(appComponent);
        int layoutResID = initView(savedInstanceState);
        // A layout id of 0 means the subclass set its own content, so nothing is bound and
        // unbinder stays null.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            unbinder = ButterKnife.bind(this);
        }
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    /**
     * One dialog is made on first use and shown again on later calls.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and the bus registration dropped here, matching onCreate; the
        // presenter is ended last, after the views are unbound.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
