package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.WxNotifyOnOffApi;
import com.garralix.ptg.contract.WxNotifyOnOffView;
import com.garralix.ptg.mvp.model.WXNotifyOnOffModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the WeChat notify switches screen: the screen as its view and WXNotifyOnOffModel as its model.
 */
@Module
public class WXNotifyOnOffModule {
    private final WxNotifyOnOffView view;

    /**
     * The screen is bound as WxNotifyOnOffView; WXNotifyOnOffComponent's builder must receive this
     * module.
     */
    public WXNotifyOnOffModule(WxNotifyOnOffView view) {
        this.view = view;
    }

    @Provides
    WxNotifyOnOffView provideView() {
        return view;
    }

    @Provides
    WxNotifyOnOffApi provideModel(WXNotifyOnOffModel model) {
        return model;
    }
}
