/*
 * One favourite shop. The server fills ids, name and picture, while the screen keeps its own
 * selection in check, the only field with a setter.
 */
package com.rallabex.newhomemall.bean;

public class CollectShopBean {

    private String collectId;
    private String storeId;
    private String storeName;
    private String storePic;
    /**
     * Client-side tick in edit mode; not sent by the server.
     */
    private boolean check;

    /**
     * collectId names the favourite entry, which is separate from the shop's own storeId.
     */
    public String getCollectId() {
        return collectId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePic() {
        return storePic;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
