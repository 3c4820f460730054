/*
 * Pairs a required TextView with a Handler field that stays null until something assigns it.
 */
package chat;

import android.os.Handler;
import android.widget.TextView;

public final class TextViewHelper {
    public Handler handler;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        // Throws NullPointerException if textView is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }
}
