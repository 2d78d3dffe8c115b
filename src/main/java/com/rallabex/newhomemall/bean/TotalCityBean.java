/*
 * Two city lists, hot and all, both made of the same CityBean with a display name and a citycode
 * string. Gson fills them by field name and callers only read them through getters.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class TotalCityBean {

    private List<CityBean> hotCity;
    private List<CityBean> allCity;

    public List<CityBean> getHotCity() {
        return hotCity;
    }

    public List<CityBean> getAllCity() {
        return allCity;
    }

    public static class CityBean {

        private String name;
        private String citycode;

        public String getName() {
            return name;
        }

        public String getCitycode() {
            return citycode;
        }
    }
}
