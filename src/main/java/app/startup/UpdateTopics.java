package app.startup;

import android.os.Build;

public abstract class UpdateTopics {
    /**
     * Built once at class load from "update_" and the device's Android release.
     */
    public static final String updateTopic = com.google.firebase.crashlytics.internal.model.a_2.l("update_",
            Build.VERSION.RELEASE);
}
