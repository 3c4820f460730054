/*
 * Coroutine body launched by ChatClickHandler for action 0; it asks the chat view model about the
 * document whose id the activity holds in chatId. create copies the captured activity into a new
 * instance for the given continuation. invoke builds that instance and runs its body once. The
 * body completes without suspending and returns Unit.
 */
package demo;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import mironor.scanner.docs.mironor_ai.DemoActivity;

public final class SendChatContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DemoActivity activity;

    public SendChatContinuation(DemoActivity demoActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = demoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SendChatContinuation(this.activity, continuation2);
    }

    @Override // lambda.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast here; the body never uses it.
        SendChatContinuation continuation = (SendChatContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = DemoActivity.emptyCount;
        DemoActivity demoActivity = this.activity;
        // chatId is read when the body runs, not when the click handler was built, so a value set
        // in between is the one used.
        demoActivity.getViewModel().chat.askAboutDocument(demoActivity.chatId);
        return Unit.INSTANCE;
    }
}
