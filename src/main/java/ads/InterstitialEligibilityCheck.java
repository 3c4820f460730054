/*
 * A coroutine body that answers whether an interstitial should be shown, using only the plan's
 * showAds flag. It logs a matching analytics event for either answer. It never suspends, so invoke
 * returns the Boolean directly. It throws an uninitialized-property exception if the plan
 * repository was never injected.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.di.PlanRepository;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InterstitialEligibilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InterstitialAdManager manager;

    public InterstitialEligibilityCheck(InterstitialAdManager interstitialAdManager, Continuation continuation) {
        super(2, continuation);
        this.manager = interstitialAdManager;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterstitialEligibilityCheck(this.manager, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((InterstitialEligibilityCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        InterstitialAdManager interstitialAdManager = this.manager;
        PlanRepository plan = interstitialAdManager.profileRepository;
        if (plan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
            throw null;
        }
        // Unlike the blocker check, no time spacing, daily counter or premium rule applies here;
        // only showAds decides.
        if (plan.getPlan().showAds) {
            interstitialAdManager.getAnalytics().trackEvent("select_item", "interstitial_ad_should_be_shown", null, null);
            return Boolean.TRUE;
        }
        interstitialAdManager.getAnalytics().trackEvent("select_item", "interstitial_ad_shouldnt_be_shown", null, null);
        return Boolean.FALSE;
    }
}
