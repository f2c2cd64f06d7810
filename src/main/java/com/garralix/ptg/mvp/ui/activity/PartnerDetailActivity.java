/*
 * Shows one partner's detail screen. On start it reads the partner id, product id and product type
 * from the launching intent, picks a title from whichever product key is present, and asks the
 * presenter for the detail record and two trend series. The presenter answers through the view
 * callbacks. showPartnerDetail swaps the empty GIF for the scroll view and fills the profile,
 * monthly totals and grade rows. Each trend callback feeds one list into updateCharts, which
 * rebuilds only the chart whose list is non-empty. Taps on the avatar, call icon and data row open
 * a viewer, dial, or open the record screen with the same ids.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.mvp.c_2;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.garralix.ptg.R;
import com.garralix.ptg.di.component.PartnerDetailComponent;
import com.garralix.ptg.di.module.PartnerDetailModule;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.LineChartHelper;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.app.view.ChartMarkerView;
import com.garralix.ptg.contract.PartnerDetailView;
import com.garralix.ptg.mvp.model.entity.MarkerValueBean;
import com.garralix.ptg.mvp.model.entity.MoneyChartBean;
import com.garralix.ptg.mvp.model.entity.PartnerDetailBean;
import com.garralix.ptg.mvp.model.entity.PartnerDetailExpandDataBean;
import com.garralix.ptg.mvp.model.entity.PersonChartBean;
import com.garralix.ptg.mvp.presenter.PartnerDetailPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 伙伴详情
 */
@SuppressLint("SetTextI18n")
public class PartnerDetailActivity extends MyBaseActivity<PartnerDetailPresenter> implements PartnerDetailView {
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.iv_call)
    ImageView ivCall;

    @BindView(R.id.chart_team_money)
    LineChart chartTeamMoney;
    @BindView(R.id.chart_team_merchant)
    LineChart chartTeamMerchant;

    @BindView(R.id.tv_partner_detail_current_money_1)
    TextView tvPartnerDetailCurrentMoney1;
    @BindView(R.id.tv_partner_detail_current_money_2)
    TextView tvPartnerDetailCurrentMoney2;
    @BindView(R.id.tv_partner_detail_machine_num)
    TextView tvPartnerDetailMachineNum;
    @BindView(R.id.tv_partner_detail_total_team_merchant_num)
    TextView tvPartnerDetailTotalTeamMerchantNum;
    @BindView(R.id.tv_partner_detail_total_self_merchant_num)
    TextView tvPartnerDetailTotalSelfMerchantNum;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.sv_partner_detail)
    ScrollView svPartnerDetail;
    /**
     * Animated placeholder shown until showPartnerDetail hides it and reveals svPartnerDetail in
     * its place.
     */
    @BindView(R.id.giv_partner_detail_empty)
    GifImageView givPartnerDetailEmpty;
    @BindView(R.id.tv_partner_detail_grade_1_txt)
    TextView tvPartnerDetailGrade1Txt;
    @BindView(R.id.tv_partner_detail_grade_1)
    TextView tvPartnerDetailGrade1;

    @BindView(R.id.tv_partner_detail_grade_2_txt)
    TextView tvPartnerDetailGrade2Txt;
    @BindView(R.id.tv_partner_detail_grade_2)
    TextView tvPartnerDetailGrade2;
    @BindView(R.id.ll_partner_detail_grade_root)
    LinearLayout llPartnerDetailGradeRoot;
    /**
     * One helper per chart: merchantChart drives chartTeamMerchant and moneyChart drives
     * chartTeamMoney, each bound in updateCharts.
     */
    private LineChartHelper merchantChart;
    private LineChartHelper moneyChart;
    private String headIconUrl;
    private String mobile;

    /**
     * Backing series reused across refreshes; updateCharts clears each pair before refilling so a
     * new response replaces rather than appends points.
     */
    private List<String> merchantDates = new ArrayList<>();
    private List<Double> merchantCounts = new ArrayList<>();
    private List<String> moneyDates = new ArrayList<>();
    private List<Double> moneyAmounts = new ArrayList<>();
    private int partnerId;
    private String productName;
    /**
     * Stays -1 when the intent carries no such key, which both the title choice and the presenter
     * calls receive as is.
     */
    private int productId;      // 产品Id
    private int productType;    // 产品类型


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partner_detail;
    }

    @OnClick({R.id.iv_user_head,R.id.iv_call, R.id.ll_partner_detail_data_detail})
    public void onViewClicked(View view) {
        // The three ids below are the ones the generated binding attaches this handler to.
        switch (view.getId()) {
            case R.id.iv_user_head:
                // headIconUrl is set only in showPartnerDetail; before the detail arrives, or
                // with a null or empty icon from the bean, the bundled default avatar is shown.
                showImagePreview(TextUtils.isEmpty(headIconUrl) ? R.mipmap.img_headportrait_default : headIconUrl, ivUserHead);
                break;
            case R.id.iv_call:
                // mobile is filled only by showPartnerDetail, so a tap before the detail arrives
                // passes its initial null.
                PhoneUtils.dial(mobile);
                break;
            case R.id.ll_partner_detail_data_detail:
                // Forwards the same partner and product scope to the record screen; productId and
                // productType may still be -1 here.
                Bundle bundle = new Bundle();
                bundle.putInt("id", partnerId);
                bundle.putInt("productId", productId);
                bundle.putInt("productType", productType);
                ActivityNavigator.guardedPostActivityWithBundle(PartnerDataRecordActivity.class, bundle);
                break;
        }

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.g(this);
        Bundle extras = getIntent().getExtras();
        // "id" has no explicit default, so a missing key yields Bundle's 0, while the product keys
        // fall back to -1.
        partnerId = extras.getInt("id");
        productId = extras.getInt("productId", -1);
        productType = extras.getInt("productType", -1);
        productName = extras.getString("productName");
        // productId wins over productType; with productId 3 and productType 1 the title uses the
        // child product name for 3, and only when both are -1 is the plain title used.
        if (productId != -1) {
            setTitle("盟友详情-" + MoneyUtils.getChildProductName(productId));
        } else if (productType != -1) {
            setTitle("盟友详情-" + MoneyUtils.getProductTypeName(productType));
        } else {
            setTitle("盟友详情");
        }
        chartTeamMoney.getLegend().setEnabled(false); // 关闭图例显示
        merchantChart = new LineChartHelper(this);
        chartTeamMerchant.getLegend().setEnabled(false); // 关闭图例显示
        moneyChart = new LineChartHelper(this);

        // An empty no-data text keeps a chart blank, rather than showing the library's default
        // message, until its trend arrives.
        chartTeamMerchant.setNoDataText("");
        chartTeamMoney.setNoDataText("");

        // The three requests go out together and may return in any order; each callback touches
        // only its own views, so no ordering is assumed. Note the detail call takes productId
        // before partnerId, unlike the two trend calls.
        mPresenter.requestPartnerDetail(productId, partnerId, productType);
        mPresenter.loadMoneyTrend(partnerId, productId, productType);
        mPresenter.loadPersonTrend(partnerId, productId, productType);


        try {
            // A loop count of 0 makes the GIF repeat without end; if loading throws, the trace is
            // printed and the placeholder view is left without an image.
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.partner_detail_empty);
            gifFromResource.setLoopCount(0);
            givPartnerDetailEmpty.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * 查看大图
     *
     * @param image     Object  Drawable  Path  Url  Bitmap
     * @param imageView 图片
     */
    private void showImagePreview(Object image, ImageView imageView) {
        // Opens XPopup's full-screen viewer anchored on the tapped view; image may be a resource
        // id or a URL string, as onViewClicked passes, and GlideImageLoader does the loading.
        new com.lxj.xpopup.XPopup.Builder(this)
                .asImageViewer(imageView, image, false, -1, -1, -1, false, new GlideImageLoader())
                .show();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component plus a module that receives this
        // activity as the view, then injects into this activity.
        PartnerDetailComponent.builder()
                .appComponent(appComponent)
                .partnerDetailModule(new PartnerDetailModule(this))
                .build()
                .inject(this);
    }


    /**
     * 日期格式化
     */
    private String formatMonthLabel(String rawDate) {
        // A value like "ab-cd-ef" yields "ab年cd月"; empty input, input without a dash, or a split
        // with fewer than two parts such as "ab-" gives "".
        if (TextUtils.isEmpty(rawDate) || !rawDate.contains("-")) return "";

        String[] parts = rawDate.split("-");
        if (parts.length > 1) {
            return parts[0] + "年" + parts[1] + "月";
        } else {
            return "";
        }

    }

    /**
     * 展示图表
     */
    private void updateCharts(List<MoneyChartBean> moneyChartBeans, List<PersonChartBean> personChartBeans) {
        List<MarkerValueBean> markerValueBeans;
        // Each block runs only for a non-empty list, so a caller passes null for the chart it is
        // not updating and that chart keeps what it already shows.
        if (personChartBeans != null && personChartBeans.size() != 0) {
            // 数据刷新
            merchantDates.clear();
            merchantCounts.clear();
            chartTeamMerchant.clear();
            markerValueBeans = new ArrayList<>();
            // Dates, values and marker labels are added at the same index, so marker entry i
            // describes point i.
            for (int i = 0; i < personChartBeans.size(); i++) {
                merchantDates.add(personChartBeans.get(i).getDate());
                merchantCounts.add(Double.valueOf(personChartBeans.get(i).getNeoMerchantNum()));
                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue("时间:" + personChartBeans.get(i).getDate());
                markerValueBean.setyValue("商户数:" + personChartBeans.get(i).getNeoMerchantNum() + "户");
                markerValueBeans.add(markerValueBean);
            }

            // 设置键值数据
            merchantChart.setXValues(merchantDates);
            merchantChart.setYValues(merchantCounts);

            // 图表初始化
            merchantChart.bind(chartTeamMerchant);
            merchantChart.refresh();
            // Draws the series along the x axis over 1000 ms.
            chartTeamMerchant.animateX(1000);
            // 添加自定义标记视图
            ChartMarkerView markerView = new ChartMarkerView(this, markerValueBeans);
            markerView.setChartView(chartTeamMerchant);
            chartTeamMerchant.setMarker(markerView);


        }

        if (moneyChartBeans != null && moneyChartBeans.size() != 0) {
            // 数据刷新
            moneyDates.clear();
            moneyAmounts.clear();
            chartTeamMoney.clear();
            markerValueBeans = new ArrayList<>();
            for (int i = 0; i < moneyChartBeans.size(); i++) {
                moneyDates.add(moneyChartBeans.get(i).getDate());
                // The plotted value goes through formatWanDouble while the marker text uses
                // formatWanAmount plus a "w" suffix; change both together to keep the axis and the
                // popup in step.
                moneyAmounts.add(MoneyUtils.formatWanDouble(Double.valueOf(moneyChartBeans.get(i).getTotalAmount())));
                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue("时间:" + moneyChartBeans.get(i).getDate());
                markerValueBean.setyValue("交易额:" + MoneyUtils.formatWanAmount(moneyChartBeans.get(i).getTotalAmount()) + "w");
                markerValueBeans.add(markerValueBean);
            }

            // 设置键值数据
            moneyChart.setXValues(moneyDates);
            moneyChart.setYValues(moneyAmounts);

            // 图表初始化
            moneyChart.bind(chartTeamMoney);
            moneyChart.refresh();
            chartTeamMoney.animateX(1000);
            // 添加自定义标记视图
            ChartMarkerView markerView = new ChartMarkerView(this, markerValueBeans);
            markerView.setChartView(chartTeamMoney);
            chartTeamMoney.setMarker(markerView);


        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        c_2.a(this);
    }

    @Override
    public void showPartnerDetail(PartnerDetailBean partnerDetailBean, PartnerDetailExpandDataBean expandDataBean) {
        // The field keeps the full number for the call button; contactText below holds only the
        // masked number or referral code shown on screen.
        mobile = partnerDetailBean.getMobile();

        // Reveals the content and hides the empty GIF once a detail has arrived.
        svPartnerDetail.setVisibility(View.VISIBLE);
        givPartnerDetailEmpty.setVisibility(View.GONE);
        headIconUrl = partnerDetailBean.getIcon();
        mobile = partnerDetailBean.getMobile();

        // 用户信息
        String nickName = partnerDetailBean.getRealname();
        // Contact text prefers the masked mobile and falls back to the referral key; with an empty
        // realname, an empty mask and referKey "ABC", the line reads "未实名盟友 | ABC", and with both
        // contact values empty the separator is left out.
        String contactText = partnerDetailBean.getMobileBlur();
        if (TextUtils.isEmpty(partnerDetailBean.getMobileBlur()))
            contactText = partnerDetailBean.getReferKey(); // 推广码
        if (TextUtils.isEmpty(nickName))
            nickName = "未实名盟友";
        tvUserInfo.setText(nickName + (TextUtils.isEmpty(contactText) ? "" : " | " + contactText));
        // An empty icon is replaced by the bundled default resource before loading, matching the
        // fallback used by the avatar preview.
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(TextUtils.isEmpty(headIconUrl) ? R.mipmap.img_headportrait_default : headIconUrl).imageView(ivUserHead)
                .t(true)
                .q(R.mipmap.img_headportrait_default)
                .v(R.mipmap.img_headportrait_default)
                .build());

        // 注册日期
        tvRegisterTime.setText("注册日期：" + partnerDetailBean.getCreateTime().split(" ")[0]);


        tvPartnerDetailCurrentMoney1.setText(MoneyUtils.formatMoney(Double.valueOf(partnerDetailBean.getCurrentMonthTeamTotalAmount())) + "元");
        tvPartnerDetailCurrentMoney2.setText(partnerDetailBean.getCurrentMonthTeamNeoMerchantNum() + "户");
        // Shown as "<self>台 / <team>台", self count first.
        tvPartnerDetailMachineNum.setText(expandDataBean.getSelfNoActive() + "台 / " + expandDataBean.getTeamNoActive() + "台");

        // 设置交易定级
        if (TextUtils.isEmpty(expandDataBean.getRealIncomeMonth())) {
            // 不显示定级
            llPartnerDetailGradeRoot.setVisibility(View.GONE);
        } else {
            llPartnerDetailGradeRoot.setVisibility(View.VISIBLE);
            tvPartnerDetailGrade1Txt.setText(formatMonthLabel(expandDataBean.getRealIncomeMonth()) + "交易定级");
            tvPartnerDetailGrade1.setText("V" + expandDataBean.getRealIncomeGradeId());
            // 显示采购专享定级
            int incomeGradeId = partnerDetailBean.getIncomeGradeId();
            // A purchase grade of zero or below shows "--" with a bare label; a grade of 2 shows
            // "V2" with the start-day-to-month range in the label.
            if (incomeGradeId <= 0) {
                tvPartnerDetailGrade2Txt.setText("采购专享定级");
                tvPartnerDetailGrade2.setText("--");
            } else {
                tvPartnerDetailGrade2Txt.setText("采购专享定级（" + partnerDetailBean.getIncomeGradeStartDay() + "至" + partnerDetailBean.getIncomeGradeMonth() + "）");
                tvPartnerDetailGrade2.setText("V" + incomeGradeId);
            }

        }

        tvPartnerDetailTotalTeamMerchantNum.setText(partnerDetailBean.getTeamMerchantNum() + "户");
        tvPartnerDetailTotalSelfMerchantNum.setText(partnerDetailBean.getMerchantNum() + "户");


    }

    @Override
    public void showPartnerMoneyTrend(List<MoneyChartBean> moneyChartBeans) {
        // Passes null for the merchant list so only the money chart is rebuilt.
        updateCharts(moneyChartBeans, null);
    }

    @Override
    public void showPartnerPersonTrend(List<PersonChartBean> personChartBeans) {

        // Passes null for the money list so only the merchant chart is rebuilt.
        updateCharts(null, personChartBeans);
    }

    /**
     * 查看大图时的图片加载
     */
    class GlideImageLoader implements XPopupImageLoader {

        /**
         * Loads the source at its original size, so the viewer is not limited to the size of the
         * thumbnail view.
         */
        @Override
        public void loadImage(int position, @NonNull Object source, @NonNull final ImageView imageView) {

            Glide.with(imageView)
                    .load(source)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(imageView);

        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object source) {
            return null;
        }
    }
}
