// Stand-in for MVPArms' IModel (library not served): the data side of a presenter.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
