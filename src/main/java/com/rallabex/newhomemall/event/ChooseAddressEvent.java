/*
 * Carries the shipping address the user chose to its subscribers: the address text, receiver name,
 * address id, phone and an int priority. All five are set once in the constructor and never
 * change, since the class has no setters.
 */
package com.rallabex.newhomemall.event;

/**
 * 功能描述：选择收货地址事件
 */
public class ChooseAddressEvent {
    private String address;
    private String name;
    private String addId;
    private String addTel;
    private int priority;

    /**
     * Order (address, receiver name, id, tel, priority) is what AddressManageActivity actually passes.
     */
    public ChooseAddressEvent(String address, String name, String addId, String addTel, int priority) {
        this.address = address;
        this.name = name;
        this.addId = addId;
        this.addTel = addTel;
        this.priority = priority;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getAddId() {
        return addId;
    }

    public String getAddTel() {
        return addTel;
    }

    public int getPriority() {
        return priority;
    }
}
