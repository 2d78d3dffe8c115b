/*
 * Carries the invoice chosen for one store row: the row position, the invoice type and the invoice
 * id, set once and read through getters.
 */
package com.rallabex.newhomemall.event;

/**
 * 功能描述：选择发票事件
 */
public class InvoiceEvent {
    private int position;
    private int type;
    private String invoiceId;

    /**
     * position is the store row in ConfirmOrderActivity; type 1 is a personal invoice, 2 a company one.
     */
    public InvoiceEvent(int position, int type, String invoiceId) {
        this.position = position;
        this.type = type;
        this.invoiceId = invoiceId;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public String getInvoiceId() {
        return invoiceId;
    }
}
