package ads;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class RenameDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Function0 onError;
    public final CoroutineScope scope;
    public final Function2 onUpdateClick;

    public RenameDialogClickListener(EditText input, Function0 onError, LifecycleCoroutineScope scope, Function2 onUpdateClick) {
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
        Function0 onError = this.onError;
        Intrinsics.checkNotNullParameter(onError, "$onError");

        CoroutineScope scope = this.scope;
        Intrinsics.checkNotNullParameter(scope, "$scope");

        Function2 onUpdateClick = this.onUpdateClick;
        Intrinsics.checkNotNullParameter(onUpdateClick, "$onUpdateClick");

        EditText input = this.input;
        // Blank input calls onError at once. Otherwise the update is launched in scope on the main
        // dispatcher and runs only while that scope is active.
        if (StringsKt.isBlank(input.getText().toString())) {
            onError.invoke();
        } else {
            CoroutineDispatcher defaultContext = Dispatchers.getDefault();
            // The EditText itself is passed, not a snapshot of its text.
            BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditTextSuspendAction(onUpdateClick, input, null));
        }
    }

}
