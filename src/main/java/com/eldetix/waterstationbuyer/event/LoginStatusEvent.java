/*
 * Carries two independent booleans, login status and operator status, set together by the
 * constructor; nothing ties them, so operator can be true while login is false.
 */
package com.eldetix.waterstationbuyer.event;

public class LoginStatusEvent {


    boolean isLogin;
    boolean isOperator;

    public LoginStatusEvent(boolean isLogin, boolean isOperator) {
        this.isLogin = isLogin;
        this.isOperator = isOperator;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isOperator() {
        return isOperator;
    }

    public void setOperator(boolean operator) {
        isOperator = operator;
    }

    @Override
    public String toString() {
        // Prints both flags, for example LoginStatusEvent{isLogin=true, isOperator=false}.
        return "LoginStatusEvent{" +
                "isLogin=" + isLogin +
                ", isOperator=" + isOperator +
                '}';
    }
}
