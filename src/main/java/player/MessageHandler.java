/*
 * Abstract Handler.Callback adding dispatchEvent; its static block passes 10000L to
 * FeedbackViewModel.convert once.
 */
package player;

import android.os.Handler;

public abstract class MessageHandler implements Handler.Callback {
    public static final int ERROR_CAPTION_PARSED_FRAGMENTED_MP4 = 0;

    static {
        transport.flow.FeedbackViewModel.convert(10000L);
    }

    public abstract void dispatchEvent(FactoryProvider provider, long time);
}
