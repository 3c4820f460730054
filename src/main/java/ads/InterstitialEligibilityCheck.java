package ads;

import base.Unit;
import continuation.Continuation2;
import coroutines.CoroutineScope;
import app.di.PlanRepository;
import functions.Function2;
import result.ResultKt;
import app.util.kotlin.Intrinsics;
import app.util.kotlin.SuspendLambda;
import suspension.CoroutineSingletons;

/**
 * Returns whether the current plan shows ads. It logs an analytics event under "select_item"
 * either way.
 */
public final class InterstitialEligibilityCheck extends SuspendLambda implements Function2 {

    public final InterstitialAdManager manager;

    public InterstitialEligibilityCheck(InterstitialAdManager interstitialAdManager, Continuation2 continuation) {
        super(2, continuation);
        this.manager = interstitialAdManager;
    }

    @Override 
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new InterstitialEligibilityCheck(this.manager, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((InterstitialEligibilityCheck) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        InterstitialAdManager interstitialAdManager = this.manager;
        // A missing profileRepository throws before any event is logged.
        PlanRepository plan = interstitialAdManager.profileRepository;
        if (plan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
            throw null;
        }
        // The plan is fetched on every run, so a plan change takes effect on the next check.
        if (plan.getPlan().showAds) {
            interstitialAdManager.getAnalytics().trackEvent("select_item", "interstitial_ad_should_be_shown", null, null);
            return Boolean.TRUE;
        }
        interstitialAdManager.getAnalytics().trackEvent("select_item", "interstitial_ad_shouldnt_be_shown", null, null);
        return Boolean.FALSE;
    }
}
