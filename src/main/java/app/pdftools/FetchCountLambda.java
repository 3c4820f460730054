/*
 * Runs as a coroutine body that asks the view model's documents repository how many folders exist
 * and returns the count boxed as a Long. create makes a fresh instance bound to the same view
 * model, and invoke builds that instance and runs it at once with Unit.
 */
package app.pdftools;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FetchCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfToolsViewModel viewModel;

    public FetchCountLambda(PdfToolsViewModel pdfToolsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfToolsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchCountLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCountLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown here before the repository
        // is queried.
        ResultKt.throwOnFailure(obj);
        long jCountFolders = this.viewModel.getDocumentsRepository().countFolders();
        return new Long(jCountFolders);
    }
}
