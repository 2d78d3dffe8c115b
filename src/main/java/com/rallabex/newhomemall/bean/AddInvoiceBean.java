/*
 * Carries one invoId value, stored as a String even though the sample is numeric.
 */
package com.rallabex.newhomemall.bean;

public class AddInvoiceBean {

    /**
     * invoId : 20
     */

    private String invoId;

    public String getInvoId() {
        return invoId;
    }

    public void setInvoId(String invoId) {
        this.invoId = invoId;
    }
}
