/*
 * Clears the home flag on the activity's view model by posting FALSE to it, as a coroutine body
 * that never suspends. It can start in two ways. The two-argument invoke copies the activity into
 * a new instance through create and runs that copy. The no-argument invoke runs the body on this
 * very instance with no continuation.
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

public final class HomeFlagResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeActivity activity;

    public HomeFlagResetCoroutine(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    /** The form DelayedImportTask calls: {@code HomeFlagResetCoroutine(activity)()} runs the body at once. */
    public HomeFlagResetCoroutine(HomeActivity homeActivity) {
        this(homeActivity, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object continuation2, @NotNull Continuation b) {
        return new HomeFlagResetCoroutine(this.activity, b);
    }

    @Override
    public final Object invoke(Object continuation2, Object continuation22) {
        return ((HomeFlagResetCoroutine) create((CoroutineScope) continuation2, (Continuation) continuation22)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // postValue hands the value over to the main thread, so this body may run on a background
        // dispatcher. Observers see FALSE only after that dispatch.
        activity.getViewModel().homeFlag.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
