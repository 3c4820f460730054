/*
 * Builds a topic name once, at class load, from "update_" followed by the device's Android release
 * string, for example "update_13".
 */
package app.startup;

import android.os.Build;

public abstract class UpdateTopics {
    public static final String updateTopic = kotlin.jvm.internal.Intrinsics.stringPlus("update_",
            Build.VERSION.RELEASE);
}
