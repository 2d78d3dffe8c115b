/*
 * Holds the data for sharing one group buy: product name, attribute value, picture, url, and four
 * ints (ifTeam, num, outOfTime, ifOwner). All are stored and returned unchanged, with no
 * interpretation.
 */
package com.rallabex.newhomemall.bean;

public class GroupShareBean {
    /**
     * proName : string
     * attrValue : string
     * proPic : string
     * ifTeam : 1
     * num : 0
     * outOfTime : 0
     * ifOwner : 1
     * url : string
     */

    private String proName;
    private String attrValue;
    private String proPic;
    /**
     * The comment block gives sample values of 1, 0 and 1 for ifTeam, outOfTime and ifOwner, but
     * nothing limits them to 0 or 1. Callers should compare against the exact value they expect
     * rather than treat any nonzero value as true.
     */
    private int ifTeam;
    private int num;
    private int outOfTime;
    private int ifOwner;
    private String url;

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getProPic() {
        return proPic;
    }

    public void setProPic(String proPic) {
        this.proPic = proPic;
    }

    public int getIfTeam() {
        return ifTeam;
    }

    public void setIfTeam(int ifTeam) {
        this.ifTeam = ifTeam;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getOutOfTime() {
        return outOfTime;
    }

    public void setOutOfTime(int outOfTime) {
        this.outOfTime = outOfTime;
    }

    public int getIfOwner() {
        return ifOwner;
    }

    public void setIfOwner(int ifOwner) {
        this.ifOwner = ifOwner;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
