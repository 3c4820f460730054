/*
 * A coroutine body that builds the blocking ad fragment. It reads the current plan's blocker text,
 * URL and title, and creates a non-cancelable BlockerAdBlankFragment from them. It then asks the
 * fragment to load an ad for the captured unit, screen name and size using the application, and
 * returns the fragment as the coroutine result. It throws if the manager's plan repository or app
 * was never injected.
 */
package ads;

import android.app.Application;

import com.google.android.gms.ads.AdSize;

import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.di.PlanRepository;
import kotlin.jvm.functions.Function2;
import app.plan2.UserPlanRecord;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cloud.signin.DateConverter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BlockerAdFragmentCreator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlockerAdManager manager;

    public final String adUnitId;

    public final String screenName;

    public final AdSize adSize;

    /**
     * The ad unit, screen name and size are captured here, and create copies them into each new
     * instance.
     */
    public BlockerAdFragmentCreator(BlockerAdManager blockerAdManager, String str, String str2, AdSize adSize, Continuation continuation) {
        super(2, continuation);
        this.manager = blockerAdManager;
        this.adUnitId = str;
        this.screenName = str2;
        this.adSize = adSize;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockerAdFragmentCreator(this.manager, this.adUnitId, this.screenName, this.adSize, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockerAdFragmentCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        BlockerAdManager blockerAdManager = this.manager;
        PlanRepository plan = blockerAdManager.profileRepository;
        if (plan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
            throw null;
        }
        UserPlanRecord userPlanRecord = plan.getPlan();
        int defaultStyle = BlockerAdBlankFragment.DEFAULT_STYLE;
        BlockerAdBlankFragment fragment = BlockerAdBlankFragment.newInstance(userPlanRecord.blockerAdText, userPlanRecord.blockerAdUrl, userPlanRecord.blockerAdTitleText);
        // The fragment is made non-cancelable, so the user cannot close it through the usual
        // cancel paths.
        fragment.setCancelable(false);
        Application application = blockerAdManager.app;
        if (application != null) {
            // Loading starts before the fragment is returned, so the caller receives it with the
            // ad request already issued.
            fragment.loadBlockerAd(application, this.adUnitId, this.screenName, this.adSize);
            return fragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("app");
        throw null;
    }
}
