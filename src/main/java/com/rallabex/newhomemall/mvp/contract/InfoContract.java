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
        void getPersonInfo(String userId, String token, Context context);
        /**
         * Takes a java.io.File rather than a path or URL.
         */
        void saveHead(String userId, String token, File file, Context context);
        /**
         * userSex and birthday are strings. The view has one saveInfoSuc callback for saves.
         */
        void saveUserInfo(String userId, String token, String username, String userSex, String birthday, Context context);
    }

}
