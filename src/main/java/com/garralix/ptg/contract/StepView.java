/*
 * View contract with four parameterless calls, one to show each step from one to four.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface StepView extends IView {
    /**
     * 显示步骤一
     */
    void showStepOne();

    /**
     * 显示步骤二
     */
    void showStepTwo();

    /**
     * 显示步骤三
     */
    void showStepThree();

    /**
     * 显示步骤四
     */
    void showStepFour();
}
