/*
 * Opens a bottom sheet for one folder item from a coroutine. invokeSuspend takes the activity from
 * the adapter's item listener. It builds an OtherBusinessBottomSheet from the captured
 * CachedFolder, the activity, the activity's back-press callback and the activity again, then
 * calls initialize and show in that order. Because it shows UI, the block must run on the main
 * thread.
 */
package app.folder.tasks;

import app.business.OtherBusinessBottomSheet;
import app.folder.cache.CachedFolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowRenameDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FileFolderListAdapter adapter;
    public final /* synthetic */ CachedFolder document;

    public ShowRenameDialogContinuation(CachedFolder cachedFolder, FileFolderListAdapter folderListAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = folderListAdapter;
        this.document = cachedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileFolderListAdapter folderListAdapter = this.adapter;
        return new ShowRenameDialogContinuation(this.document, folderListAdapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowRenameDialogContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FolderItemListener k = this.adapter.itemListener;
        // getClass() throws NullPointerException if the adapter has no itemListener, so no sheet
        // is built.
        k.getClass();
        CachedFolder cachedFolder = this.document;
        Intrinsics.checkNotNullParameter(cachedFolder, "document");
        FolderActivity activity = k.activity;
        // The activity fills two constructor slots and also supplies the back-press callback, so
        // the sheet is bound to this one activity.
        OtherBusinessBottomSheet bottomSheet = new OtherBusinessBottomSheet(cachedFolder, activity, activity.getBackPressCallback(), activity);
        bottomSheet.initialize();
        bottomSheet.show();
        return Unit.INSTANCE;
    }
}
