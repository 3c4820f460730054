/*
 * Coroutine body that reports a generic failure on the sign-in screen: it shows the
 * toast_something_wrong string through ToastUtils and then hides the content layout. create copies
 * the held activity into a new instance for each continuation, and invoke creates and runs it at
 * once.
 */
package app.cloud.signin;

import app.signin.binding.SubscriptionScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mironor.scanner.docs.cloud.R;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;

import app.utils.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorAndHideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;

    public ShowErrorAndHideProgressCoroutine(SignInActivity signInActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = signInActivity;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowErrorAndHideProgressCoroutine(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ShowErrorAndHideProgressCoroutine showErrorAndHideProgressCoroutine = (ShowErrorAndHideProgressCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showErrorAndHideProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        SignInActivity signInActivity = this.activity;
        String message = signInActivity.getString(R.string.toast_something_wrong);
        // getString is a platform call, so Kotlin checks its result here and throws if it came
        // back null.
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.toast_something_wrong)");
        ToastUtils.showToast(signInActivity, message, null, 1);
        // The binding is read only after the toast is requested, so if it is still uninitialised
        // the toast has already been asked for before the throw below.
        SubscriptionScreenBinding subscriptionScreenBinding = this.activity.binding;
        if (subscriptionScreenBinding != null) {
            // GONE (8) hides the layout and releases its space.
            subscriptionScreenBinding.contentLayout.setVisibility(8);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached; the call above always throws.
        throw null;
    }
}
