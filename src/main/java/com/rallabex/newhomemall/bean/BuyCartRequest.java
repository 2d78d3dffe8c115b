/*
 * Unlike the response beans, this request is built in the app through its constructors. One
 * StoreBean per shop in the cart carries that shop's invoice choice and note, all under a single
 * delivery address.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

/**
 * Request body for checking out the cart, sent as Gson JSON {addId, store[{storeId, invoId, memo}]}.
 */
public class BuyCartRequest {

    private String addId;
    /**
     * One entry per store. The list is held as passed, not copied, so later changes by the caller
     * show in the request.
     */
    private List<StoreBean> store;

    public BuyCartRequest(String addId, List<StoreBean> store) {
        this.addId = addId;
        this.store = store;
    }

    public String getAddId() {
        return addId;
    }

    public List<StoreBean> getStore() {
        return store;
    }

    public static class StoreBean {

        private String storeId;
        private String invoId;
        private String memo;

        public StoreBean(String storeId, String invoId, String memo) {
            this.storeId = storeId;
            this.invoId = invoId;
            this.memo = memo;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getInvoId() {
            return invoId;
        }

        public String getMemo() {
            return memo;
        }
    }
}
