/*
 * Hosts the three bottom-tab pages (home, data, mine) as fragments added once into one container
 * and switched by show/hide, and runs the app-update flow. switchTab is the main path for tab
 * changes: it sends unidentified users away from the data tab, tracks currentTab and repaints the
 * tab icons, and three of the event-bus subscribers at the end reuse it. The presenter reports
 * version info through showUpdateInfo, which fills and shows updateDialog. Its confirm button asks
 * for storage permission, then downloadApk starts a FileDownloader that reports back to this
 * activity as its DownloadListener. initData must run before any tab or dialog handler, because it
 * creates the fragments and both dialogs.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.app.util.RepeatCallFilter;
import com.garralix.ptg.app.util.download.DownloadListener;
import com.garralix.ptg.app.util.download.FileDownloader;
import com.garralix.ptg.app.view.BannerHelper;
import com.garralix.ptg.app.view.RevealAnimLayout;
import com.garralix.ptg.contract.UpdateView;
import com.garralix.ptg.component.MainComponent;
import com.garralix.ptg.di.module.MainModule;
import com.garralix.ptg.mvp.model.entity.BannerBean;
import com.garralix.ptg.mvp.model.entity.UpdateInfoBean;
import com.garralix.ptg.mvp.presenter.MainPresenter;
import com.garralix.ptg.mvp.ui.fragment.DataFragment;
import com.garralix.ptg.mvp.ui.fragment.HomeFragment;
import com.garralix.ptg.mvp.ui.fragment.MineFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc  ：主页
 * </pre>
 */
public class MainActivity extends MyBaseActivity<MainPresenter> implements UpdateView, DownloadListener {

    @BindView(R.id.iv_tab_home_refresh)
    ImageView ivTabHomeRefresh;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.fl_tab_home)
    FrameLayout flTabHome;
    @BindView(R.id.iv_tab_data_refresh)
    ImageView ivTabDataRefresh;
    @BindView(R.id.iv_tab_data)
    ImageView ivTabData;
    @BindView(R.id.fl_tab_data)
    FrameLayout flTabData;
    @BindView(R.id.iv_tab_discover)
    ImageView ivTabDiscover;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.tab)
    PageNavigationView bottomBar;
    /**
     * Hold the instances placed at positions 1 and 2 of fragments.
     */
    Fragment dataFragment;
    Fragment mineFragment;
    @BindView(R.id.reveal_anim)
    RevealAnimLayout revealAnim;
    /**
     * Kept as its concrete type so the update-check callbacks can call onUpdateCheckDone on it.
     */
    HomeFragment homeFragment;
    /**
     * Order is home, data, mine, and the indices 0, 1 and 2 used by switchTab and the subscribers
     * depend on it.
     */
    private List<Fragment> fragments;

    /**
     * apkPath is set by downloadApk and read by onDownloadSuccess to install the file. It starts
     * empty.
     */
    private String latestVersionName, downloadUrl, apkPath = "";
    /**
     * When true, the update dialog hides its close button and closing exits the app instead of
     * dismissing.
     */
    private boolean forceUpdate;
    DialogPlus updateDialog;
    /**
     * Starts at 0, so the first back press always lands in the toast branch, because the current
     * time minus 0 is far above 2000.
     */
    private long lastBackPressTime;//点击back触发的时间

    TextView tip1ContentView;
    TextView tip1KnownView, tip2KnownView, tip3KnownView;
    TextView tip2TimeView, tip3ContentView, tip2ContentView;
    View tip1View, tip2View, tip3View;
    TextView permissionContentView;
    LinearLayout lookMoneyLayout;
    @BindView(R.id.view_shadow_bottom)
    View viewShadowBottom;

    /**
     * day is sent to the money list screen by onLookMoneyClick. lessonId is set from
     * lesson_article events.
     */
    int day, lessonId;

    DialogPlus permissionDialog;

    /**
     * Shows the selected fragment directly, without the identity check or the icon repaint that
     * switchTab performs.
     */
    private OnTabItemSelectedListener tabSelectedListener = new OnTabItemSelectedListener() {
        @Override
        public void onRepeat(int index) {
            // Reselecting the home tab still notifies the presenter.
            if (index == 0) mPresenter.onHomeTabSelected();
        }

        @Override
        public void onSelected(int index, int oldIndex) {
            // showHide shows the fragment at index and hides every other fragment in the list.
            FragmentUtils.showHide(fragments.get(index), fragments);
            if (index == 0) mPresenter.onHomeTabSelected();
        }

    };

    /**
     * 是否点击了同一个tab
     */
    boolean tabReselected = false;

    //当前点击的是哪个tab
    int currentTab = 0;

    /**
     * 页面跳转
     *
     * @param index
     */
    private void switchTab(int index) {
        // Unidentified users who tap the data tab are sent to IdentifyIdCardActivity, and
        // currentTab and the icons stay as they were.
        if (!UserEntity.isIdentify() && index == 1) {
            ActivityNavigator.guardedPostActivity(IdentifyIdCardActivity.class);
            return;
        }
        // Example: with currentTab 0 and index 0 the tab counts as reselected, so the fragments
        // are not shown again but the home presenter call still happens.
        if (currentTab == index) {
            tabReselected = true;
        } else {
            tabReselected = false;
            currentTab = index;
        }
        // Both branches notify the presenter for home; only a real tab change runs showHide.
        if (!tabReselected) {
            FragmentUtils.showHide(fragments.get(index), fragments);
            if (index == 0) mPresenter.onHomeTabSelected();
        } else {
            if (index == 0) mPresenter.onHomeTabSelected();
        }
        // All three icons are set each time, so only the chosen tab shows its _sel resource. The
        // discover icon is never touched here.
        switch (index) {
            case 0:
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_sel);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_mine_nor);
                break;
            case 1:
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_nor);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_sel);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_mine_nor);
                break;
            case 2:
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_nor);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_mine_sel);
                break;
            default:
        }
    }

    /**
     * 开始揭露
     */
    private void startRevealAnim() {
        // Reveal origin is 38dp in from the right edge, and 163dp down plus the status bar height
        // above API 21. Example: a 1080 px wide screen at density 3 gives x = 1080 - 114 = 966.
        int x = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(38.0F);
        int y = SizeUtils.dp2px(163.0F) + (Build.VERSION.SDK_INT > 21 ? BarUtils.getStatusBarHeight() : 0);
        revealAnim.d(x, y, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the reveal layer once the animation ends so it stops covering the page.
                revealAnim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 加载fragments布局
     */
    private void initFragments() {
        //初始化fragments
        homeFragment = HomeFragment.newInstance();
        dataFragment = DataFragment.newInstance();
        mineFragment = MineFragment.newInstance();

        // The list is filled only while it is null, so it keeps the first set of instances it was
        // given.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(homeFragment);
            fragments.add(dataFragment);
            fragments.add(mineFragment);
        }
        // Adds all three fragments to main_frame and shows the one at index 0 while hiding the
        // rest.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.main_frame, 0);
    }

    /**
     * 版本更新弹窗点击事件
     *
     * @param dialog
     * @param v
     */
    private void onUpdateDialogClick(@NonNull DialogPlus dialog, @NonNull View v) {
        switch (v.getId()) {
            case R.id.btn_update_confirm:

                // The download starts only after storage permission is granted. A denial shows a
                // toast and leaves the dialog open.
                PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        downloadApk(latestVersionName);
                    }

                    @Override
                    public void onDenied() {
                        showToastMessage("请打开存储权限以便下载最新版本APP");
                    }
                }).request();
                break;
            case R.id.iv_close:
                // A forced update exits the app on close. Otherwise the dismiss time and the
                // version name are stored, so showUpdateInfo skips the dialog for that same
                // version later, and the home fragment is told the check is finished.
                if (forceUpdate) {
                    AppUtils.exitApp();
                } else {
                    SPUtils.getInstance().put("sp_ignore_time", System.currentTimeMillis());
                    SPUtils.getInstance().put("sp_ignore_version_name", latestVersionName);
                    updateDialog.dismiss();
                    homeFragment.onUpdateCheckDone();
                }
                break;
            default:
        }
    }

    /**
     * 数据页面温馨提示1知道了点击事件
     *
     * @param view
     */
    private void onTip1KnownClick(View view) {
        // Taps that RepeatCallFilter judges repeated for this view id are dropped. Otherwise the
        // reveal animation plays, exactly as in the other two tip handlers.
        if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) {
            return;
        }
        startRevealAnim();
    }

    /**
     * 数据页面温馨提示2知道了点击事件
     *
     * @param view
     */
    private void onTip2KnownClick(View view) {
        if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) {
            return;
        }
        startRevealAnim();
    }

    /**
     * 数据页面温馨提示3知道了点击事件
     *
     * @param view
     */
    private void onTip3KnownClick(View view) {
        if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) {
            return;
        }
        startRevealAnim();
    }

    /**
     * 看钱去点击事件
     *
     * @param view
     */
    private void onLookMoneyClick(View view) {
        // Hands the current day to the list screen under the key "day".
        Bundle bundle = new Bundle();
        bundle.putInt("day", day);
        ActivityNavigator.guardedPostActivityWithBundle(DataSaveMoneyListActivity.class, bundle);
    }

    private void setTabIcon(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        StatusBarUtil.g(this);
        // Finishes every other activity so this one becomes the root of the app.
        ActivityUtils.finishOtherActivities(MainActivity.class);
        // Fragments must exist before switchTab(0) below uses the list.
        initFragments();

        //版本更新弹窗
        updateDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.pop_update_tip1))
                .setCancelable(false).setGravity(Gravity.CENTER).setContentWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F))
                .setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, v) -> onUpdateDialogClick(dialog, v)).create();
        // Neither dialog is cancelable, so this one can be closed only by its yes button. Clicks
        // on any other view are ignored. Clicks on updateDialog go to onUpdateDialogClick.
        permissionDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_course_permission_refused)).setGravity(Gravity.CENTER).setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.yes:
                            dialog.dismiss();
                            break;
                        default:
                    }
                }).create();
        // Kept so the permission message can be set later.
        permissionContentView = (TextView) permissionDialog.findViewById(R.id.tv_content);


        //用户数据获取提示界面控件绑定
        tip1View = LayoutInflater.from(this).inflate(R.layout.view_data_home_tip1, null);
        // The tip views are inflated with no parent, so nothing here puts them on screen.
        tip2View = LayoutInflater.from(this).inflate(R.layout.view_data_home_tip2, null);
        tip3View = LayoutInflater.from(this).inflate(R.layout.view_data_home_tip3, null);

        tip1ContentView = tip1View.findViewById(R.id.tv_data_tip1_content);
        tip1KnownView = tip1View.findViewById(R.id.tv_data_tip1_known);

        tip2KnownView = tip2View.findViewById(R.id.tv_data_tip2_known);
        tip2TimeView = tip2View.findViewById(R.id.tv_data_tip2_time);
        tip2ContentView = tip2View.findViewById(R.id.tv_data_tip2_content);
        lookMoneyLayout = tip2View.findViewById(R.id.ll_look_money);

        tip3KnownView = tip3View.findViewById(R.id.tv_data_tip3_known);
        tip3ContentView = tip3View.findViewById(R.id.tv_data_tip3_content);
        //设置用户数据获取提示界面控件点击事件
        tip1KnownView.setOnClickListener(view -> onTip1KnownClick(view));
        // Each tip's known button and the look-money row get their own handler.
        tip2KnownView.setOnClickListener(view -> onTip2KnownClick(view));
        tip3KnownView.setOnClickListener(view -> onTip3KnownClick(view));
        lookMoneyLayout.setOnClickListener(view -> onLookMoneyClick(view));
        // Opens on the home tab, which checks for a newer version.
        switchTab(0);

        // Launch extras may carry a serialized BannerBean under "banner". It is opened right after
        // the home tab is shown.
        if (getIntent().getExtras() != null) {
            banner = (BannerBean) getIntent().getExtras().getSerializable("banner");
            if (banner != null) {
                BannerHelper.openBanner(banner);
            }
        }
    }

    /**
     * Banner read from the launch intent in initData.
     */
    BannerBean banner;

    /**
     * 点击两次退出应用
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at 10000 and 11500 ms are 1500 apart, so the second one exits through
        // super and finishAllActivities. A press at 12500 after a toast at 10000 is 2500 apart, so
        // it shows the toast again and resets the window.
        if ((currentTime - lastBackPressTime) > 2000) {
            showToastMessage("再按一次退出" + com.jess.arms.utils.ArmsUtils.e(getApplicationContext(), R.string.app_name));
            lastBackPressTime = currentTime;
        } else {
            super.onBackPressed();
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showUpdateInfo(UpdateInfoBean result) {
        // A missing last edition means the app is current. The ignore time is reset to 0, the
        // installed version is stored as the latest, and the home check is ended.
        if (result.getLastEdition() == null) {
            SPUtils.getInstance().put("sp_ignore_time", 0L);
            SPUtils.getInstance().put("sp_latest_version_name", AppUtils.getAppVersionName());
            homeFragment.onUpdateCheckDone();
        } else {
            latestVersionName = result.getLastEdition().getNumber();
            SPUtils.getInstance().put("sp_latest_version_name", latestVersionName);
            // Forced or not comes from the server's isBCompel flag.
            forceUpdate = result.getLastEdition().isBCompel();
            ((TextView) updateDialog.findViewById(R.id.tv_update_content)).setText(result.getLastEdition().getDescription());
            downloadUrl = result.getLastEdition().getDownload();
            if (forceUpdate) {
                // For a forced update the close icon is hidden, leaving only confirm.
                updateDialog.findViewById(R.id.iv_close).setVisibility(View.GONE);
            }
            // The dialog is shown unless the stored ignored version name equals this latest
            // version. If they match, the home check simply ends.
            if (!SPUtils.getInstance().getString("sp_ignore_version_name").equals(latestVersionName)) {
                updateDialog.show();
            } else {
                homeFragment.onUpdateCheckDone();
            }
        }
    }

    /**
     * Example: progress 42 sets the bar to 42 and the label to "42%".
     */
    @Override
    public void updateDownloadProgress(int progress) {
        ((ProgressBar) updateDialog.findViewById(R.id.pb_update_progress)).setProgress(progress);
        ((TextView) updateDialog.findViewById(R.id.tv_update_percent)).setText(progress + "%");
    }

    /**
     * Installs from apkPath rather than the file argument, then brings back the buttons and hides
     * the progress row.
     */
    @Override
    public void onDownloadSuccess(File file) {
        //安装apk
        AppUtils.installApp(apkPath);
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
        updateDialog.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    /**
     * Restores confirm and close so the user can retry. The progress row is left as it is.
     */
    @Override
    public void onDownloadError(Throwable t) {
        showMessage("下载出错，请重新下载");
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
        updateDialog.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    /**
     * Hides both buttons during the download so the dialog can be neither closed nor restarted
     * partway through.
     */
    @Override
    public void showDownloadProgress() {
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.iv_close).setVisibility(View.GONE);
    }

    /**
     * The base URL is the ptg.baseUrl system property if set, else the base_url string resource.
     * apkPath is built from the same directory and file name passed to download, so
     * onDownloadSuccess installs the downloaded file. The name is a fixed prefix plus the version
     * plus ".apk".
     */
    public void downloadApk(String lastVersionName) {
        FileDownloader downloader = new FileDownloader(System.getProperty("ptg.baseUrl", getString(R.string.base_url)), this);
        apkPath = MoneyUtils.getAppDirPath(this) + File.separator + "pingtouge_" + lastVersionName + ".apk";
        downloader.download(downloadUrl, MoneyUtils.getAppDirPath(this), "pingtouge_" + lastVersionName + ".apk");
    }


    /**
     * MainActivity_ViewBinding attaches this method to the three tab containers with debounced
     * listeners.
     */
    @OnClick({R.id.fl_tab_home, R.id.fl_tab_data, R.id.fl_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_tab_home:
                switchTab(0);
                break;
            case R.id.fl_tab_data:
                switchTab(1);
                break;
            case R.id.fl_tab_mine:
                switchTab(2);
                break;
            default:
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a MainModule bound to this view and injects this
        // activity's dependencies.
        MainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    /**
     * msg has the form "lessonId,type". For example, "12,3" sets lessonId to 12 and loads type 3.
     * A message without a comma or with non-numeric parts throws.
     */
    @Subscriber(tag = "lesson_article")
    public void receiveLesson(String msg) {
        int type = Integer.valueOf(msg.split(",")[1]);
        lessonId = Integer.valueOf(msg.split(",")[0]);
        mPresenter.loadLessonArticle(type);
    }

    @Subscriber(tag = "tab_show_college_type")
    public void showAndHideCollegeBottomView(boolean show) {
        // true shows the bottom shadow view and false removes it from the layout.
        viewShadowBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 注销账号成功前往home
     *
     * @param toHome
     */
    @Subscriber(tag = "switch_to_home")
    public void switchToHome(boolean toHome) {
        // showHide runs before switchTab because, when currentTab is already 0, switchTab takes
        // the reselect path and skips showHide.
        if (toHome) {
            showToastMessage("账号注销成功");
            FragmentUtils.showHide(fragments.get(0), fragments);
            switchTab(0);
        }
    }

    @Subscriber(tag = "login_status")
    public void switchToHomeWithLogin(boolean login) {
    }

    @Subscriber(tag = "switch_to_mine")
    public void switchToMine(boolean toMine) {
        // As with home, showHide runs first so the mine page shows even when currentTab is already
        // 2.
        if (toMine) {
            FragmentUtils.showHide(fragments.get(2), fragments);
            switchTab(2);
        }
    }

    @Subscriber(tag = "switch_to_data")
    public void switchToData(boolean toData) {
        if (toData) {
            // The data page is shown directly only for identified users. switchTab then sends the
            // others to identification.
            if (UserEntity.isIdentify()) FragmentUtils.showHide(fragments.get(1), fragments);
            switchTab(1);
        }
    }
}
