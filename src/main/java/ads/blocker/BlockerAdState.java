package ads.blocker;

import kotlin.Pair;

import java.util.Map;

public final class BlockerAdState {
    public final Map delays;  // Map<String, Long>
    public boolean blockerShown;
    public BlockerAdController manager;
    /** Set once the push-campaign image dialog has been shown for this screen (BaseActivity). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> fcmAdClipped = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);


    public BlockerAdState() {
        Long l = 5000L;
        // Only HomeActivity is configured, at 5000 ms.
        this.delays = kotlin.collections.MapsKt.mapOf(new Pair("HomeActivity", l));
    }
}
