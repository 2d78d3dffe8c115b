/*
 * Declares the interfaces for choosing a personal invoice. getPersonInvoice fills getPersonSuc
 * with a PersonInvoiceBean, and addPersonalInvoice replies through addPersonalInvoiceSuc with an
 * AddInvoiceBean. The view exposes phone and email as strings through getPersonalPhone and
 * getPersonalEmail.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.AddInvoiceBean;
import com.rallabex.newhomemall.bean.PersonInvoiceBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class ChooseInvoiceContract {

    public interface  View extends BaseView{
        void getPersonSuc(PersonInvoiceBean data);
        void addPersonalInvoiceSuc(AddInvoiceBean data);
        String getPersonalEmail();
        String getPersonalPhone();
    }

    public interface Presenter{
        void getPersonInvoice(String tel, String sign, Context context);
        /**
         * optFlag and type are ints here, while the view supplies phone and email as strings.
         */
        void addPersonalInvoice(String tel, String sign, int optFlag, int type, String phone, String email, Context context);
    }

}
