// Stand-in for MVPArms' IView (library not served): the view side of a presenter.
package com.jess.arms.mvp;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void killMyself() {
    }
}
