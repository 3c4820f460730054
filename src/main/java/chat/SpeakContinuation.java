/*
 * Holds the suspended state for ChatViewModel.refreshChatResponse. On resume it stores the result,
 * sets the top bit of flags and passes itself back into that method.
 */
package chat;

public final class SpeakContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;

    public ChatViewModel engine;
    public final ChatViewModel controller;

    public SpeakContinuation(ChatViewModel controller, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return controller.refreshChatResponse(this);
    }
}
