/*
 * Single-argument suspend block that submits a rating through the feedback API. It captures the
 * repository, an auth token, a user id, a comment and an integer rating. When invoked with Unit,
 * it calls submitRating once and returns its value with no suspension. Unlike BizCardUrlFetch, the
 * token is supplied by the caller and not read from preferences.
 */
package app.remote.repository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class RatingSubmitter extends SuspendLambda implements Function1<Object, Object> {
    public final String $authToken;
    public final String $comment;
    public final int $rating;
    public final String $userId;
    public final FeedbackRepository this$0;

    /**
     * The constructor order is authToken, userId, comment, rating, the same order used for
     * submitRating below.
     */
    public RatingSubmitter(FeedbackRepository feedbackRepository, String authToken, String userId, String comment, int rating, Continuation continuation) {
        super(1, continuation);
        this.this$0 = feedbackRepository;
        this.$authToken = authToken;
        this.$userId = userId;
        this.$comment = comment;
        this.$rating = rating;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RatingSubmitter(this.this$0, this.$authToken, this.$userId, this.$comment, this.$rating, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RatingSubmitter) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume; invoke's Unit passes.
        ResultKt.throwOnFailure(result);
        // The rating is passed as given, and nothing here checks its range.
        return this.this$0.feedbackApi.submitRating(this.$authToken, this.$userId, this.$comment, this.$rating);
    }
}
