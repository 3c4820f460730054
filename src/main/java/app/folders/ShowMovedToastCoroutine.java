/*
 * Coroutine body that reports a moved document. It shows a short toast with the localised
 * moved-document text, then sets the view model's isMoving back to false. Because it uses setValue
 * rather than postValue, it must run on the main thread, which is where SearchResultCallback
 * launches it.
 */
package app.folders;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mironor.scanner.docs.pdf.R;

public final class ShowMovedToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;

    public ShowMovedToastCoroutine(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMovedToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once. The body never suspends, so Unit is
        // returned either way.
        ShowMovedToastCoroutine coroutine = (ShowMovedToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchActivity activity = this.activity;
        String message = activity.getString(R.string.toast_document_moved);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.toast_document_moved)");
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        SearchViewModel viewModel = activity.viewModel;
        // Throws UninitializedPropertyAccessException if the activity's viewModel has not been
        // set. By that point the toast has already been shown.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.isMoving.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
