/*
 * One bank card of the user as listed, with getters only. cardNo holds the full number as sent,
 * and bank and bankType arrive as two separate strings.
 */
package com.rallabex.newhomemall.bean;

public class CardBean {

    private String cardId;
    /**
     * The list shows its last three characters.
     */
    private String cardNo;
    private String bank;
    private String bankType;
    private String name;

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBank() {
        return bank;
    }

    public String getBankType() {
        return bankType;
    }

    public String getName() {
        return name;
    }
}
