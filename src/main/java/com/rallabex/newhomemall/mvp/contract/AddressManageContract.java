package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.AddressBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

/**
 * Contract for the address list: loading, deleting and setting the default address.
 */
public class AddressManageContract {

    public interface  View extends BaseView{
        void getListSuc(List<AddressBean> data);
        void delSuc(BaseBean data);
        void setDefaultSuc(BaseBean data);
    }

    /**
     * Every call needs userId and token. delAddress also takes an int ind beside addressId.
     */
    public interface Presenter {
        void getAddressList(String userId, String token, Context context);
        void delAddress(String userId, String token, String addressId, int ind, Context context);
        void setDefaultAddress(String userId, String token, String addressId, Context context);
    }

}
