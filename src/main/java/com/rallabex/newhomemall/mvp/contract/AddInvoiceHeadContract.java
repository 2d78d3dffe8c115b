/*
 * Pairs a view and a presenter for adding or loading an invoice head. The view supplies number,
 * name, email and phone as strings. addInvoiceHead reports through addSuc with a BaseBean, and
 * loadInvoice reports through loadHeadSuc with a HeadBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.HeadBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class AddInvoiceHeadContract {

    public interface View extends BaseView{
        String getNumber();

        String getName();

        String getEmail();

        String getPhone();

        void addSuc(BaseBean data);

        void loadHeadSuc(HeadBean data);
    }

    public interface Presenter{
        /**
         * optFlag, invoiceType and isPrimary are int flags, and the rest are strings.
         */
        void addInvoiceHead(String tel, String sign, String invoId, int optFlag, int invoiceType, String taxNumber, String title, String telephone, String email, int isPrimary, Context context);

        void loadInvoice(String tel, String sign, String id, Context context);
    }

}
