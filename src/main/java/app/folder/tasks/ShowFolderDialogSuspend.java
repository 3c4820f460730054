/*
 * Shows the documents menu for a selection of cached folders, anchored to a view in
 * FolderActivity. It passes two FolderActionRunnable actions over the same activity and items,
 * with kinds 2 and 3, then EmptyAction.oneArg and false as the final flag. Nothing in it suspends,
 * so the menu is shown as soon as the coroutine body runs.
 */
package app.folder.tasks;

import android.view.View;

import java.util.ArrayList;

import ads.ShareDialogs;
import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;

public final class ShowFolderDialogSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FolderActivity activity;
    public final View anchorView;
    public final ArrayList<CachedFolder> items;

    public ShowFolderDialogSuspend(FolderActivity folderActivity, View view, ArrayList<CachedFolder> arrayList, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = folderActivity;
        this.anchorView = view;
        this.items = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        View view = this.anchorView;
        ArrayList<CachedFolder> arrayList = this.items;
        // create passes along the same list reference held by this instance.
        return new ShowFolderDialogSuspend(this.activity, view, arrayList, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFolderDialogSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FolderActivity folderActivity = this.activity;
        // The two FolderActionRunnable instances differ only in their kind, 2 or 3, and share the
        // activity and items.
        ShareDialogs.INSTANCE.showDocumentsMenu(folderActivity, this.anchorView, this.items, new FolderActionRunnable(folderActivity, this.items, 2), new FolderActionRunnable(this.activity, this.items, 3), EmptyAction.oneArg, false);
        return kotlin.Unit.INSTANCE;
    }
}
