/*
 * Binds notification entries into list rows. The first view holder creation fetches the app's
 * image loader from the parent's context and keeps it. Each bind then fills title, time and
 * detail, and shows an optional rounded top image. It also colours the text by read status, picks
 * a remote or type-based icon, and uses the JSON in the expand data to decide whether the trailing
 * arrow appears.
 */
package com.garralix.ptg.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.NoticeBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    /**
     * Both fields stay null until the first onCreateViewHolder. convert depends on a view holder
     * having been created before it runs.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public NoticeListAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.appComponent == null) {
            this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            this.imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {

        TextView tv_notification_type = helper.getView(R.id.tv_notification_type);
        TextView tv_notification_time = helper.getView(R.id.tv_notification_time);
        TextView tv_notification_content = helper.getView(R.id.tv_notification_content);
        tv_notification_type.setText(item.getTitle());
        tv_notification_time.setText(item.getCreateTime());
        tv_notification_content.setText(item.getDetail());
        ImageView iv_notification_type = helper.getView(R.id.iv_notification_type);
        ImageView iv_notification_top_img = helper.getView(R.id.iv_notification_top_img);
        ImageView iv_right_arrow = helper.getView(R.id.iv_right_arrow);

        // An empty or null image hides the top image with GONE. Otherwise the image is loaded
        // through the shared loader, with corners rounded by 4dp converted to pixels.
        if (TextUtils.isEmpty(item.getImage())) {
            iv_notification_top_img.setVisibility(View.GONE);
        } else {
            iv_notification_top_img.setVisibility(View.VISIBLE);
            imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                            .url(item.getImage())
                            .imageView(iv_notification_top_img).r(SizeUtils.dp2px(4)).build()
            );
        }


        // Status 0 marks an unread notice and gets separate title and content colours. Any other
        // status, not only 1, uses the single read colour for all three texts.
        if (item.getStatus() == 0) {//未读
            tv_notification_content.setTextColor(com.jess.arms.utils.ArmsUtils.b(getContext(), R.color.notice_content_text_color));
            tv_notification_type.setTextColor(com.jess.arms.utils.ArmsUtils.b(getContext(), R.color.notice_title_text_color));
            tv_notification_time.setTextColor(com.jess.arms.utils.ArmsUtils.b(getContext(), R.color.notice_title_text_color));
        } else {
            tv_notification_content.setTextColor(com.jess.arms.utils.ArmsUtils.b(getContext(), R.color.notice_read_color));
            tv_notification_type.setTextColor(com.jess.arms.utils.ArmsUtils.b(getContext(), R.color.notice_read_color));
            tv_notification_time.setTextColor(com.jess.arms.utils.ArmsUtils.b(getContext(), R.color.notice_read_color));
        }

        // A non-empty icon URL is loaded with Glide. Only an empty icon falls back to a bundled
        // icon chosen by type: types 0 to 3 each have their own, and every other type gets the
        // system icon.
        if (!item.getIcon().equals("")) {
            Glide.with(getContext())
                    .load(item.getIcon())
                    .into(iv_notification_type);
        } else {
            switch (item.getType()) {
                case 0:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_generalize);
                    break;
                case 1:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_purchase);
                    break;
                case 2:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_earnings);
                    break;
                case 3:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_subsidy);
                    break;
                default:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_system);
                    break;
            }
        }

        boolean hasLink = false;

        // A link counts only when the expand data parses as a JSON object whose "url" key is
        // present and non-empty, with no "productId" key. Empty expand data or a parse failure
        // leaves hasLink false.
        try {
            JSONObject jsonObject = null;
            String expandData = item.getExpandData();
            if (!TextUtils.isEmpty(expandData))
                jsonObject = new JSONObject(expandData);
            if (jsonObject != null && jsonObject.has("url") && !jsonObject.getString("url").equals("") && !jsonObject.has("productId"))
                hasLink = true;
        } catch (JSONException e) {
            hasLink = false;
            e.printStackTrace();
        }

        // Types 3, 4, 5 and 15 hide the arrow with INVISIBLE, which keeps its space, unless they
        // carry a link. All other types always show it. For example, type 4 with {"url":"x"} shows
        // the arrow, while also having a "productId" key hides it.
        if (!hasLink && (item.getType() == 3 || item.getType() == 4 || item.getType() == 5 || item.getType() == 15)) {
            iv_right_arrow.setVisibility(View.INVISIBLE);
        } else iv_right_arrow.setVisibility(View.VISIBLE);
    }
}
