/*
 * Immutable question-and-answer pair that DatabaseHandler fills from the question and answer
 * columns of one row of the subject's table.
 */
package com.galnonia.cbcgrade7.ViewModel;

public class ExamWithAnswers {
    // HTML of the question and of its answer
    private final String question;
    private final String answer;

    public ExamWithAnswers(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
