package app.sheets;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The rating dialog's save, as the block that RatingClickListener launches in the view model's
 * scope: it runs {@code SaveRating.saveRating} with the launch's continuation.
 */
public final class SaveRatingBlock implements Function2<Object, Object, Object> {
    public final FeedbackViewModel viewModel;
    public final String email;
    public final int rating;

    public SaveRatingBlock(FeedbackViewModel viewModel, String email, int rating, Continuation continuation) {
        this.viewModel = viewModel;
        this.email = email;
        this.rating = rating;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SaveRating.saveRating(this.viewModel, this.email, this.rating, (Continuation) continuation);
    }
}
