/*
 * Holds the Android Application passed in at construction; the constructor throws if that
 * application is null.
 */
package app.startup;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext {
    public final Application application;

    public AppContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;

    }
}
