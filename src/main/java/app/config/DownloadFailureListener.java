package app.config;

import com.google.android.gms.tasks.OnFailureListener;

import functions.Action;
import io.grpc.okhttp.internal.f_2;
import app.util.kotlin.Intrinsics;

/**
 * Runs the failure callback, then clears "bg_remover_library_downloaded" so later checks treat the
 * library as not downloaded.
 */
public final class DownloadFailureListener implements OnFailureListener {
    public final Action onFailed;
    public final f_2 owner;

    public DownloadFailureListener(Action onFailed, f_2 owner) {
        this.onFailed = onFailed;
        this.owner = owner;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        Action onFailed = this.onFailed;
        Intrinsics.checkNotNullParam(onFailed, "$processingFailed");
        f_2 owner = this.owner;
        Intrinsics.checkNotNullParam(owner, "this$0");
        Intrinsics.checkNotNullParam(it, "it");
        // The callback runs before the flag is cleared, so it still sees the old value.
        onFailed.invoke();
        ((PrefsStore) owner.b).putBoolean("bg_remover_library_downloaded", false);
    }
}
