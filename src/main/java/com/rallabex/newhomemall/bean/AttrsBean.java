/*
 * Represents one attribute group: a parent label with a list of ChildBean options, each carrying
 * an is_default int and an attr_value string. Both the outer class and ChildBean implement
 * Parcelable, so a whole group can travel through an Android Parcel. The outer writeToParcel
 * writes the label and then the list; the nested one writes the int and then the string.
 * Unmarshalling runs through each class's CREATOR, which calls the protected Parcel constructor.
 */
package com.rallabex.newhomemall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AttrsBean  implements Parcelable {
    /**
     * parent : 尺寸
     * child : [{"is_default":0,"attr_value":"148"},{"is_default":0,"attr_value":"151"},{"is_default":0,"attr_value":"154"},{"is_default":0,"attr_value":"157"},{"is_default":0,"attr_value":"160"},{"is_default":0,"attr_value":"163"},{"is_default":0,"attr_value":"166"},{"is_default":0,"attr_value":"169"},{"is_default":0,"attr_value":"172"},{"is_default":0,"attr_value":"175"},{"is_default":0,"attr_value":"178"},{"is_default":0,"attr_value":"181"}]
     */

    private String parent;
    private List<ChildBean> child;

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parent);
        // writeList writes each ChildBean as a Parcelable value, so ChildBean must itself
        // implement Parcelable for this call to succeed.
        dest.writeList(this.child);
    }

    public AttrsBean() {
    }

    protected AttrsBean(Parcel in) {
        this.parent = in.readString();
        // A fresh ArrayList is created because readList adds into an existing list. ChildBean's
        // class loader lets the Parcel find ChildBean's CREATOR when rebuilding each element.
        this.child = new ArrayList<ChildBean>();
        in.readList(this.child, ChildBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AttrsBean> CREATOR = new Parcelable.Creator<AttrsBean>() {
        @Override
        public AttrsBean createFromParcel(Parcel source) {
            return new AttrsBean(source);
        }

        @Override
        public AttrsBean[] newArray(int size) {
            return new AttrsBean[size];
        }
    };

    public static class ChildBean implements Parcelable {
        /**
         * is_default : 0
         * attr_value : 148
         */

        private int is_default;
        private String attr_value;

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.is_default);
            dest.writeString(this.attr_value);
        }

        public ChildBean() {
        }

        /**
         * Reads is_default before attr_value, matching the write order in writeToParcel. With the
         * sample, is_default 0 and attr_value 148 come back as the same pair.
         */
        protected ChildBean(Parcel in) {
            this.is_default = in.readInt();
            this.attr_value = in.readString();
        }

        public static final Parcelable.Creator<ChildBean> CREATOR = new Parcelable.Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel source) {
                return new ChildBean(source);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };
    }
}
