/*
 * Read-only Gson target for two strings, "trigger_name" and "trigger_activity_name", exposed
 * through two getters.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

public class NoCodeTriggers {
    @SerializedName("trigger_name")
    private String trigger_name;

    @SerializedName("trigger_activity_name")
    private String trigger_activity_name;

    public String getTrigger_name() {
        return trigger_name;
    }

    public String getTrigger_activity_name() {
        return trigger_activity_name;
    }
}
