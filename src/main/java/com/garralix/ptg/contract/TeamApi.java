package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for team members and for paged team data.
 */
public interface TeamApi extends IModel {
    Observable<BaseJson> fetchTeamMembers(int code, int page, int loading);

    Observable<BaseJson> fetchTeam(int page, int size);
}
