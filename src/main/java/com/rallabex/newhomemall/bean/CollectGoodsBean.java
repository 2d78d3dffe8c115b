/*
 * Holds one entry of a collected-goods list as plain state. Each field is read and written through
 * its own getter and setter, with no validation or derived values. The fields named in the comment
 * block use those key names. proId, type_vip and isCheck are extra; isCheck is local selection
 * state that starts false and changes only through setCheck.
 */
package com.rallabex.newhomemall.bean;

public class CollectGoodsBean {
    /**
     *proPic : string
     proName : string
     status : 0失效 1有效
     jifenPrice : string
     collectId : string
     salePrice : 0
     proJifen : 0
     */
    private String proPic;
    private String proName;
    /**
     * Per the block comment, 0 and 1 are the only meaningful values, but nothing here rejects
     * other ints, so callers that branch on status should handle any other value explicitly.
     */
    private int status;
    /**
     * jifenPrice is a String while proJifen is a double, so the two point values cannot be used
     * interchangeably without parsing.
     */
    private String jifenPrice;
    private String collectId;
    private double salePrice;
    private double proJifen;
    private String proId;
    private int type_vip;
    /**
     * The accessors are isCheck and setCheck, so the bean property name for this field is check,
     * not isCheck.
     */
    private boolean isCheck=false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public int getType_vip() {
        return type_vip;
    }

    public void setType_vip(int type_vip) {
        this.type_vip = type_vip;
    }

    public String getProPic() {
        return proPic;
    }

    public void setProPic(String proPic) {
        this.proPic = proPic;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getJifenPrice() {
        return jifenPrice;
    }

    public void setJifenPrice(String jifenPrice) {
        this.jifenPrice = jifenPrice;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getProJifen() {
        return proJifen;
    }

    public void setProJifen(double proJifen) {
        this.proJifen = proJifen;
    }
}
