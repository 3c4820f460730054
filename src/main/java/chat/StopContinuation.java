/*
 * Holds the suspended state for ChatViewModel.fetchCredit. On resume it records the result, sets
 * the top bit of state and re-enters fetchCredit with itself as the continuation.
 */
package chat;

public final class StopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int savedInt;
    public int state;
    public Object result;

    public ChatViewModel engine;
    public final ChatViewModel controller;

    public StopContinuation(ChatViewModel controller, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return controller.fetchCredit(this);
    }
}
