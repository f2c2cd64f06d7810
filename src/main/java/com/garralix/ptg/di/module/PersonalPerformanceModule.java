package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.CompanyApi;
import com.garralix.ptg.contract.ListApi;
import com.garralix.ptg.contract.PerformanceDayView;
import com.garralix.ptg.contract.PerformanceMonthDataModelContract;
import com.garralix.ptg.contract.PerformanceView;
import com.garralix.ptg.mvp.model.PartnerPerformanceModel;
import com.garralix.ptg.mvp.model.PerformanceDayDataModel;
import com.garralix.ptg.mvp.model.PerformanceMonthDataModel;
import com.garralix.ptg.mvp.ui.activity.PersonalPerformanceActivity;

import dagger.Module;
import dagger.Provides;

/**
 * The personal performance screen as the summary view and the day/month view, with their models: the summary
 * behind ListApi, the days behind CompanyApi, the months behind their own contract.
 */
@Module
public class PersonalPerformanceModule {
    /**
     * Held as the concrete activity so one instance can be handed out as both PerformanceView and
     * PerformanceDayView; the activity must implement both.
     */
    private final PersonalPerformanceActivity view;

    public PersonalPerformanceModule(PersonalPerformanceActivity view) {
        this.view = view;
    }

    @Provides
    PerformanceView provideView() {
        return view;
    }

    @Provides
    PerformanceDayView provideDayView() {
        return view;
    }

    /**
     * Each part's model has its own contract type, so the three bindings never clash.
     */
    @Provides
    ListApi provideModel(PartnerPerformanceModel model) {
        return model;
    }

    @Provides
    CompanyApi provideDayModel(PerformanceDayDataModel model) {
        return model;
    }

    @Provides
    PerformanceMonthDataModelContract provideMonthModel(PerformanceMonthDataModel model) {
        return model;
    }
}
