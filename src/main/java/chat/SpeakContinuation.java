package chat;

public final class SpeakContinuation extends ac.d_2 {
    public int flags;
    public Object result;

    public ChatViewModel engine;
    public final ChatViewModel controller;

    public SpeakContinuation(ChatViewModel controller, Yb.f_2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return ChatViewModel.refreshChatResponse(controller, this);
    }
}
