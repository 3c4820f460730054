/*
 * Coroutine body that completes a native ad load. It builds a NativeAdMapper from the app.ads
 * native ad and the given icon and image, and hands the mapper to the mediation load callback. It
 * then keeps the returned callback on the AdLoadCallback so that later impressions and clicks can
 * be reported. It never suspends and returns Unit once onSuccess has returned.
 */
package mediation;

import mediation.AdLoadCallback;

import app.ads.MediationNativeAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class NativeAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This holder's loadCallback and configuration are read here and its callback is written;
     * AdEventReporter uses that callback for non-banner ads.
     */
    public final AdLoadCallback adapterHolder;
    /**
     * Either image may be null, and the mapper then leaves that asset out.
     */
    public final ImageAsset icon;
    public final ImageAsset image;
    public final MediationNativeAd nativeAd;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NativeAdLoadCoroutine) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public NativeAdLoadCoroutine(MediationNativeAd nativeAd, AdLoadCallback adapterHolder, ImageAsset icon, ImageAsset image, Continuation continuation) {
        super(2, continuation);
        this.nativeAd = nativeAd;
        this.adapterHolder = adapterHolder;
        this.icon = icon;
        this.image = image;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance with the same ad, holder and images.
        return new NativeAdLoadCoroutine(this.nativeAd, this.adapterHolder, this.icon, this.image, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MediationNativeAd nativeAd2 = this.nativeAd;
        Intrinsics.checkNotNullParameter("Native ad loaded with eCPM " + nativeAd2.getPrice(), "message");
        AdLoadCallback adLoadCallback = this.adapterHolder;
        MediationAdLoadCallback mediationAdLoadCallback = adLoadCallback.loadCallback;
        // A null context from the configuration throws here, before onSuccess, and the load is
        // then never reported.
        Context context = adLoadCallback.configuration.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "configuration.context");
        adLoadCallback.callback = (MediationNativeAdCallback) mediationAdLoadCallback.onSuccess(new NativeAdMapper(context, nativeAd2, new ImageAssets(this.icon, this.image)));
        return Unit.INSTANCE;
    }
}
