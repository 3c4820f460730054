package ads;

import android.content.DialogInterface;
import android.widget.EditText;

import app.util.kotlin.ParamChecks;
import functions.Action;
import functions.Action1;
import text.StringUtils;

/**
 * Dialog button handler that checks the EditText content before passing it on.
 */
public final class EditTextClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Action onError;
    public final Action1 onUpdateClick;
    public final int inputKey;

    public EditTextClickListener(EditText input, Action onError, Action1 onUpdateClick, int inputKey) {
        this.inputKey = inputKey;
        this.input = input;
        this.onError = onError;
        this.onUpdateClick = onUpdateClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches behave the same, whatever the value of inputKey.
        switch (this.inputKey) {
            case 0:
                ParamChecks.requireNonNullParam(this.onError, "$onError");
                ParamChecks.requireNonNullParam(this.onUpdateClick, "$onUpdateClick");
                // Blank text only calls onError. Otherwise the text is read again and passed as
                // typed, with no trimming.
                if (StringUtils.isBlank(this.input.getText().toString())) {
                    this.onError.invoke();
                } else {
                    this.onUpdateClick.invoke(this.input.getText().toString());
                }
                return;
            default:
                ParamChecks.requireNonNullParam(this.onError, "$onError");
                ParamChecks.requireNonNullParam(this.onUpdateClick, "$onUpdateClick");
                if (StringUtils.isBlank(this.input.getText().toString())) {
                    this.onError.invoke();
                } else {
                    this.onUpdateClick.invoke(this.input.getText().toString());
                }
                return;
        }
    }
}
