package chat;

import android.os.Handler;
import android.widget.TextView;

public final class TextViewHelper {
    public Handler handler;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        ac.b_2.l(textView, "textView");
        this.textView = textView;
    }
}
