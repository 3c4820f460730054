package com.ixlatro.androidSDK.networking.models.survey;

import H6.b_2;

import java.util.ArrayList;

/**
 * Getters return fields as stored. questions is null until set or filled, so callers must
 * null-check it.
 */
public class Data {

    @b_2("questions")

    private ArrayList<Datum> questions = null;

    @b_2("survey")

    private Survey survey;

    public ArrayList<Datum> getQuestions() {
        return questions;
    }

    public Survey getSurvey() {
        return survey;
    }

    public void setQuestions(ArrayList<Datum> questions) {
        this.questions = questions;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }
}
