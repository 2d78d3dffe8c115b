/*
 * Profile of one decoration company with its list of cases. The underscored names follow the
 * server keys, so renaming them would break parsing.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class CompanyDetailBean {

    /**
     * Spelled ornamemt_logo, unlike the other ornament_ keys, and the getter keeps the same
     * spelling.
     */
    private String ornamemt_logo;
    private String ornament_name;
    private String ornament_scope;
    private String ornament_adr;
    private String detailaddress;
    private String ornament_tel;
    /**
     * May be null when the response has no list, since nothing sets a default.
     */
    private List<ListBean> list;

    public String getOrnamemt_logo() {
        return ornamemt_logo;
    }

    public String getOrnament_name() {
        return ornament_name;
    }

    public String getOrnament_scope() {
        return ornament_scope;
    }

    public String getOrnament_adr() {
        return ornament_adr;
    }

    public String getDetailaddress() {
        return detailaddress;
    }

    public String getOrnament_tel() {
        return ornament_tel;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One case of the company; memo is the page url opened on a tap.
     */
    public static class ListBean {

        private String pic;
        private String title;
        private String memo;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getMemo() {
            return memo;
        }
    }
}
