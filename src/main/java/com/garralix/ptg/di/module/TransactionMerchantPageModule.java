package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.RegistrationApi;
import com.garralix.ptg.mvp.model.MyMerchantListModel;

import dagger.Binds;
import dagger.Module;

/**
 * The merchant list model behind the RegistrationApi contract, for the merchant page.
 */
@Module
public abstract class TransactionMerchantPageModule {
    @Binds
    abstract RegistrationApi bindModel(MyMerchantListModel model);
}
