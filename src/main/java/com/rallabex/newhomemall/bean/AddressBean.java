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

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddtel() {
        return addtel;
    }

    public void setAddtel(String addtel) {
        this.addtel = addtel;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
