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
    private String address;
    /**
     * 1 marks the default address, 2 any other.
     */
    private int priority;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddTel() {
        return addTel;
    }

    public void setAddTel(String addTel) {
        this.addTel = addTel;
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
