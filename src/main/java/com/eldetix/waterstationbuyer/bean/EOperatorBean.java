/*
 * Pairs an EOperatorInfo with a BankCardInfoBean on top of the status values handed to
 * BaseResultBean, with plain accessors and a toString that shows only the two payload objects.
 */
package com.eldetix.waterstationbuyer.bean;

public class EOperatorBean extends BaseResultBean {
    public EOperatorBean(boolean success, String msg, int result) {
        super(success, msg, result);
    }

    EOperatorInfo operator;

    BankCardInfoBean bankCard;

    public EOperatorInfo getOperator() {
        return operator;
    }

    public void setOperator(EOperatorInfo operator) {
        this.operator = operator;
    }

    public BankCardInfoBean getBankCard() {
        return bankCard;
    }

    public void setBankCard(BankCardInfoBean bankCard) {
        this.bankCard = bankCard;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so an unset field prints as "null" rather than throwing;
        // nothing from BaseResultBean appears in the result.
        return "EOperatorBean{" +
                "operator=" + operator +
                ", bankCard=" + bankCard +
                '}';
    }
}
