/*
 * Carries a chosen bank card to its subscribers as three strings, set once in the constructor.
 */
package com.rallabex.newhomemall.event;

/**
 * 功能描述：选择银行卡事件
 */
public class ChooseCardEvent {
    private String cardNum;
    private String cardType;
    private String cardId;

    /**
     * All three arguments are Strings, so a swapped order still compiles; pass number, type, id.
     */
    public ChooseCardEvent(String cardNum, String cardType, String cardId) {
        this.cardNum = cardNum;
        this.cardType = cardType;
        this.cardId = cardId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardId() {
        return cardId;
    }
}
