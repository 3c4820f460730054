/*
 * Ad listener placed on the blocker fragment's MironorAdView. A successful load and a failed load
 * both call scheduleCrossButton, so the fragment gets its close control whatever the ad's outcome.
 */
package ads.blocker;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment;

public final class BlockerAdListener extends AdListener {
    public final BlockerAdBlankFragment fragment;

    public BlockerAdListener(BlockerAdBlankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        BlockerAdBlankFragment.scheduleCrossButton(this.fragment);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        BlockerAdBlankFragment.scheduleCrossButton(this.fragment);
    }
}
