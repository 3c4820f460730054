package com.ixlatro.androidSDK;

import android.content.Context;

import java.util.Map;

/** What the app asks of the survey SDK: its user, their attributes and the events that may open a survey. */
public interface SdkManager {
    void initializeIxlaTroSDK(Context context, String accessId, boolean loggingEnabled);

    void createUser(String userId);

    void getUser();

    void logout();

    void triggerEvent(String trigger);

    void setUserAttribute(String filter, String filterValue, String dataType);

    void setUserEmail(String email);

    void setUserName(String name);

    void setUserProperties(Map<String, String> dataMap);

    void setSurveyLanguage(String code);
}
