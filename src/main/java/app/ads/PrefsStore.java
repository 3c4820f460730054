/*
 * Holds the context and hands out SharedPreferences, which a ServiceFactory creates lazily on the
 * first getPrefs call.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public final Context context;
    public final Lazy prefs;

    public PrefsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Creation is deferred until first use; the factory receives this store and the integer 6.
        this.prefs = kotlin.LazyKt.lazy(new ServiceFactory(this, 6));
    }

    public final SharedPreferences getPrefs() {
        Object value = this.prefs.getValue();
        // Throws if the lazy value is null, so getPrefs never returns null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-prefs>(...)");
        return (SharedPreferences) value;
    }
}
