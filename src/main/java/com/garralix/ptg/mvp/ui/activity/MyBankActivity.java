/*
 * Shows the user's bound bank card or a no-card note, with one button that opens the bind or
 * change screen. initData only finds the views and wires the button, and the presenter's answer
 * arrives in showBankInfo, which therefore depends on initData having run first. A null bean
 * stands for no card and sets the visibility of both views and the button label at once.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.contract.BankInfoView;
import com.garralix.ptg.di.component.DaggerMyBankComponent;
import com.garralix.ptg.di.module.MyBankModule;
import com.garralix.ptg.mvp.model.entity.MyBankBean;
import com.garralix.ptg.mvp.presenter.MyBankPresenter;

/**
 * The user's bank card: the bound card, or a note that none is bound; from here a card is bound or changed. The
 * card is loaded each time the screen shows, so a change made meanwhile shows on return.
 */
public class MyBankActivity extends MyBaseActivity<MyBankPresenter> implements BankInfoView {
    private View cardView;
    private TextView noCardView;
    private Button changeButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyBankComponent.builder()
                .appComponent(appComponent)
                .myBankModule(new MyBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("我的银行卡");
        cardView = findViewById(R.id.ll_bank_card);
        noCardView = findViewById(R.id.tv_no_card);
        changeButton = findViewById(R.id.btn_change_bank);
        // The same screen opens for binding and for changing; only the button label set in
        // showBankInfo differs.
        changeButton.setOnClickListener(v -> ActivityNavigator.guardedPostActivity(AddAndChangeBankActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after initData on the first show, so this single call is the first
        // load as well and initData needs none.
        mPresenter.loadBankCard();
    }

    @Override
    public void showBankInfo(MyBankBean bankBean) {
        // The three null checks switch the card view, the note and the label together, so exactly
        // one of the two views is visible.
        cardView.setVisibility(bankBean == null ? View.GONE : View.VISIBLE);
        noCardView.setVisibility(bankBean == null ? View.VISIBLE : View.GONE);
        changeButton.setText(bankBean == null ? "绑定银行卡" : "更换银行卡");
        if (bankBean != null) {
            Glide.with(this).load(bankBean.getBankLogo()).into((ImageView) findViewById(R.id.iv_bank_logo));
            ((TextView) findViewById(R.id.tv_bank_name)).setText(bankBean.getBankName());
            // Only the last four digits are shown: a number ending in 7890 gives "**** **** ****
            // 7890", and Math.max keeps a number shorter than four whole, so "12" shows as "****
            // **** **** 12".
            String number = bankBean.getNumber();
            ((TextView) findViewById(R.id.tv_bank_number))
                    .setText("**** **** **** " + number.substring(Math.max(0, number.length() - 4)));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        // Part of the view contract; closing the screen is all it does here.
        finish();
    }
}
