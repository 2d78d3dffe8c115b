/*
 * Fields of one invoice header for the edit form. Unlike InvoiceHeadBean it has no invoId, so the
 * header's id is not part of this response.
 */
package com.rallabex.newhomemall.bean;

/**
 * One company invoice header loaded for editing.
 */
public class HeadBean {

    private String title;
    private String tax_no;
    private String personTel;
    private String email;
    /**
     * 1 marks the default header.
     */
    private int priority;

    public String getTitle() {
        return title;
    }

    public String getTax_no() {
        return tax_no;
    }

    public String getPersonTel() {
        return personTel;
    }

    public String getEmail() {
        return email;
    }

    public int getPriority() {
        return priority;
    }
}
