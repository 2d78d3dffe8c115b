/*
 * Nested data for a buy-now cart. A StoreBean holds heji totals and a list of per-store CartBean
 * groups, each holding StoreProBean product lines, next to top-level address, name, addId, tip and
 * addTel values. Data is reached one way, from the outer bean to the store, then to each store
 * group, then to each product line. Nothing here computes totals; every figure is stored as set.
 * Types are mixed: some sums are doubles, some Strings, and storejifenPriceheji is an int, so
 * readers must check each type before formatting or adding values.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class BuyNowCartBean {

    /**
     * store : {"heji":{"proJifenheji":"0.00","jifenPriceheji":"0.00","salePriceheji":"18.00"},"cart":[{"storePro":[{"proId":1,"proName":"侧背软面包","color":"黑","jifenPrice":"0.00","skuId":6,"salePrice":"18.00","attrValue":"L","amount":1}],"storeName":"宝宝"}]}
     * addId : 2
     * tip : 0
     */

    private StoreBean store;
    /**
     * address, name and addTel are not in the sample above; only addId and tip are. addId is a
     * String, and tip is an int whose sample value is 0.
     */
    private String address;
    private String name;
    private String addId;
    private int tip;
    private String addTel;

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public String getAddTel() {
        return addTel;
    }

    public void setAddTel(String addTel) {
        this.addTel = addTel;
    }

    /**
     * Groups the overall heji totals with the per-store cart list. getCart returns the held list
     * itself, so changes made through that list alter this bean.
     */
    public static class StoreBean {
        /**
         * heji : {"proJifenheji":"0.00","jifenPriceheji":"0.00","salePriceheji":"18.00"}
         * cart : [{"storePro":[{"proId":1,"proName":"侧背软面包","color":"黑","jifenPrice":"0.00","skuId":6,"salePrice":"18.00","attrValue":"L","amount":1}],"storeName":"宝宝"}]
         */

        private HejiBean heji;
        private List<CartBean> cart;

        public HejiBean getHeji() {
            return heji;
        }

        public void setHeji(HejiBean heji) {
            this.heji = heji;
        }

        public List<CartBean> getCart() {
            return cart;
        }

        public void setCart(List<CartBean> cart) {
            this.cart = cart;
        }

        /**
         * Overall totals for the whole order. The sample shows all three as decimal text such as
         * 0.00 and 18.00, yet proJifenheji and jifenPriceheji are declared double while
         * salePriceheji stays a String. Printing salePriceheji gives the text as set. Printing a
         * double holding zero gives Java's formatting, 0.0 rather than 0.00.
         */
        public static class HejiBean {
            /**
             * proJifenheji : 0.00
             * jifenPriceheji : 0.00
             * salePriceheji : 18.00
             */

            private double proJifenheji;
            private double jifenPriceheji;
            private String salePriceheji;


            public double getProJifenheji() {
                return proJifenheji;
            }

            public void setProJifenheji(double proJifenheji) {
                this.proJifenheji = proJifenheji;
            }

            public double getJifenPriceheji() {
                return jifenPriceheji;
            }

            public void setJifenPriceheji(double jifenPriceheji) {
                this.jifenPriceheji = jifenPriceheji;
            }

            public String getSalePriceheji() {
                return salePriceheji;
            }

            public void setSalePriceheji(String salePriceheji) {
                this.salePriceheji = salePriceheji;
            }
        }

        /**
         * One store's slice of the order: its name and id, spec, invoice fields, the StoreProBean
         * lines and per-store totals. Its fields are declared in three separate places in the
         * class body; that position does not change how they are stored or accessed.
         */
        public static class CartBean {
            /**
             * storePro : [{"proId":1,"proName":"侧背软面包","color":"黑","jifenPrice":"0.00","skuId":6,"salePrice":"18.00","attrValue":"L","amount":1}]
             * storeName : 宝宝
             */

            private String storeName;
            private String spec;
            /**
             * invoiceId is a String and invoiceType an int. Neither appears in the sample, and an
             * unset invoiceType reads as 0.
             */
            private String invoiceId;
            private int invoiceType;

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
            }

            private List<StoreProBean> storePro;
            /**
             * storeProNum is a separate count, not derived from storePro. It can differ from
             * storePro.size() if only one of them is updated.
             */
            private int storeProNum;
            /**
             * Per-store totals use three types: storesalePriceheji is a String,
             * storejifenPriceheji an int, and storeproJifenheji, declared further down, a double.
             * A fractional value therefore cannot be held in storejifenPriceheji.
             */
            private String storesalePriceheji;
            private int storejifenPriceheji;
            private String storeId;

            public int getStoreProNum() {
                return storeProNum;
            }

            public void setStoreProNum(int storeProNum) {
                this.storeProNum = storeProNum;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoresalePriceheji() {
                return storesalePriceheji;
            }

            public void setStoresalePriceheji(String storesalePriceheji) {
                this.storesalePriceheji = storesalePriceheji;
            }

            public int getStorejifenPriceheji() {
                return storejifenPriceheji;
            }

            public void setStorejifenPriceheji(int storejifenPriceheji) {
                this.storejifenPriceheji = storejifenPriceheji;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            private double storeproJifenheji;

            public double getStoreproJifenheji() {
                return storeproJifenheji;
            }

            public void setStoreproJifenheji(double storeproJifenheji) {
                this.storeproJifenheji = storeproJifenheji;
            }

            public List<StoreProBean> getStorePro() {
                return storePro;
            }

            public void setStorePro(List<StoreProBean> storePro) {
                this.storePro = storePro;
            }

            /**
             * One product line in a store group. proId and skuId are ints here, while
             * CartInfoBean's StoreProBean keeps them as Strings, so moving ids between the two
             * needs conversion. The sample shows proId 1, skuId 6 and amount 1.
             */
            public static class StoreProBean {
                /**
                 * proId : 1
                 * proName : 侧背软面包
                 * color : 黑
                 * jifenPrice : 0.00
                 * skuId : 6
                 * salePrice : 18.00
                 * attrValue : L
                 * amount : 1
                 */

                private int proId;
                private String proName;
                private String jifenPrice;
                /**
                 * proJifen is a String in this class, not a double as in AfterSaleInfoBean. It is
                 * missing from the sample above. color is listed in the sample, but this class
                 * declares no field for it.
                 */
                private String proJifen;
                private int skuId;
                private String salePrice;
                private String attrValue;
                /**
                 * amount is the only quantity on the line and is an int, so any line total has to
                 * be computed outside this class.
                 */
                private int amount;
                private String proPic;
                private int type_vip;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public int getProId() {
                    return proId;
                }

                public void setProId(int proId) {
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

                public String getJifenPrice() {
                    return jifenPrice;
                }

                public void setJifenPrice(String jifenPrice) {
                    this.jifenPrice = jifenPrice;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(String salePrice) {
                    this.salePrice = salePrice;
                }

                public String getAttrValue() {
                    return attrValue;
                }

                public void setAttrValue(String attrValue) {
                    this.attrValue = attrValue;
                }

                public String getProJifen() {
                    return proJifen;
                }

                public void setProJifen(String proJifen) {
                    this.proJifen = proJifen;
                }
            }
        }
    }
}
