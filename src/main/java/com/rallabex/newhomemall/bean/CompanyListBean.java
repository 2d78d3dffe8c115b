/*
 * Carries one company entry for a list: logo, name, id, scope text and a list of picture strings.
 * Each is read and replaced whole through its accessor, with no logic in between.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

/**
 * ClassName:CompanyListBean
 */
public class CompanyListBean {

    /**
     * The field and its accessors spell ornamemt with an m, unlike the other ornament_ fields, so
     * any key matched against this name must use the same spelling.
     */
    private String ornamemt_logo;
    private String ornament_name;
    private String ornament_id;
    private String ornament_scope;
    /**
     * setPics keeps the given list reference as is and getPics returns that same reference, so
     * changes made to the list through either side show up here; null stays null.
     */
    private List<String> pics;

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

    public String getOrnament_id() {
        return ornament_id;
    }

    public void setOrnament_id(String ornament_id) {
        this.ornament_id = ornament_id;
    }

    public String getOrnament_scope() {
        return ornament_scope;
    }

    public void setOrnament_scope(String ornament_scope) {
        this.ornament_scope = ornament_scope;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
