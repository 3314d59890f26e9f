/*
 * Holds a bound bank card's details as four strings: holder name, identity card number, account
 * number and opening bank name. It only stores and returns them, with no masking, formatting or
 * validation, so whatever is set comes back unchanged.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 已绑定的银行卡信息
 */
public class BankCardInfoBean {

    private String operatorName;
    private String identityCard;
    private String bankAccount;
    private String houseBankName;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getHouseBankName() {
        return houseBankName;
    }

    public void setHouseBankName(String houseBankName) {
        this.houseBankName = houseBankName;
    }
}
