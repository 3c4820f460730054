/*
 * Coroutine body that configures the blocker fragment's MironorAdView. It sets the given ad unit,
 * unit name and optional size, turns off the remove flag, hooks a BlockerAdListener in as the
 * external listener, and makes the view visible. If the fragment has no adView, nothing happens.
 */
package ads.blocker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import android.view.View;

import com.google.android.gms.ads.AdSize;

import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment;
import mironor.scanner.docs.core.ui.ad.MironorAdView;

public final class MironorAdViewSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String adUnit;
    public final AdSize adSize;
    public final String adUnitName;
    public final BlockerAdBlankFragment fragment;

    /**
     * str is the ad unit and str2 its name; adSize may be null.
     */
    public MironorAdViewSetup(BlockerAdBlankFragment blockerAdBlankFragment, String str, String str2, AdSize adSize, Continuation continuation) {
        super(2, continuation);
        this.fragment = blockerAdBlankFragment;
        this.adUnit = str;
        this.adUnitName = str2;
        this.adSize = adSize;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Builds a new instance bound to the given continuation and keeps the same fragment, unit,
        // name and size.
        return new MironorAdViewSetup(this.fragment, this.adUnit, this.adUnitName, this.adSize, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MironorAdViewSetup) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        BlockerAdBlankFragment fragment = this.fragment;
        MironorAdView adView = fragment.adView;
        if (adView != null) {
            adView.setAdUnit(this.adUnit);
            adView.setAdUnitName(this.adUnitName);
            adView.setIsShowRemoveFlag(false);
            AdSize adSize = this.adSize;
            // With a null size, setAdSize is skipped and the view keeps whatever size it already
            // had.
            if (adSize != null) {
                adView.setAdSize(adSize);
            }
            // FallbackBannerAdListener in mode 0 forwards load and failure results here, which reaches
            // this fragment's close button.
            adView.setExternalAdListener(new BlockerAdListener(fragment));
            // The view is made visible only after the unit, size and listener are all set.
            adView.setVisibility(View.VISIBLE);
        }

        return Unit.INSTANCE;
    }
}
