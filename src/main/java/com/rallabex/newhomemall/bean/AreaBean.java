/*
 * Holds an area id and its address_pre label and lets Android pass them between components as a
 * Parcelable. writeToParcel writes id and then address_pre. The Parcel constructor reads them back
 * in that same order, and CREATOR calls it to rebuild instances.
 */
package com.rallabex.newhomemall.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaBean implements Parcelable {
    /**
     * id : 295
     * address_pre : 北京市
     */

    private String id;
    private String address_pre;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress_pre() {
        return address_pre;
    }

    public void setAddress_pre(String address_pre) {
        this.address_pre = address_pre;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.address_pre);
    }

    public AreaBean() {
    }

    /**
     * Must read fields in the exact order writeToParcel wrote them. Swapping the two reads would
     * put the label in id and the id in address_pre.
     */
    protected AreaBean(Parcel in) {
        this.id = in.readString();
        this.address_pre = in.readString();
    }

    public static final Parcelable.Creator<AreaBean> CREATOR = new Parcelable.Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel source) {
            return new AreaBean(source);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };
}
