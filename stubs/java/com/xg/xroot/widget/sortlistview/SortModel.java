package com.xg.xroot.widget.sortlistview;

/**
 * Stand-in for the xroot sorted-list row: a name with its first pinyin letter and its city.
 */
public class SortModel {

    private String name;
    private String sortLetters;
    private String cityCode;
    private String cityName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
