/*
 * A coroutine body that shows the rename dialog over the document activity. It hands the dialog a
 * PostInitCoroutine built with code 0, the folder and the activity. The body completes at once
 * with Unit and never suspends.
 */
package app.document.actions;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ads.ShareDialogs;

public final class ShowDocumentLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentActivity activity;
    public final CachedFolder folder;

    public ShowDocumentLambda(CachedFolder cachedFolder, DocumentActivity documentActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = documentActivity;
        this.folder = cachedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DocumentActivity documentActivity = this.activity;
        // The new instance keeps the same folder and activity, so each start shows the dialog for
        // the same document.
        return new ShowDocumentLambda(this.folder, documentActivity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowDocumentLambda desc = (ShowDocumentLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored, and invoke always yields Unit.
        desc.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CachedFolder folder = this.folder;
        DocumentActivity activity = this.activity;
        ShareDialogs.showRenameDialog(activity, new PostInitCoroutine(0, folder, activity));
        return Unit.INSTANCE;
    }
}
