// Stand-in for the IxlaTro survey SDK's manager (its SdkManagerImpl talks to the survey service and
// shows the survey dialogs; neither the SDK nor its service can be had here): keeps the user and the
// attributes the app hands it, in memory; no event ever opens a survey.
package com.ixlatro.androidSDK;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SdkManagerStandIn implements SdkManager {
    private String accessId;
    private String userId;
    private String surveyLanguage;
    private final Map<String, String> attributes = new HashMap<>();

    @Override
    public void initializeIxlaTroSDK(Context context, String accessId, boolean loggingEnabled) {
        this.accessId = accessId;
    }

    @Override
    public void createUser(String userId) {
        // As the SDK: without an access id no user is made, and a blank id or "0" is never one.
        if (accessId == null || accessId.isEmpty()) return;
        if (userId.trim().isEmpty() || userId.equalsIgnoreCase("0")) return;
        this.userId = userId;
    }

    @Override
    public void getUser() {
    }

    @Override
    public void logout() {
        userId = null;
        attributes.clear();
    }

    /** No survey service here: no trigger opens a survey. */
    @Override
    public void triggerEvent(String trigger) {
    }

    @Override
    public void setUserAttribute(String filter, String filterValue, String dataType) {
        attributes.put(filter, filterValue);
    }

    @Override
    public void setUserEmail(String email) {
        attributes.put("email", email);
    }

    @Override
    public void setUserName(String name) {
        attributes.put("name", name);
    }

    @Override
    public void setUserProperties(Map<String, String> dataMap) {
        attributes.putAll(dataMap);
    }

    @Override
    public void setSurveyLanguage(String code) {
        surveyLanguage = code;
    }
}
