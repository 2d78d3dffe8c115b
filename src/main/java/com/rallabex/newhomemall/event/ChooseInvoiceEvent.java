/*
 * Event that holds one InvoiceHeadBean reference. It is set by the constructor and can be replaced
 * through setBean, with no null check.
 */
package com.rallabex.newhomemall.event;

import com.rallabex.newhomemall.bean.InvoiceHeadBean;

/**
 * 功能描述：选择发票事件
 */
public class ChooseInvoiceEvent {
    private InvoiceHeadBean bean;

    public ChooseInvoiceEvent(InvoiceHeadBean bean) {
        this.bean = bean;
    }

    public InvoiceHeadBean getBean() {
        return bean;
    }

    public void setBean(InvoiceHeadBean bean) {
        this.bean = bean;
    }
}
