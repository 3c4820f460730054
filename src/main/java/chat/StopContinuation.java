package chat;

public final class StopContinuation extends ac.d_2 {

    public int savedInt;
    public int state;
    public Object result;

    public ChatViewModel engine;
    public final ChatViewModel controller;

    public StopContinuation(ChatViewModel controller, Yb.f_2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return ChatViewModel.fetchCredit(controller, this);
    }
}
