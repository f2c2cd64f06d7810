/*
 * Shows the home screen: a banner carousel, a notice row, money and merchant totals for the user
 * and the team, and shortcut tiles. It asks the HomePresenter for banners, home data, the read
 * notice and the product list, and the HomeView callbacks (showBanners, showHomeData,
 * showReadNotice, showProducts, showUser) put the results on screen. These requests repeat on
 * first data load, on each resume, when the fragment is shown again, and on login events from the
 * event bus. A tile click sends a user who is not logged in to login and one who is not identified
 * to ID verification before it opens the target screen. Product list results are stored in
 * UserEntity and posted on the event bus.
 */
package com.garralix.ptg.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.component.FragmentComponent;
import com.garralix.ptg.di.module.HomeModule;
import com.garralix.ptg.app.base.MyBaseFragment;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.app.util.EventBusUtils;
import com.garralix.ptg.app.view.BannerHelper;
import com.garralix.ptg.event.MessageEvent;
import com.garralix.ptg.event.ProductListHolder;
import com.garralix.ptg.contract.HomeView;
import com.garralix.ptg.mvp.model.entity.BannerBean;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;
import com.garralix.ptg.mvp.model.entity.HomeDataBean;
import com.garralix.ptg.mvp.model.entity.HomeReadNoticeBean;
import com.garralix.ptg.mvp.presenter.HomePresenter;
import com.garralix.ptg.mvp.ui.activity.IdentifyIdCardActivity;
import com.garralix.ptg.mvp.ui.activity.IntegralExchangeActivity;
import com.garralix.ptg.mvp.ui.activity.LoginActivity;
import com.garralix.ptg.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
import com.garralix.ptg.mvp.ui.activity.MachineTransactionActivity;
import com.garralix.ptg.mvp.ui.activity.MyMerchantListActivity;
import com.garralix.ptg.mvp.ui.activity.MyPartnerActivity;
import com.garralix.ptg.mvp.ui.activity.NoticeListActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HomeFragment extends MyBaseFragment<HomePresenter> implements HomeView, View.OnClickListener {
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.tv_home_message_content)
    TextView tvHomeMessageContent;
    @BindView(R.id.rl_machine_message_tip)
    RelativeLayout rlMachineMessageTip;
    @BindView(R.id.tv_machine_message_tip_num)
    TextView tvMachineMessageTipNum;
    @BindView(R.id.iv_home_message_icon)
    ImageView ivHomeMessageIcon;
    @BindView(R.id.tv_home_amount)
    TextView tvHomeAmount;
    @BindView(R.id.tv_home_team_amount)
    TextView tvHomeTeamAmount;
    @BindView(R.id.tv_home_num)
    TextView tvHomeNum;
    @BindView(R.id.tv_home_team_num)
    TextView tvHomeTeamNum;
    @BindView(R.id.tv_home_message_title)
    TextView tvHomeMessageTitle;
    @BindView(R.id.iv_home_message_status)
    ImageView ivHomeMessageStatus;
    /**
     * Copy of the list from the last showBanners call; it is cleared and refilled on each call, so
     * it holds only the latest set.
     */
    private List<BannerBean> banners = new ArrayList<>();

    /**
     * Type of the latest notice from showReadNotice, sent as "noticeType" to NoticeListActivity on
     * a message click; it stays 0 until a notice arrives.
     */
    private int noticeType;

    /**
     * Banner opened when the ad image in advDialog is tapped; it goes unchanged to
     * BannerHelper.openBanner.
     */
    BannerBean advBean;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Builds the dialogs before any request, so later callbacks such as showUser can find them,
     * then loads the home content; the product list is requested only for an identified user.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDialogs();

        refreshHomeData();

        if (UserEntity.isIdentify()) {
            mPresenter.requestProductList();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Banners are requested for every user, but home totals and the read notice only when
     * UserEntity reports the user as identified; otherwise those views keep whatever they already
     * show.
     */
    private void refreshHomeData() {
        mPresenter.requestBanners();
        if (UserEntity.isIdentify()) {
            mPresenter.requestHomeData();
            mPresenter.requestReadNotice();
        }

    }

    /**
     * Builds the injection component with a HomeModule bound to this view and injects this
     * fragment, which supplies the mPresenter used by every request here.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends plain View clicks through the same handler as the bound tiles, so they get the same
     * login and identity checks.
     */
    @Override
    public void onClick(View v) {
        onHeaderFooterViewClick(v);
    }

    // non-zero opens the recycle record list instead of the machine transaction screen
    private int recordMode = 0;

    @OnClick({R.id.ll_home_merchant_manage,
            R.id.ll_home_team_manage,
            R.id.ll_home_machine_manage,
            R.id.ll_home_machine_exchange,
            R.id.iv_home_message_status,
            R.id.fl_home_message_container,})
    public void onHeaderFooterViewClick(View view) {
        // Every tile passes two gates in order: no login opens LoginActivity, and login without
        // identification opens IdentifyIdCardActivity; only after both does the view id pick the
        // screen.
        if (!UserEntity.isLogin()) {
            ActivityNavigator.guardedPostActivity(LoginActivity.class);
            return;
        }
        if (!UserEntity.isIdentify()){
            ActivityNavigator.guardedPostActivity(IdentifyIdCardActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_home_merchant_manage: {
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.guardedPostActivity(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()){
                    ActivityNavigator.guardedPostActivity(IdentifyIdCardActivity.class);
                    return;
                }
                ActivityNavigator.navigateIfIdentified(MyMerchantListActivity.class);
            }
            break;
            case R.id.ll_home_team_manage: {
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.guardedPostActivity(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()){
                    ActivityNavigator.guardedPostActivity(IdentifyIdCardActivity.class);
                    return;
                }
                // The team screen needs the product list. While UserEntity holds none, the click
                // shows a please-wait message, asks for the list again and stays here, so a later
                // tap after showProducts gets through.
                if (UserEntity.getProductListBeans().isEmpty()) {
                    showMessage("数据正在加载中，请稍后");
                    mPresenter.requestProductList();
                    return;
                }
                ActivityNavigator.navigateIfIdentified(MyPartnerActivity.class);

            }
            break;
            case R.id.ll_home_machine_manage: {
                // With recordMode at 0 this works like the team tile; any other value opens the
                // record list with recordType 1, without checking the product list.
                if (recordMode == 0) {
                    if (UserEntity.getProductListBeans().isEmpty()) {
                        showMessage("数据正在加载中，请稍后");
                        mPresenter.requestProductList();
                        return;
                    }
                    ActivityNavigator.navigateIfIdentified(MachineTransactionActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("recordType", 1);
                    ActivityNavigator.navigateIfIdentifiedWithBundle(MachineDeliverRecycleRecordActivity.class, bundle);
                }
            }
            break;
            case R.id.ll_home_machine_exchange:
                ActivityNavigator.navigateIfIdentified(IntegralExchangeActivity.class);
                break;
            // The message row and its status icon both open the notice list with the latest
            // noticeType.
            case R.id.fl_home_message_container:
            case R.id.iv_home_message_status:

                Bundle bundle = new Bundle();
                bundle.putInt("noticeType", noticeType);
                ActivityNavigator.navigateIfIdentifiedWithBundle(NoticeListActivity.class, bundle);
                break;

            default:
                break;
        }
    }

    DialogPlus notIdentifyDialog;
    DialogPlus advDialog;

    /**
     * Both dialogs are built not cancelable and stay built for the life of the fragment. They are
     * shown and hidden by other code.
     */
    void initDialogs() {
        // The click listener is empty, so taps on the content do nothing. Because cancel is off,
        // the dialog closes only through dismiss calls, such as those in showUser and
        // hideIdentifyDialog.
        notIdentifyDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.pop_not_identify_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                })
                .create();

        // Taps on this dialog's content go to onAdvDialogClick.
        advDialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(R.layout.dialog_home_adv))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    onAdvDialogClick(dialog, view);

                })
                .create();
    }

    /**
     * The close icon only dismisses; the ad image first opens advBean through BannerHelper and
     * then dismisses. Taps on any other view leave the dialog open.
     */
    private void onAdvDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                advDialog.dismiss();
                break;
            case R.id.iv_adv: {
                BannerHelper.openBanner(advBean);
                advDialog.dismiss();
            }
        }
    }

    /**
     * A status other than 0 reloads the home content, fetches the product list when the user is
     * identified, and closes the not-identified dialog if it is showing. Status 0 goes to
     * onNotIdentified.
     */
    @Override
    public void showUser(UserEntity user) {
        if (user.getStatus() != 0) {
            refreshHomeData();
            if (UserEntity.isIdentify()) {
                mPresenter.requestProductList();
            }
            if (notIdentifyDialog != null && notIdentifyDialog.isShowing())
                notIdentifyDialog.dismiss();
        } else {
            onNotIdentified();
        }
    }

    private void onNotIdentified() {

    }

    public void refreshUi() {

    }

    public void onUpdateCheckDone() {

    }

    /**
     * Event-bus handler for the "hide_identify_dialog" tag. On true it closes the dialog if it is
     * showing and requests the product list without checking identification; false does nothing.
     */
    @Subscriber(tag = "hide_identify_dialog")
    public void hideIdentifyDialog(boolean hideDialog) {
        if (hideDialog) {
            if (notIdentifyDialog != null && notIdentifyDialog.isShowing()) {
                notIdentifyDialog.dismiss();
            }
            mPresenter.requestProductList();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Amounts go through Double.valueOf and are formatted by MoneyUtils.formatMoney; the merchant
     * counts are shown as plain numbers.
     */
    @Override
    public void showHomeData(HomeDataBean bean) {
        tvHomeAmount.setText(MoneyUtils.formatMoney(Double.valueOf(bean.getTotalAmount())));
        tvHomeTeamAmount.setText(MoneyUtils.formatMoney(Double.valueOf(bean.getTeamTotalAmount())));
        tvHomeNum.setText("" + bean.getNeoMerchantNum());
        tvHomeTeamNum.setText("" + bean.getTeamNeoMerchantNum());
    }

    /**
     * Set to true by loginStatus on a successful login; nothing here sets it back to false.
     */
    boolean loggedIn;

    @Override
    public void showReadNotice(HomeReadNoticeBean noticeBean) {
        tvHomeMessageContent.setText(noticeBean.getDetail());
        noticeType = noticeBean.getType();
        tvHomeMessageTitle.setText(noticeBean.getTitle());
        // isHaveNotRead is an int flag: 0 shows the btn_news_nor icon and any other value shows
        // the btn_news icon.
        if (noticeBean.isHaveNotRead() == 0) {
            ivHomeMessageStatus.setImageResource(R.mipmap.btn_news_nor);
        } else {
            ivHomeMessageStatus.setImageResource(R.mipmap.btn_news);
        }

    }

    /**
     * Copies the list, collects one image URL per banner in the same order, and installs a new
     * image loader on each call. An empty list returns after the loader is set and passes nothing
     * further to the banner.
     */
    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        banners.clear();
        banners.addAll(bannerBeans);
        List<String> imageUrls = new ArrayList<>();

        for (int i = 0; i < banners.size(); i++) {
            imageUrls.add(banners.get(i).getImage());
        }

        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                // The app's image loader is looked up from the image view's context on each
                // display call.
                AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
                mImageLoader = appComponent.imageLoader();
                // Images are stretched with FIT_XY and drawn with rounded corners of 10 (converted
                // by SizeUtils.dp2px).
                mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(path.toString()).r(SizeUtils.dp2px(10.0F)).imageView(imageView).build());
            }
        });
        if (bannerBeans.size() == 0) {
            return;
        }
        bannerHome.u(imageUrls);
        bannerHome.v(new BannerHelper(bannerBeans));
        bannerHome.x();
    }

    /**
     * Stores the list in UserEntity, then wraps what UserEntity returns in a ProductListHolder and
     * posts it as "refresh_data_product_list" for other listeners.
     */
    @Override
    public void showProducts(List<CommonProductBean> list) {
        UserEntity.setProductListBeans(list);

        LogUtils.debugInfo("测试请求次数首页请求产品线列表");
        ProductListHolder holder = new ProductListHolder();
        holder.setProductList(UserEntity.getProductListBeans());

        EventBusUtils.post(new MessageEvent<>("refresh_data_product_list", holder));
    }

    /**
     * When the fragment becomes visible again, it reloads the home content. It asks for products
     * only while UserEntity's child product list is empty, which is a different getter from the
     * one showProducts fills.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshHomeData();
            if (UserEntity.getChildProductListBeans().isEmpty()) {
                mPresenter.requestProductList();
            }
        }
    }

    /**
     * A successful login sets loggedIn and requests user info; a failed login does nothing here.
     */
    @Subscriber(tag = "login_status")
    public void loginStatus(boolean success) {
        if (success) {
            loggedIn = true;
            mPresenter.requestUserInfo();
        }
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean error){

    }

    /**
     * Reloads on every resume, on top of the loads in initData and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshHomeData();
    }

    /**
     * For a "login_status" event the data is cast to Boolean and unboxed into loginStatus, so null
     * data throws NullPointerException. The home content is then reloaded whatever the value.
     * Other tags are ignored.
     */
    @Override
    protected void receiveEvent(MessageEvent event) {
        switch (event.getTag()) {
            case "login_status":
                this.loginStatus((Boolean) event.getData());
                this.refreshHomeData();
                break;
        }
    }
}
