/*
 * Binds organisation change requests into rows. Each row shows the name with the mobile in
 * brackets, the creation time and a status label coloured by status. The divider is hidden at one
 * computed position.
 */
package com.garralix.ptg.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.OrganizationChangeListBean;

import java.util.List;

public class OrganizationChangeListAdapter extends BaseQuickAdapter<OrganizationChangeListBean, BaseViewHolder> {

    public OrganizationChangeListAdapter(int layoutResId, @Nullable List<OrganizationChangeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationChangeListBean item) {

        TextView tv_user_info = helper.getView(R.id.tv_user_info);
        TextView tv_time = helper.getView(R.id.tv_time);
        View view_line = helper.getView(R.id.view_line);
        TextView tv_status = helper.getView(R.id.tv_status);

        // For example, name "A" and mobile "1" give "A(1)".
        tv_user_info.setText(item.getChangeName() + "(" + item.getChangeMobile() + ")");
        tv_time.setText(item.getCreateTime());

        // The divider is hidden only when the item's index in the data equals the item count minus
        // two. With a count of 6, only the item at index 4 hides it. indexOf returns the first
        // equal item, so duplicates all take that first index.
        if (getData().indexOf(item) == getItemCount() - 2) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        //	状态 0审核中 1完成 2拒绝
        switch (item.getStatus()) {
            // Only statuses 0, 1 and 2 set the text and colour. Any other status leaves the label
            // as the recycled row had it.
            case 0:
                tv_status.setText("审核中");
                tv_status.setTextColor(ArmsUtils.b(getContext(),R.color.organization_change_waitting_color));
                break;
            case 1:
                tv_status.setText("已完成");
                tv_status.setTextColor(ArmsUtils.b(getContext(),R.color.organization_change_done_color));
                break;
            case 2:
                tv_status.setText("已拒绝");
                tv_status.setTextColor(ArmsUtils.b(getContext(),R.color.organization_change_fail_color));
                break;
        }
    }
}
