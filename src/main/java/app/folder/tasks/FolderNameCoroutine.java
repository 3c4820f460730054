/*
 * Suspend lambda that takes a folder name as its first argument and starts sub-folder creation for
 * FolderActivity. invoke casts that argument to String, and create stores it in name on the fresh
 * copy, where invokeSuspend reads it back. The body launches createSubFolder and returns at once
 * without waiting for it.
 */
package app.folder.tasks;

import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FolderNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as Object because create receives its argument untyped; invoke's cast is what
     * guarantees a String here.
     */
    public Object name;
    public final FolderActivity activity;

    public FolderNameCoroutine(FolderActivity folderActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = folderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderNameCoroutine folderNameCoroutine = (FolderNameCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        folderNameCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FolderNameCoroutine folderNameCoroutine = new FolderNameCoroutine(this.activity, continuation);
        folderNameCoroutine.name = obj;
        return folderNameCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String folderName = (String) this.name;
        FolderActivity folderActivity = this.activity;
        // Runs on the IO dispatcher inside the activity's lifecycle scope, so the creation is
        // cancelled if the activity is destroyed before it finishes.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(folderActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CreateSubFolderKt.createSubFolder(folderActivity, folderName, continuation));
        return Unit.INSTANCE;
    }
}
