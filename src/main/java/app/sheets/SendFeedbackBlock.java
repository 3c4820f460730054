package app.sheets;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The feedback dialog's send, as the block that FeedbackClickListener launches in the view model's
 * scope: it runs {@code SendFeedback.sendFeedback} with the launch's continuation.
 */
public final class SendFeedbackBlock implements Function2<Object, Object, Object> {
    public final FeedbackViewModel viewModel;
    public final String email;
    public final String comment;

    public SendFeedbackBlock(FeedbackViewModel viewModel, String email, String comment, Continuation continuation) {
        this.viewModel = viewModel;
        this.email = email;
        this.comment = comment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SendFeedback.sendFeedback(this.viewModel, this.email, this.comment, (Continuation) continuation);
    }
}
