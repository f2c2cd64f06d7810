package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.MachineSearchPersonDataSource;
import com.garralix.ptg.contract.SearchResultView;
import com.garralix.ptg.mvp.model.MachineSearchPersonModel;
import com.garralix.ptg.mvp.model.entity.PartnerSearchBean;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * The partners that machines of a product may be delivered to, found by a keyword.
 */
public class MachineSearchPersonPresenter extends BasePresenter<MachineSearchPersonDataSource, SearchResultView> {
    /**
     * The search type of a delivery (0, as the deliver records count it).
     */
    private static final int TYPE_DELIVER = 0;

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MachineSearchPersonPresenter(MachineSearchPersonModel model, SearchResultView rootView) {
        super(model, rootView);
    }

    /**
     * productId -1 and a null keyword leave their filter out.
     */
    public void searchPartners(int productId, String keyword) {
        // The type is fixed to TYPE_DELIVER, so this presenter never searches for another kind of
        // move. Product and keyword are passed as given.
        request(mModel.searchPerson(productId, keyword, TYPE_DELIVER),
                baseJson -> mRootView.showPartnerResults(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                        new TypeToken<List<PartnerSearchBean>>() {
                        })));
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
