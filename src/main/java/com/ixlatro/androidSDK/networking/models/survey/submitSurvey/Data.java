/*
 * Holds the two flags that Gson parses from a survey submission response: whether the answer was
 * recorded and whether it counted as a valid response. A key missing from the JSON leaves its flag
 * false.
 */
package com.ixlatro.androidSDK.networking.models.survey.submitSurvey;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("recorded")
    private boolean recorded;

    @SerializedName("valid_response")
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
