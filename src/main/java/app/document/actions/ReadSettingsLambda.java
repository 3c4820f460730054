/*
 * A one-argument suspend block that reads the AI consent value from the profile repository's
 * current plan and returns it. The block never suspends and runs entirely in invokeSuspend.
 */
package app.document.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ReadSettingsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final DocumentViewModel viewModel;

    public ReadSettingsLambda(DocumentViewModel documentViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = documentViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        // Each run gets a new instance that holds the same view model.
        return new ReadSettingsLambda(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ReadSettingsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The plan is read on every run, so the value reflects the plan when the block runs, not
        // when it was built.
        return this.viewModel.profileRepository.getPlan().aiConsent;
    }
}
