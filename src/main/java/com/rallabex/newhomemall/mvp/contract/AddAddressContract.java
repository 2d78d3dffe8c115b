package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.AddressDetailBean;
import com.rallabex.newhomemall.bean.AreaBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

/**
 * Contract for the add-address screen. The view supplies the form fields and receives area, detail
 * and save results.
 */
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
        void getArea(String userId, String token, String parentId, Context context);
        void loadAddress(String userId, String token, String addressId, Context context);
        /**
         * Takes every form field in one call. isDefault and type are ints, while the ids and area
         * codes are strings.
         */
        void handleAddress(String userId, String token, String addressId, int isDefault, String userName, String userPhone, String provinceCode, String cityCode, String areaCode, String detailAddress, int type, Context context);
    }

}
