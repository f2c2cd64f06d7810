/*
 * Builds the Mine tab. It first fills the header from the user that UserEntity.getUser returns,
 * then asks MinePresenter for fresh user data and for update info, and showUserInfo and
 * showUpdateInfo fill the views with the results. initData finds the views and sets this fragment
 * as the click listener of every entry row. onClick maps each view id to a screen, opened through
 * ActivityNavigator's guarded calls. The user data is requested again whenever the fragment
 * resumes while shown or becomes shown, so changes made on other screens appear on return.
 */
package com.garralix.ptg.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseFragment;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.app.util.alipay.H5PayDemoActivity;
import com.garralix.ptg.contract.UserUpdateView;
import com.garralix.ptg.di.component.DaggerMineComponent;
import com.garralix.ptg.di.module.MineModule;
import com.garralix.ptg.mvp.model.entity.UpdateInfoBean;
import com.garralix.ptg.mvp.presenter.MinePresenter;
import com.garralix.ptg.mvp.ui.activity.CertificateActivity;
import com.garralix.ptg.mvp.ui.activity.DiscoverActivity;
import com.garralix.ptg.mvp.ui.activity.IdentifyIdCardActivity;
import com.garralix.ptg.mvp.ui.activity.PersonalPerformanceActivity;
import com.garralix.ptg.mvp.ui.activity.PurchaseGradeActivity;
import com.garralix.ptg.mvp.ui.activity.ShopCouponHistoryActivity;
import com.garralix.ptg.mvp.ui.activity.TakeMoneyActivity;
import com.garralix.ptg.mvp.ui.activity.TakeMoneyListActivity;
import com.garralix.ptg.mvp.ui.activity.WXNotifyOnOffActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Mine tab: the user (name, phone, identified or not; a tap identifies a user who is not), the app's version and
 * whether a newer one exists, and one entry for each of the user's own screens.
 */
public class MineFragment extends MyBaseFragment<MinePresenter> implements UserUpdateView, View.OnClickListener {
    /**
     * These views are looked up in initData and stay null before it runs, so showUserInfo and
     * showUpdateInfo must not be called earlier.
     */
    private TextView tvName;
    private TextView tvMobile;
    private TextView tvStatus;
    private TextView tvVersion;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and a MineModule that holds this
        // view, then injects this fragment, which is what supplies the presenter used later.
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(new MineModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // requireView throws IllegalStateException when the fragment has no view yet.
        View view = requireView();
        tvName = view.findViewById(R.id.tv_mine_name);
        tvMobile = view.findViewById(R.id.tv_mine_mobile);
        tvStatus = view.findViewById(R.id.tv_mine_status);
        tvVersion = view.findViewById(R.id.tv_mine_version);
        // Every id here needs a matching branch in onClick, or a tap on it does nothing. An id
        // missing from the layout makes findViewById return null and the setOnClickListener call
        // throw.
        for (int id : new int[]{R.id.tv_mine_status, R.id.tv_mine_take_money, R.id.tv_mine_take_money_detail,
                R.id.tv_mine_coupon_history, R.id.tv_mine_purchase_grade, R.id.tv_mine_performance,
                R.id.tv_mine_certificate, R.id.tv_mine_wx_notify, R.id.tv_mine_h5_pay, R.id.tv_mine_discover}) {
            view.findViewById(id).setOnClickListener(this);
        }
        // Fills the header at once from the stored user, before any network answer arrives.
        // showUserInfo never reads its second argument, so null is passed.
        showUserInfo(UserEntity.getUser(), null);
        // The version text starts without the update suffix, which showUpdateInfo adds once the
        // check returns.
        tvVersion.setText("当前版本 " + AppUtils.getAppVersionName());
        // Both requests start here, and their results come back through showUserInfo and
        // showUpdateInfo.
        mPresenter.loadUserInfo();
        mPresenter.checkUpdate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragments switched by hide and show still get onResume while hidden, so a hidden tab
        // skips the reload. onHiddenChanged covers the moment the tab is shown.
        if (!isHidden()) {
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown triggers a reload. Hiding the tab requests nothing.
        if (!hidden) {
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void showUserInfo(UserEntity data, Object user) {
        // A null realname shows the not-identified label instead of the text "null".
        tvName.setText(data.getRealname() == null ? "未实名" : data.getRealname());
        // The phone number is shown only in the masked form that MoneyUtils.maskPhoneNumber
        // returns.
        tvMobile.setText(MoneyUtils.maskPhoneNumber(data.getMobile()));
        // Any nonzero status counts as identified, and only 0 shows the prompt. The click handler
        // decides from UserEntity.isIdentify, not from this status.
        tvStatus.setText(data.getStatus() != 0 ? "已实名" : "去实名认证");
    }

    @Override
    public void showUpdateInfo(UpdateInfoBean data) {
        // A null lastEdition means no newer release, and the suffix says the app is up to date.
        // Otherwise the suffix names the new edition's number.
        tvVersion.setText("当前版本 " + AppUtils.getAppVersionName() + (data.getLastEdition() == null
                ? "（已是最新版本）" : "（发现新版本 " + data.getLastEdition().getNumber() + "）"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_mine_status) {
            // Tapping the status of an identified user does nothing.
            if (!UserEntity.isIdentify()) {
                ActivityNavigator.guardedPostActivity(IdentifyIdCardActivity.class);
            }
        } else if (id == R.id.tv_mine_take_money) {
            open(TakeMoneyActivity.class, new Bundle());
        } else if (id == R.id.tv_mine_take_money_detail) {
            open(TakeMoneyListActivity.class, new Bundle());
        } else if (id == R.id.tv_mine_coupon_history) {
            Bundle bundle = new Bundle();
            // Only this entry and the H5 pay entry pass extras. Here the coupon history screen
            // gets status set to 0.
            bundle.putInt("status", 0);
            open(ShopCouponHistoryActivity.class, bundle);
        } else if (id == R.id.tv_mine_purchase_grade) {
            open(PurchaseGradeActivity.class, new Bundle());
        } else if (id == R.id.tv_mine_performance) {
            open(PersonalPerformanceActivity.class, new Bundle());
        } else if (id == R.id.tv_mine_certificate) {
            open(CertificateActivity.class, new Bundle());
        } else if (id == R.id.tv_mine_wx_notify) {
            open(WXNotifyOnOffActivity.class, new Bundle());
        } else if (id == R.id.tv_mine_h5_pay) {
            Bundle bundle = new Bundle();
            // A ptg.baseUrl system property overrides the base_url string resource when it is set.
            // The h5_pay_url path is appended to whichever value is used.
            String baseUrl = System.getProperty("ptg.baseUrl", getString(R.string.base_url));
            bundle.putString("url", baseUrl + getString(R.string.h5_pay_url));
            open(H5PayDemoActivity.class, bundle);
        } else if (id == R.id.tv_mine_discover) {
            open(DiscoverActivity.class, new Bundle());
        }
    }

    /**
     * Every entry except identification opens through this helper, and each call passes a Bundle,
     * never null.
     */
    private void open(Class<? extends Activity> target, Bundle bundle) {
        ActivityNavigator.guardedPostActivityWithBundle(target, bundle);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown as a toast.
        showToastMessage(message);
    }
}
