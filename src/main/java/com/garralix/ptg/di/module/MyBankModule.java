package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.MyBankModelContract;
import com.garralix.ptg.contract.BankInfoView;
import com.garralix.ptg.mvp.model.MyBankModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the bank card screen: the screen as its view and MyBankModel as its model.
 */
@Module
public class MyBankModule {
    private final BankInfoView view;

    /**
     * The bank card screen is bound as BankInfoView only; the builder must receive this module
     * with it.
     */
    public MyBankModule(BankInfoView view) {
        this.view = view;
    }

    @Provides
    BankInfoView provideView() {
        return view;
    }

    @Provides
    MyBankModelContract provideModel(MyBankModel model) {
        return model;
    }
}
