package app.document.actions;

import app.databinding.ToolSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SetTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneSelectDialog dialog;
    public final String text;

    public SetTextCoroutine(PhoneSelectDialog phoneSelectDialog, String str, Continuation continuation) {
        super(2, continuation);
        this.dialog = phoneSelectDialog;
        this.text = str;
    }

    /** As ProfileNameCoroutine starts it directly (not through a dispatcher's launch). */
    public SetTextCoroutine(PhoneSelectDialog phoneSelectDialog, String str) {
        // Passes a null continuation; run then invokes the body on this same instance without
        // going through create.
        this(phoneSelectDialog, str, null);
    }

    /** Runs the body at once (ProfileNameCoroutine calls it on the main dispatcher). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTextCoroutine(this.dialog, this.text, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result; run passes Unit, so that path never
        // throws here.
        ResultKt.throwOnFailure(obj);
        ToolSheetBinding toolSheetBinding = this.dialog.toolBinding;
        // Throws NullPointerException if the dialog's binding is not yet set, so this must run
        // after toolBinding is assigned. Android views must be changed on the main thread, so the
        // caller must run it there.
        Intrinsics.checkNotNull(toolSheetBinding);
        toolSheetBinding.textView.setText(this.text);
        return Unit.INSTANCE;
    }
}
