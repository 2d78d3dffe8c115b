/*
 * Carries three Strings, invoId, email and personTel, with plain getters and setters. Each stays
 * null until set, and no format is checked.
 */
package com.rallabex.newhomemall.bean;

public class PersonInvoiceBean {

    private String invoId;
    private String email;
    private String personTel;

    public String getPersonTel() {
        return personTel;
    }

    public void setPersonTel(String personTel) {
        this.personTel = personTel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInvoId() {
        return invoId;
    }

    public void setInvoId(String invoId) {
        this.invoId = invoId;
    }
}
