/*
 * Extends CustomResult with String as its type argument and adds an operator record; only the
 * three-argument constructor exists.
 */
package com.eldetix.waterstationbuyer.bean;

public class CheckStatusBean extends CustomResult<String> {
    private OperatorBean operator;

    public CheckStatusBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public OperatorBean getOperator() {
        return operator;
    }

    public void setOperator(OperatorBean operator) {
        this.operator = operator;
    }

}
