/*
 * Declares the interfaces for a list of invoice heads. getInvoiceList fills getListSuc with a List
 * of InvoiceHeadBean, delInvoiceHead reports through delSuc, and setTopInvoice reports through
 * setDefaultSuc. The last two callbacks receive a BaseBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.InvoiceHeadBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class InvoiceHeadContract {

    public interface View extends BaseView{
        void getListSuc(List<InvoiceHeadBean> data);
        void delSuc(BaseBean data);
        void setDefaultSuc(BaseBean data);
    }

    public interface Presenter{
        /**
         * type is an int. delInvoiceHead takes an int optFlag alongside the head id.
         */
        void getInvoiceList(String tel, String sign, int type, Context context);
        void delInvoiceHead(String tel, String sign, String invoId, int optFlag, Context context);
        void setTopInvoice(String tel, String sign, String invoId, Context context);
    }

}
