/*
 * Dialog click handler that checks an EditText before acting: blank text calls onError, and any
 * other text is passed to onUpdateClick. Both inputKey branches do the same thing.
 */
package ads;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class EditTextClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Function0 onError;
    public final Function1 onUpdateClick;
    public final int inputKey;

    public EditTextClickListener(EditText input, Function0 onError, Function1 onUpdateClick, int inputKey) {
        this.inputKey = inputKey;
        this.input = input;
        this.onError = onError;
        this.onUpdateClick = onUpdateClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.inputKey) {
            case 0:
                // Both callbacks must be non-null even though only one of them runs.
                Intrinsics.checkNotNullParameter(this.onError, "$onError");
                Intrinsics.checkNotNullParameter(this.onUpdateClick, "$onUpdateClick");
                // isBlank is true for empty or whitespace-only text. For example, "  " calls
                // onError, while " a " is passed on untrimmed as " a ".
                if (StringsKt.isBlank(this.input.getText().toString())) {
                    this.onError.invoke();
                } else {
                    // The text is read again here rather than reused, and this handler does not
                    // dismiss the dialog itself.
                    this.onUpdateClick.invoke(this.input.getText().toString());
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.onError, "$onError");
                Intrinsics.checkNotNullParameter(this.onUpdateClick, "$onUpdateClick");
                if (StringsKt.isBlank(this.input.getText().toString())) {
                    this.onError.invoke();
                } else {
                    this.onUpdateClick.invoke(this.input.getText().toString());
                }
                return;
        }
    }
}
