/*
 * Carries a partner's exchange request across Android Parcels: name, mobile, refer key, machine
 * count and product, plus a select flag. Apart from select, the fields have no setters, so values
 * arrive through createFromParcel. writeToParcel and createFromParcel must handle the same fields
 * in the same order.
 */
package com.garralix.ptg.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A same-name partner's open exchange request, handed to the C-tag select screen.
 */
public class CTagExchangeSelectPersonBean implements Parcelable {
    private int id;
    private String realname;
    private String mobile;
    private String referkey;
    private int machineNum;
    private int machineProductId;
    private String machineProductName;
    private boolean select;

    /**
     * Rebuilds a bean from a Parcel, reading fields in exactly the order writeToParcel writes
     * them. Reordering either side would shift every later value into the wrong field.
     */
    public static final Creator<CTagExchangeSelectPersonBean> CREATOR = new Creator<CTagExchangeSelectPersonBean>() {
        @Override
        public CTagExchangeSelectPersonBean createFromParcel(Parcel in) {
            CTagExchangeSelectPersonBean bean = new CTagExchangeSelectPersonBean();
            bean.id = in.readInt();
            bean.realname = in.readString();
            bean.mobile = in.readString();
            bean.referkey = in.readString();
            bean.machineNum = in.readInt();
            bean.machineProductId = in.readInt();
            bean.machineProductName = in.readString();
            // select travels as an int. A 1 reads back as true and any other value as false,
            // matching the 1 or 0 written in writeToParcel.
            bean.select = in.readInt() == 1;
            return bean;
        }

        @Override
        public CTagExchangeSelectPersonBean[] newArray(int size) {
            return new CTagExchangeSelectPersonBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(realname);
        dest.writeString(mobile);
        dest.writeString(referkey);
        dest.writeInt(machineNum);
        dest.writeInt(machineProductId);
        dest.writeString(machineProductName);
        dest.writeInt(select ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReferkey() {
        return referkey;
    }

    public int getMachineNum() {
        return machineNum;
    }

    public int getMachineProductId() {
        return machineProductId;
    }

    public String getMachineProductName() {
        return machineProductName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
