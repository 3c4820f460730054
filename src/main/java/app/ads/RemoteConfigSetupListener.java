/*
 * Completion listener that bridges a Firebase task to a waiting coroutine. On success it records
 * isDefaultConfigSet in the preferences. It also sets the value currently held for the
 * package-name key as the remote config default for that key. It then resumes the continuation
 * with the task's success flag, so a failed task resumes with false rather than an exception.
 */
package app.ads;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigSetupListener implements OnCompleteListener {
    public final PrefsStore preferenceStore;
    public final RemoteConfigHolder remoteConfigHolder;
    public final String packageName;
    public final kotlinx.coroutines.CancellableContinuation callback;

    public RemoteConfigSetupListener(PrefsStore pref, RemoteConfigHolder after, String packageName, kotlinx.coroutines.CancellableContinuation callback) {
        this.preferenceStore = pref;
        this.remoteConfigHolder = after;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        PrefsStore preferenceStore = this.preferenceStore;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceStore, "$preferenceStore");
        RemoteConfigHolder remoteHolder = this.remoteConfigHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteHolder, "this$0");
        String packageName = this.packageName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "$packageName");
        kotlinx.coroutines.CancellableContinuation callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");

        if (task.isSuccessful()) {
            SharedPreferences.Editor editor = preferenceStore.getPrefs().edit();
            editor.putBoolean("isDefaultConfigSet", true);
            // apply writes to disk asynchronously, so the flag may not be persisted yet when the
            // coroutine resumes.
            editor.apply();

            FirebaseRemoteConfig firebaseRemoteConfig = remoteHolder.getRemoteConfig();
            String configPackageName = remoteHolder.getRemoteConfig().getString(packageName);
            // setDefaultsAsync is not awaited, so the default may still be pending when the
            // coroutine continues.
            firebaseRemoteConfig.setDefaultsAsync(kotlin.collections.MapsKt.mapOf(new kotlin.Pair(packageName, configPackageName)));
        }

        Boolean isSuccessful = task.isSuccessful();
        callback.resumeWith(isSuccessful);
    }
}
