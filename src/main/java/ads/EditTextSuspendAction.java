/*
 * Runs a suspending callback as a resumable state machine: invoke builds a fresh instance through
 * create and starts it with invokeSuspend. Step 0 reads the field's text and calls the callback,
 * and step 1 handles a later resume once that call has suspended.
 */
package ads;

import android.widget.EditText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that RenameDialogClickListener launches on OK: the field's text, read when it runs,
 * goes to onUpdateClick, a suspending callback taking the name (invoked with this coroutine as its
 * continuation, the form a suspend (String) -> Unit takes).
 */
public final class EditTextSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 onUpdateClick;
    public final EditText input;
    /**
     * Step counter: 0 before the callback is called, 1 after; any other value throws.
     */
    public int label;

    public EditTextSuspendAction(Function2 onUpdateClick, EditText input, Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, continuation);
        this.onUpdateClick = onUpdateClick;
        this.input = input;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 instead of
                // calling the callback twice.
                this.label = 1;
                Object value = this.onUpdateClick.invoke(this.input.getText().toString(), this);
                // The suspension marker is passed up; the result arrives later through case 1,
                // which rethrows a failure.
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EditTextSuspendAction(this.onUpdateClick, this.input, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each invoke starts a new instance at step 0; the scope argument is only cast, not used.
        return ((EditTextSuspendAction) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }
}
