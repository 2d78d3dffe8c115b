/*
 * Holds one shipping address as the server sends it, with getters only. Its values come from JSON
 * mapped by field name and are never changed in the app.
 */
package com.rallabex.newhomemall.bean;

/**
 * One row of the shipping address list; the full address is prov + city + area + address.
 */
public class AddressBean {

    private String addId;
    private String name;
    private String addtel;
    private String prov;
    private String city;
    private String area;
    private String address;
    /**
     * 1 marks the default address.
     */
    private int priority;

    public String getAddId() {
        return addId;
    }

    public String getName() {
        return name;
    }

    /**
     * Spelled addtel here, while AddressDetailBean uses addTel; each name must match its own
     * response.
     */
    public String getAddtel() {
        return addtel;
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
