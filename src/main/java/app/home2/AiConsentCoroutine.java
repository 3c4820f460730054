/*
 * Shows a toast on a HomeActivity saying that AI consent has already been provided, as a coroutine
 * body that never suspends and finishes with Unit. invoke copies the activity into a fresh
 * instance through create and runs invokeSuspend on that copy, so the toast appears during the
 * call itself.
 */
package app.home2;

import app.util.CommonUtils;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AiConsentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeActivity activity;

    public AiConsentCoroutine(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object continuation2, @NotNull Continuation b) {
        // The first argument is ignored. Only the activity and the new continuation carry over to
        // the copy.
        return new AiConsentCoroutine(this.activity, b);
    }

    @Override
    public final Object invoke(Object continuation2, Object continuation22) {
        return ((AiConsentCoroutine) create((CoroutineScope) continuation2, (Continuation) continuation22)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        CommonUtils.showToast(this.activity, "Scanlet AI consent has already been provided");
        return Unit.INSTANCE;
    }
}
