/*
 * Carries a located city's name and code to its subscribers; both are set once in the constructor
 * and have no setters.
 */
package com.rallabex.newhomemall.event;

/**
 * 功能描述：定位结果事件
 */
public class LocationEvent {
    private String cityName;
    private String cityCode;

    /**
     * cityName must not be null: CompanyFragment calls isEmpty() on it.
     */
    public LocationEvent(String cityName, String cityCode) {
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
