/*
 * Coroutine body that shows or hides the screen's auto-renew switch based on a count given at
 * construction. More than 10 makes the switch visible; 10 or fewer makes it invisible while
 * keeping its space in the layout. create passes the count and activity into each new instance,
 * and invoke creates and runs one at once.
 */
package app.cloud.signin;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.signin.binding.SubscriptionScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleSwitchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;
    public final long attempts;

    public ToggleSwitchCoroutine(long attempts, SignInActivity signInActivity, Continuation continuation) {
        super(2, continuation);
        this.attempts = attempts;
        this.activity = signInActivity;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleSwitchCoroutine(this.attempts, this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ToggleSwitchCoroutine toggleSwitchCoroutine = (ToggleSwitchCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        toggleSwitchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        // Strictly greater: attempts 10 leaves the switch hidden and 11 shows it.
        if (this.attempts > 10) {
            SubscriptionScreenBinding subscriptionScreenBinding = this.activity.binding;
            // With the binding set, the switch gets 0, which is View.VISIBLE; otherwise an
            // uninitialised-property error is thrown.
            if (subscriptionScreenBinding != null) {
                ((SwitchMaterial) subscriptionScreenBinding.autoRenewSwitch).setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SubscriptionScreenBinding hiddenBinding = this.activity.binding;
            // 4 is View.INVISIBLE, not GONE, so the hidden switch still holds its place and the
            // layout does not shift when it appears.
            if (hiddenBinding != null) {
                ((SwitchMaterial) hiddenBinding.autoRenewSwitch).setVisibility(4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
