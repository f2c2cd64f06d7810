/*
 * Gives every tab page the same lifecycle: component setup in onCreate, then view inflation, view
 * binding and bus registration in onCreateView, then the first data load in onViewCreated.
 * onDestroyView and onDestroy undo these steps. The bus registration lasts only as long as the
 * view, while the presenter lives until the fragment itself is destroyed.
 */
package com.garralix.ptg.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garralix.ptg.app.util.EventBusUtils;
import com.garralix.ptg.event.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Base of every tab page: gets its component, inflates its view from initView, binds the views, joins the event
 * bus, then hands over to initData. A page whose isRegisterEventBus() is true also receives every MessageEvent
 * (EventBusUtils.post) in receiveEvent.
 */
public abstract class MyBaseFragment<P extends BasePresenter> extends Fragment {
    @Inject
    protected P mPresenter;
    protected ImageLoader mImageLoader;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, before any view exists, so what it sets up survives the
        // view being destroyed and made again.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registration here is undone in onDestroyView, so each registration lasts exactly one
        // view's life.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs after the view is returned and bound, so it can use the bound views.
        initData(savedInstanceState);
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void receiveEvent(MessageEvent event) {
    }

    /**
     * Every registered page gets each MessageEvent here, but the event reaches receiveEvent only
     * when the page opts in; with the default false it is dropped.
     */
    @Subscriber(tag = EventBusUtils.MESSAGE_EVENT)
    private void onMessageEvent(MessageEvent event) {
        if (isRegisterEventBus()) {
            receiveEvent(event);
        }
    }

    public void showToastMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter outlives the view: it is ended here, not in onDestroyView.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
