/*
 * Finishes a document load on PDFToolsMenuActivity by storing the document's id on the activity
 * and then clearing the view model's loading flag. As with the other suspend lambdas in this
 * package, invoke builds an instance through create and runs its body at once without suspending.
 */
package app.pdftools;

import app.folder.cache.CachedFolder;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;

public final class ViewModelUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CachedFolder $document;
    public final PDFToolsMenuActivity this$0;

    public ViewModelUpdateCoroutine(CachedFolder cachedFolderDocument, PDFToolsMenuActivity activity, Continuation continuation) {
        super(2, continuation);
        this.$document = cachedFolderDocument;
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelUpdateCoroutine(this.$document, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ViewModelUpdateCoroutine coroutine = (ViewModelUpdateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Number id = this.$document.getDocument().getId();
        PDFToolsMenuActivity activity = this.this$0;
        // A null id leaves the activity's document id as it was, but the loading flag below is
        // still cleared.
        if (id != null) {
            long longValue = id.longValue();
            // The id arrives as a Number, and longValue narrows any numeric type to long before
            // boxing; for example, an Integer 42 becomes Long 42.
            Long documentId = new Long(longValue);
            int toolIndex = PDFToolsMenuActivity.DEFAULT_TOOL_INDEX;
            activity.setDocumentId(documentId);
        }
        PdfToolsViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            // viewModel is set after construction, and reading it earlier throws
            // UninitializedPropertyAccessException naming viewModel.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // This runs last, after the id is set, so anything reacting to the false value can already
        // read the new document id.
        viewModel.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
