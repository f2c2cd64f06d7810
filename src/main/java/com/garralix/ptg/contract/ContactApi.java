package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for paged contacts, filtered by a name.
 */
public interface ContactApi extends IModel {
    Observable<BaseJson> fetchContacts(int page, int size, String name);
}
