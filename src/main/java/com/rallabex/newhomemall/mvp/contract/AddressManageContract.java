/*
 * Declares the interfaces for an address list screen, where each presenter request has a matching
 * view callback. getAddressList feeds getListSuc with a List of AddressBean, while delAddress and
 * setDefaultAddress report through delSuc and setDefaultSuc with a BaseBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.AddressBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class AddressManageContract {

    public interface  View extends BaseView{
        void getListSuc(List<AddressBean> data);
        void delSuc(BaseBean data);
        void setDefaultSuc(BaseBean data);
    }

    /**
     * Every call needs tel and sign. delAddress also takes an int optFlag beside addressId.
     */
    public interface Presenter {
        void getAddressList(String tel, String sign, Context context);
        void delAddress(String tel, String sign, String addressId, int optFlag, Context context);
        void setDefaultAddress(String tel, String sign, String addressId, Context context);
    }

}
