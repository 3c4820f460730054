/*
 * Holds the feedback API client that FeedbackSubmitter and RatingSubmitter reach through the
 * public field, and rejects null at construction.
 */
package app.remote.repository;

import app.common.ResultFetcher;

import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.pdf.data.network.FeedbackApi;

public final class FeedbackRepository extends ResultFetcher {
    public final FeedbackApi feedbackApi;

    public FeedbackRepository(FeedbackApi feedbackApi) {
        Intrinsics.checkNotNullParameter(feedbackApi, "feedbackApi");
        this.feedbackApi = feedbackApi;
    }
}
