/*
 * Carries the fields of one address for the edit form. It has no id field, so the id to save under
 * is not part of this object.
 */
package com.rallabex.newhomemall.bean;

/**
 * One address loaded for editing. Unlike AddressBean the phone key is addTel.
 */
public class AddressDetailBean {

    private String name;
    private String addTel;
    private String prov;
    private String city;
    private String area;
    /**
     * address holds only the street part; prov, city and area are kept separately, as in
     * AddressBean.
     */
    private String address;
    /**
     * 1 marks the default address, 2 any other.
     */
    private int priority;

    public String getName() {
        return name;
    }

    public String getAddTel() {
        return addTel;
    }

    public String getProv() {
        return prov;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getPriority() {
        return priority;
    }
}
