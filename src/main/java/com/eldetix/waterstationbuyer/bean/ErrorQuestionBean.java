/*
 * Pairs a question the user answered wrongly with its correct answer, both as plain strings.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 答错的题目和正确答案
 */
public class ErrorQuestionBean {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
