/*
 * Coroutine body that leaves the landing activity for the home screen. It first requires the
 * activity's navigation field to be set, then starts HomeActivity and finishes itself, all in one
 * step with no suspension.
 */
package ads;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlinx.coroutines.CoroutineScope;

public final class OpenHomeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewLandingActivity activity;

    public OpenHomeAction(NewLandingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, so neither navigation nor finish happens.
        ResultKt.throwOnFailure(result);
        // An unset navigation field throws an UninitializedPropertyAccessException before
        // HomeActivity starts. The field is checked but not otherwise used here.
        if (this.activity.navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
        }
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        // Finishing the landing activity after the start means Back from the home screen does not
        // return to it.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Returns a new instance for the same activity, so each launch starts from clean state.
        return new OpenHomeAction(this.activity, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Creates the instance and runs its body at once, returning Unit.
        OpenHomeAction action = (OpenHomeAction) create((CoroutineScope) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
