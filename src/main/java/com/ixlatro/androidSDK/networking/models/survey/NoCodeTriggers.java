package com.ixlatro.androidSDK.networking.models.survey;

import H6.b_2;

/**
 * Read-only pair of trigger names. Both getters return null until the fields are populated.
 */
public class NoCodeTriggers {
    @b_2("trigger_name")
    private String trigger_name;

    @b_2("trigger_activity_name")
    private String trigger_activity_name;

    public String getTrigger_name() {
        return trigger_name;
    }

    public String getTrigger_activity_name() {
        return trigger_activity_name;
    }
}
