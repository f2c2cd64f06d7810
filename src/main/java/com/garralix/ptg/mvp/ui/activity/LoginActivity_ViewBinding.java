/*
 * Connects LoginActivity's annotated fields to views found under a source view, sends clicks on
 * seven views to onViewClicked, and undoes both in unbind. The constructor looks up each required
 * id and casts it into the matching target field. For each clickable view it also keeps the view
 * in a field of its own, so unbind can later remove that listener. After unbind the target's view
 * fields are null, and the activity's countdown callbacks check for that before touching the
 * buttons.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.ptg.R;
import com.garralix.ptg.app.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared for any later call.
     */
    private LoginActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View ivPwdLookClick;
    private View tvForgetPwdClick;
    private View btnLoginClick;
    private View logoClick;
    private View btnSendCodeClick;
    private View registerClick;
    private View tvLoginTypeClick;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Utils.findRequiredView throws IllegalStateException using the quoted description when
        // the id is missing from the layout.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
        View view =
                Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and " +
                        "method 'onViewClicked'");
        target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
        ivPwdLookClick = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, then doClick forwards the clicked view to the switch in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        tvForgetPwdClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login
                , "field 'btnLogin'", Button.class);
        btnLoginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
        target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        tvLoginTypeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flPwdContainer = Utils.findRequiredViewAsType(source, R.id.fl_pwd_container, "field 'flPwdContainer'", FrameLayout.class);
        target.flPhoneCode = Utils.findRequiredViewAsType(source, R.id.fl_phone_code, "field 'flPhoneCode'", FrameLayout.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        btnSendCodeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logo is bound only for clicks; no field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_login_logo, "method 'onViewClicked'");
        logoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This literal id must equal the one in the activity's @OnClick list and switch case.
        view = Utils.findRequiredView(source, 2131296423, "method 'onViewClicked'");
        registerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads target into a local before clearing it; a second unbind throws.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity's countdown callbacks rely on btnSendCode being null after this point.
        target.etPhoneNumber = null;
        target.ivPwdLook = null;
        target.etPassword = null;
        target.tvForgetPwd = null;
        target.btnLogin = null;
        target.tvLoginType = null;
        target.flPwdContainer = null;
        target.flPhoneCode = null;
        target.etPhoneCode = null;
        target.btnSendCode = null;

        // Removing the listeners stops the views from reaching back into the cleared target.
        ivPwdLookClick.setOnClickListener(null);
        ivPwdLookClick = null;
        tvForgetPwdClick.setOnClickListener(null);
        tvForgetPwdClick = null;
        btnLoginClick.setOnClickListener(null);
        btnLoginClick = null;
        tvLoginTypeClick.setOnClickListener(null);
        tvLoginTypeClick = null;
        btnSendCodeClick.setOnClickListener(null);
        btnSendCodeClick = null;
        registerClick.setOnClickListener(null);
        registerClick = null;
        logoClick.setOnClickListener(null);
        logoClick = null;
    }
}
