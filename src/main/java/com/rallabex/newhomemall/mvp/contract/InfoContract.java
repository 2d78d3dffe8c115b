/*
 * Declares the interfaces for a personal info screen. getPersonInfo fills getInfoSuc with a
 * PersonInfoBean, while saveHead and saveUserInfo both save changes and reply with a BaseBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.PersonInfoBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.io.File;

public class InfoContract {

    public interface View extends BaseView{
        void getInfoSuc(PersonInfoBean data);
        void saveInfoSuc(BaseBean data);
    }

    public interface Presenter{
        void getPersonInfo(String tel, String sign, Context context);
        /**
         * Unlike every other argument in this contract, the image goes as a java.io.File rather
         * than a string.
         */
        void saveHead(String tel, String sign, File file, Context context);
        /**
         * sex and birthday are strings. The view has one saveInfoSuc callback for saves.
         */
        void saveUserInfo(String tel, String sign, String name, String sex, String birthday, Context context);
    }

}
