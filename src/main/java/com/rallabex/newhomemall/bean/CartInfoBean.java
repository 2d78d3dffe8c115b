/*
 * Models a shopping cart listing. HejiBean carries totals, a checked-item count and the ifchecked
 * flag, and each CartBean groups one store's StoreProBean lines. StoreProBean also keeps an
 * isCheck boolean and an active int that are not among the sample keys, so on a new instance they
 * read false and 0 unless set. Nothing here recalculates totals when isCheck or amount changes;
 * the HejiBean figures stay as set until replaced.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class CartInfoBean {

    /**
     * heji : {"jifenPriceheji":"750.00","salePriceheji":"1050.00","checkNum":0,"ifchecked":0}
     * cart : [{"storeName":"Burberry","storePro":[{"skuId":13,"salePrice":"150.00","cartId":1,"attrValue":"150","proJifen":"0.00","amount":1,"proPic":"/group1/M00/00/0E/CxmrsFvpsLCAe2UYAARNvGaz4ik545.jpg","proId":1,"proName":"a 巧克力蛋品蓉增幅","color":"powder red","jifenPrice":"150.00"},{"skuId":8,"salePrice":"150.00","cartId":2,"attrValue":"148","proJifen":"0.00","amount":1,"proPic":"/group1/M00/00/0C/cxokrFvl3i2AXDLfAAS7DqktvU4329.jpg","proId":2,"proName":"美国巴宝莓阿萨银耳羹3岁-Burberry亚麻衬衫女","color":"沙色","jifenPrice":"150.00"}]}]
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

    public static class HejiBean {
        /**
         * jifenPriceheji : 750.00
         * salePriceheji : 1050.00
         * checkNum : 0
         * ifchecked:0//是否全选了
         */

        private String jifenPriceheji;
        /**
         * All totals here are Strings, unlike BuyNowCartBean's HejiBean, which uses double for two
         * of them. The sample values 750.00 and 1050.00 keep their two decimals because this class
         * does no number conversion.
         */
        private String salePriceheji;
        /**
         * checkNum is an int count, sample 0, held apart from the items. It does not change when
         * an item's isCheck flag is toggled through setCheck.
         */
        private int checkNum;
        /**
         * proJifenheji is not in the sample. As a String it reads null, not 0.00, until set.
         */
        private String proJifenheji;
        private int ifchecked;

        public int getCheckNum() {
            return checkNum;
        }

        public void setCheckNum(int checkNum) {
            this.checkNum = checkNum;
        }

        public String getProJifenheji() {
            return proJifenheji;
        }

        public void setProJifenheji(String proJifenheji) {
            this.proJifenheji = proJifenheji;
        }

        public String getJifenPriceheji() {
            return jifenPriceheji;
        }

        public void setJifenPriceheji(String jifenPriceheji) {
            this.jifenPriceheji = jifenPriceheji;
        }

        public int getIfchecked() {
            return ifchecked;
        }

        public void setIfchecked(int ifchecked) {
            this.ifchecked = ifchecked;
        }

        public String getSalePriceheji() {
            return salePriceheji;
        }

        public void setSalePriceheji(String salePriceheji) {
            this.salePriceheji = salePriceheji;
        }
    }

    /**
     * One store's group of cart lines. getStorePro returns the stored list itself, so adding or
     * removing items through it changes this bean.
     */
    public static class CartBean {
        /**
         * storeName : Burberry
         * storePro : [{"skuId":13,"salePrice":"150.00","cartId":1,"attrValue":"150","proJifen":"0.00","amount":1,"proPic":"/group1/M00/00/0E/CxmrsFvpsLCAe2UYAARNvGaz4ik545.jpg","proId":1,"proName":"a 巧克力蛋品蓉增幅","color":"powder red","jifenPrice":"150.00"},{"skuId":8,"salePrice":"150.00","cartId":2,"attrValue":"148","proJifen":"0.00","amount":1,"proPic":"/group1/M00/00/0C/cxokrFvl3i2AXDLfAAS7DqktvU4329.jpg","proId":2,"proName":"美国巴宝莓阿萨银耳羹3岁-Burberry亚麻衬衫女","color":"沙色","jifenPrice":"150.00"}]
         */

        private String storeName;
        private List<StoreProBean> storePro;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public List<StoreProBean> getStorePro() {
            return storePro;
        }

        public void setStorePro(List<StoreProBean> storePro) {
            this.storePro = storePro;
        }

        public static class StoreProBean {
            /**
             * skuId : 13
             * salePrice : 150.00
             * cartId : 1
             * attrValue : 150
             * proJifen : 0.00
             * amount : 1
             * proPic : /group1/M00/00/0E/CxmrsFvpsLCAe2UYAARNvGaz4ik545.jpg
             * proId : 1
             * proName : a 巧克力蛋品蓉增幅
             * color : powder red
             * jifenPrice : 150.00
             */

            private String skuId;
            private String salePrice;
            /**
             * cartId, like skuId and proId, is a String even though the sample shows plain numbers
             * such as skuId 13 and cartId 1, so comparisons need equals rather than ==.
             */
            private String cartId;
            private String attrValue;
            private String proJifen;
            private int amount;
            private String proPic;
            /**
             * type_vip is an int and is absent from this sample, so an unset value reads 0.
             */
            private int type_vip;
            private String proId;
            private String proName;
            private String color;
            /**
             * jifenPrice and proJifen are both Strings here; in the sample each line has
             * jifenPrice 150.00 and proJifen 0.00.
             */
            private String jifenPrice;

            /**
             * isCheck is not a sample key. Its accessor pair is isCheck() and setCheck(boolean),
             * which follows the JavaBeans pattern for a boolean property named check, so the bean
             * property name is check, not isCheck.
             */
            private boolean isCheck;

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

            public String getCartId() {
                return cartId;
            }

            public void setCartId(String cartId) {
                this.cartId = cartId;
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


            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getProPic() {
                return proPic;
            }

            public void setProPic(String proPic) {
                this.proPic = proPic;
            }

            public int getType_vip() {
                return type_vip;
            }

            public void setType_vip(int type_vip) {
                this.type_vip = type_vip;
            }



            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getJifenPrice() {
                return jifenPrice;
            }

            public void setJifenPrice(String jifenPrice) {
                this.jifenPrice = jifenPrice;
            }


            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public int getActive() {
                return active;
            }

            public void setActive(int active) {
                this.active = active;
            }

            /**
             * active sits after its accessors but is an ordinary instance field. It is not in the
             * sample and reads 0 until set.
             */
            private int active;




            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }
        }
    }
}
