package app.config;

import com.google.android.gms.tasks.OnFailureListener;

import functions.Action;
import io.grpc.okhttp.internal.f_2;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(onFailed, "$processingFailed");
        f_2 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback runs before the flag is cleared, so it still sees the old value.
        onFailed.invoke();
        ((PrefsStore) owner.b).putBoolean("bg_remover_library_downloaded", false);
    }
}
