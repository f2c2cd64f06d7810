/*
 * Model for replacing the bound bank card. One call requests a captcha for the changeBankCard
 * message type, and another submits the bank id and card number with that captcha to the partner
 * API. Both return Observables for the presenter to subscribe, and this class does not tie the two
 * calls together.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.AddAndChangeBankModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddAndChangeBankModel extends BaseModel implements AddAndChangeBankModelContract {

    Gson gson;
    Application application;

    /**
     * The injectable constructor lets the dependency injector build the model from the repository
     * manager.
     */
    @Inject
    public AddAndChangeBankModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> changeCard(final int bankId, String cardNumber, String code) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).changeCard(bankId,cardNumber, code);
    }

    @Override
    public Observable<BaseJson> sendChangeBankCardCaptcha() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaByMessageType("changeBankCard");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
