package ads;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;

import dispatch.MainDispatcherHolder;
import schedulers.CoroutineContextHolder;
import launchers.CoroutineLauncher;
import app.util.kotlin.ParamChecks;
import functions.Action;
import functions.Action2;
import text.StringUtils;
import concurrency.TaskScope;
import concurrency.TaskDispatchers;

public final class RenameDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Action onError;
    public final TaskScope scope;
    public final Action2 onUpdateClick;

    public RenameDialogClickListener(EditText input, Action onError, LifecycleCoroutineScope scope, Action2 onUpdateClick) {
        this.input = input;
        this.onError = onError;
        this.scope = scope;
        this.onUpdateClick = onUpdateClick;
    }

    /**
     * The three captured values are checked first, so a missing one throws before the input is
     * read.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Action onError = this.onError;
        ParamChecks.requireNonNullParam(onError, "$onError");

        TaskScope scope = this.scope;
        ParamChecks.requireNonNullParam(scope, "$scope");

        Action2 onUpdateClick = this.onUpdateClick;
        ParamChecks.requireNonNullParam(onUpdateClick, "$onUpdateClick");

        EditText input = this.input;
        // Blank input calls onError at once. Otherwise the update is launched in scope on the main
        // dispatcher and runs only while that scope is active.
        if (StringUtils.isBlank(input.getText().toString())) {
            onError.invoke();
        } else {
            CoroutineContextHolder defaultContext = TaskDispatchers.DEFAULT;
            // The EditText itself is passed, not a snapshot of its text.
            CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, null, new EditTextSuspendAction(onUpdateClick, input, null), 2);
        }
    }

}
