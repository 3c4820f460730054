/*
 * Starts the app-wide AppServices from a HomeActivity by passing the activity's application
 * context to AppServices.init. create binds a new instance to the same activity for each launch.
 * invoke runs invokeSuspend immediately. Because nothing suspends, initialisation completes inside
 * that single call.
 */
package app.home2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import services.AppServices;

public final class InitAppServicesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public InitAppServicesAction(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitAppServicesAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitAppServicesAction initAppServicesAction = (InitAppServicesAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initAppServicesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so init is not called in that case.
        ResultKt.throwOnFailure(obj);
        MutableLiveData state = AppServices.state;
        // The application context is not tied to this activity's lifecycle, unlike the activity
        // itself.
        Context applicationContext = this.activity.getApplicationContext();
        // Throws with the name "applicationContext" if the context is null, before init is
        // reached.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppServices.init(applicationContext);
        return Unit.INSTANCE;
    }
}
