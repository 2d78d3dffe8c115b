/*
 * Details looked up for a card: bank type, card type and the phone tied to it, all read-only text.
 */
package com.rallabex.newhomemall.bean;

public class CardInfoBean {

    private String bankType;
    private String cardType;
    private String tel;

    public String getBankType() {
        return bankType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getTel() {
        return tel;
    }
}
