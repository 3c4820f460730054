/*
 * Coroutine body that completes a buy-with-points purchase on the benefits list by handing the
 * response's image to SuccessActivity and leaving the current destination. Unlike the other
 * handlers here, it takes its inputs through the constructor and create ignores its value. invoke
 * also returns invokeSuspend's result instead of Unit.
 */
package app.referral.benefit;

import kotlin.Unit;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import mironor.scanner.docs.purchase.ui.SuccessActivity;
import mironor.scanner.docs.referral.data.BuyWithPointsResponse;
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;

/**
 * Opens SuccessActivity with the purchase image, then returns whatever androidx.navigation.fragment.NavHostFragment.findNavController(host).navigateUp() yields.
 */
public final class SuccessActivityLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BenefitsListFragment fragment;
    public final BuyWithPointsResponse response;

    public SuccessActivityLauncher(final BenefitsListFragment fragment, final BuyWithPointsResponse response, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // The value argument is dropped; every copy reuses the fragment and response given at
        // construction.
        return new SuccessActivityLauncher(this.fragment, this.response, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SuccessActivityLauncher) this.create(o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        final Fragment host = this.fragment;
        // requireContext throws if the fragment is not attached, so no activity is started then.
        final Intent intent = new Intent(host.requireContext(), SuccessActivity.class);
        // A null response throws NullPointerException here, before the activity starts.
        intent.putExtra("SUCCESS_IMAGE_URL", this.response.getImage());
        host.startActivity(intent);
        return androidx.navigation.fragment.NavHostFragment.findNavController(host).navigateUp();
    }
}
