/*
 * Holds one order: its creation time, a list of items that reuses the nested item class of
 * OrderDetailBean, a status code, a pay model id and an audit status.
 */
package com.garralix.ptg.mvp.model.entity;

import java.util.List;

public class OrderListBean {
    private String createTime;
    private List<OrderDetailBean.OrderItemListBean> ordersItemList;
    /**
     * 0 to pay, 1 to send, 2 sent, 3 done, 4 cancelled.
     */
    private int status;
    private int payModelId;
    private int auditStatus;

    public String getCreateTime() {
        return createTime;
    }

    public List<OrderDetailBean.OrderItemListBean> getOrdersItemList() {
        return ordersItemList;
    }

    public int getStatus() {
        return status;
    }

    public int getPayModelId() {
        return payModelId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
