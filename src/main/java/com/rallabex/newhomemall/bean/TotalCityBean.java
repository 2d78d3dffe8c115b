package com.rallabex.newhomemall.bean;

import java.util.List;

public class TotalCityBean {

    private List<CityBean> hotCity;
    private List<CityBean> allCity;

    public List<CityBean> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<CityBean> hotCity) {
        this.hotCity = hotCity;
    }

    public List<CityBean> getAllCity() {
        return allCity;
    }

    public void setAllCity(List<CityBean> allCity) {
        this.allCity = allCity;
    }

    public static class CityBean {

        private String name;
        private String citycode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }
    }
}
