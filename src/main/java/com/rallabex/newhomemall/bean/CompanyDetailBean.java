package com.rallabex.newhomemall.bean;

import java.util.List;

public class CompanyDetailBean {

    private String ornamemt_logo;
    private String ornament_name;
    private String ornament_scope;
    private String ornament_adr;
    private String detailaddress;
    private String ornament_tel;
    private List<ListBean> list;

    public String getOrnamemt_logo() {
        return ornamemt_logo;
    }

    public void setOrnamemt_logo(String ornamemt_logo) {
        this.ornamemt_logo = ornamemt_logo;
    }

    public String getOrnament_name() {
        return ornament_name;
    }

    public void setOrnament_name(String ornament_name) {
        this.ornament_name = ornament_name;
    }

    public String getOrnament_scope() {
        return ornament_scope;
    }

    public void setOrnament_scope(String ornament_scope) {
        this.ornament_scope = ornament_scope;
    }

    public String getOrnament_adr() {
        return ornament_adr;
    }

    public void setOrnament_adr(String ornament_adr) {
        this.ornament_adr = ornament_adr;
    }

    public String getDetailaddress() {
        return detailaddress;
    }

    public void setDetailaddress(String detailaddress) {
        this.detailaddress = detailaddress;
    }

    public String getOrnament_tel() {
        return ornament_tel;
    }

    public void setOrnament_tel(String ornament_tel) {
        this.ornament_tel = ornament_tel;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
