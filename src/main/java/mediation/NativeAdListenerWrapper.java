package mediation;

import android.content.Context;

import app.ads.MediationNativeAd;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * A mediated native ad has loaded (AdLoadListener kind 1, run off the main thread): its icon is
 * fetched (ImageFetchCoroutine; no icon when the ad has none or the fetch fails), then the ad is
 * mapped and reported to AdMob on the main thread (NativeAdLoadCoroutine). The ad names no main
 * image, so none is mapped.
 */
public final class NativeAdListenerWrapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediationNativeAd nativeAd;
    public final AdLoadCallback adapterHolder;

    public NativeAdListenerWrapper(MediationNativeAd nativeAd, AdLoadCallback adapterHolder, Continuation continuation) {
        super(2, continuation);
        this.nativeAd = nativeAd;
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NativeAdListenerWrapper(this.nativeAd, this.adapterHolder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NativeAdListenerWrapper) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Context context = this.adapterHolder.configuration.getContext();
        String iconUrl = this.nativeAd.getIcon();
        ImageAsset icon = iconUrl == null ? null
                : (ImageAsset) new ImageFetchCoroutine(context, iconUrl, null).invokeSuspend(Unit.INSTANCE);
        BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT,
                new NativeAdLoadCoroutine(this.nativeAd, this.adapterHolder, icon, null, null));
        return Unit.INSTANCE;
    }
}
