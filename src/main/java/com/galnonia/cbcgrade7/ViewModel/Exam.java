package com.galnonia.cbcgrade7.ViewModel;

public class Exam {
    // File name of the paper's PDF in the subject's folder on the file host
    private final String question;

    public Exam(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }
}
