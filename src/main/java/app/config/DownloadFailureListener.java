/*
 * Handles a failed background-remover library download: runs the failure callback, then stores
 * false under bg_remover_library_downloaded in the owner's preferences. The exception is only
 * null-checked, never read.
 */
package app.config;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;
import app.auth.BackgroundRemover;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadFailureListener implements OnFailureListener {
    public final Function0 onFailed;
    public final BackgroundRemover owner;

    public DownloadFailureListener(Function0 onFailed, BackgroundRemover owner) {
        this.onFailed = onFailed;
        this.owner = owner;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        Function0 onFailed = this.onFailed;
        Intrinsics.checkNotNullParameter(onFailed, "$processingFailed");
        BackgroundRemover owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback runs before the preference write, so it still sees the previously stored
        // flag.
        onFailed.invoke();
        owner.prefs.putBoolean("bg_remover_library_downloaded", false);
    }
}
