/*
 * Declares the view and presenter interfaces for a screen that creates or edits a delivery
 * address. The view returns the typed-in address, recipient and phone as strings, and its three
 * success callbacks match the presenter's getArea, loadAddress and handleAddress requests by name.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.AddressDetailBean;
import com.rallabex.newhomemall.bean.AreaBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class AddAddressContract {

    public interface View extends BaseView{
        String getAddress();
        /** 获取收件人 **/
        String getName();
        /** 获取联系方式 **/
        String getPhone();
        void getAreaSuc(List<AreaBean> data);
        void loadAddressSuc(AddressDetailBean data);
        void handleAddressSuc(BaseBean data);
    }

    public interface  Presenter {
        /**
         * Keyed by parentId, and its matching view callback getAreaSuc takes a List of AreaBean
         * rather than a single bean.
         */
        void getArea(String tel, String sign, String parentId, Context context);
        void loadAddress(String tel, String sign, String addressId, Context context);
        /**
         * Takes every form field in one call. optFlag and priority are ints, and the rest are
         * strings.
         */
        void handleAddress(String tel, String sign, String addressId, int optFlag, String name, String addTel, String prov, String city, String area, String detailAddress, int priority, Context context);
    }

}
