/*
 * Single-argument suspend block that builds the same card-url request as
 * BizCardRepository.getBizCardUrl. It captures the repository and a card id. create copies them
 * into a new instance for each continuation, and invoke runs that copy at once with Unit. The
 * token is read from the repository's preferences when the block runs, not when it is created.
 */
package app.remote.repository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class BizCardUrlFetch extends SuspendLambda implements Function1<Object, Object> {
    public final String $cardId;
    public final BizCardRepository this$0;

    public BizCardUrlFetch(BizCardRepository bizCardRepository, String cardId, Continuation continuation) {
        super(1, continuation);
        this.this$0 = bizCardRepository;
        this.$cardId = cardId;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BizCardUrlFetch(this.this$0, this.$cardId, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((BizCardUrlFetch) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block is resumed with a failed result; the Unit passed by invoke always
        // goes through.
        ResultKt.throwOnFailure(result);
        // There is no suspension point, so the block finishes in one step and returns the API's
        // return value directly.
        return this.this$0.bizCardApi.getBizCardUrl(this.this$0.sharedPrefs.getStringOr("permaTokenAuth", ""), this.$cardId);
    }
}
