package com.ixlatro.androidSDK.networking.models.survey.submitSurvey;

import H6.b_2;

/**
 * Both flags read false until set, so an absent value looks the same as an explicit false.
 */
public class Data {
    @b_2("recorded")
    private boolean recorded;

    @b_2("valid_response")
    private boolean validResponse;

    public boolean isRecorded() {
        return this.recorded;
    }

    public boolean isValidResponse() {
        return this.validResponse;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public void setValidResponse(boolean validResponse) {
        this.validResponse = validResponse;
    }
}
