/*
 * Shows the folder action-mode menu as a popup anchored to a view. invokeSuspend builds two
 * handlers, an ActionTask over the documents list and a FolderActionRunnable over the folders
 * list, and wraps both in one PopupMenuClickListener. It then inflates folder_actionmode_menu into
 * a PopupMenu and shows it. Because it creates and shows Android views, the coroutine has to run
 * on the main thread.
 */
package app.folder.tasks;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;

import ads.PopupMenuClickListener;
import app.ads.ActionTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowPopupMenuContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FolderActivity activity;
    public final /* synthetic */ View anchor;
    public final /* synthetic */ ArrayList documents;
    public final /* synthetic */ ArrayList folders;

    /**
     * Arguments come in as view, documents, folders, activity; create passes the stored fields
     * back in that same order, so the two list fields must not be swapped.
     */
    public ShowPopupMenuContinuation(View view, ArrayList arrayList, ArrayList arrayList2, FolderActivity folderActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = folderActivity;
        this.anchor = view;
        this.documents = arrayList;
        this.folders = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.documents;
        ArrayList arrayList2 = this.folders;
        return new ShowPopupMenuContinuation(this.anchor, arrayList, arrayList2, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPopupMenuContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both handlers are handed to one PopupMenuClickListener below, so they must exist before
        // that listener is attached.
        ActionTask actionTask = new ActionTask(5, this.activity, this.anchor, this.documents);
        FolderActionRunnable folderAction = new FolderActionRunnable(this.activity, this.folders, 7);
        Context context = this.activity;
        View anchor = this.anchor;
        // The activity serves as the popup's Context; a null activity fails here before any view
        // is built.
        Intrinsics.checkNotNullParameter(context, "context");
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.getMenuInflater().inflate(mironor.scanner.docs.pdf.R.menu.folder_actionmode_menu, popup.getMenu());
        // The listener is attached before show(), so the first tap on the visible menu already
        // reaches the handlers.
        popup.setOnMenuItemClickListener(new PopupMenuClickListener(actionTask, folderAction, 1));
        popup.show();
        return Unit.INSTANCE;
    }
}
