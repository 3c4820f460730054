/*
 * Gson-mapped holder that pairs the JSON "questions" array, read into Datum objects, with the
 * "survey" object, through plain getters and setters.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    /**
     * Stays null unless the JSON has "questions" or setQuestions is called, so callers must
     * null-check.
     */
    @SerializedName("questions")

    private ArrayList<Datum> questions = null;

    @SerializedName("survey")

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
