/*
 * Carries a chosen city's name and code to its subscribers; both are set once and never change.
 */
package com.rallabex.newhomemall.event;

/**
 * 功能描述：选择城市事件
 */
public class ChooseCityEvent {
    private String cityName;
    private String cityCode;

    public ChooseCityEvent(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
