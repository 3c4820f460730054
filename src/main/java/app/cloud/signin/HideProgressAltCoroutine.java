/*
 * Coroutine body that hides the sign-in screen's content layout. create copies the held activity
 * into a new instance for each continuation, and invoke creates that instance and runs it
 * immediately with Unit as its resume value.
 */
package app.cloud.signin;

import app.signin.binding.SubscriptionScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideProgressAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;

    public HideProgressAltCoroutine(SignInActivity signInActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = signInActivity;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new HideProgressAltCoroutine(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        HideProgressAltCoroutine hideProgressAltCoroutine = (HideProgressAltCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        hideProgressAltCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        // binding is a late-initialised property on the activity; if it is still null, the call
        // below throws an uninitialised-property error naming "binding".
        SubscriptionScreenBinding subscriptionScreenBinding = this.activity.binding;
        if (subscriptionScreenBinding != null) {
            // 8 is View.GONE, so the layout is hidden and stops taking space.
            subscriptionScreenBinding.contentLayout.setVisibility(8);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Not reached, since the call above always throws; it only ends the path for the compiler.
        throw null;
    }
}
