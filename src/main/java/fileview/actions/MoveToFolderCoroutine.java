/*
 * Coroutine body that finishes a move-to-folder action in the file view fragment. It logs an
 * analytics event, reloads the view model's data, shows a document-moved snackbar and leaves
 * sharing mode by setting isSharing to false. invoke builds a new instance via create and runs the
 * body at once.
 */
package fileview.actions;

import app.home2.HomeViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class MoveToFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileViewFragment fragment;

    public MoveToFolderCoroutine(FileViewFragment $receiver, Continuation continuation) {
        super(2, continuation);
        this.fragment = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveToFolderCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MoveToFolderCoroutine coroutine = (MoveToFolderCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FileViewFragment fragment = this.fragment;
        // Logs select_item with moveToFolderTag and insideFolder, passing null as the third
        // argument.
        fragment.getAnalyticsUtils().trackEvent("select_item", "moveToFolderTag", null, "insideFolder");
        HomeViewModel documentShareViewModel = fragment.viewModel;
        // viewModel is a late-initialised property, and reading it before it is set throws
        // UninitializedPropertyAccessException.
        if (documentShareViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The data reload is requested before the snackbar is shown.
        documentShareViewModel.refreshData();
        String string = fragment.getString(R.string.toast_document_moved);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_document_moved)");
        FileViewFragment.showSnackbar(fragment, string);
        // The field is read again here, so a viewModel that is unset at this point throws rather
        // than being skipped.
        HomeViewModel documentShareViewModel2 = fragment.viewModel;
        if (documentShareViewModel2 != null) {
            // setValue, unlike postValue, must run on the main thread, so this coroutine has to be
            // launched on the main dispatcher.
            documentShareViewModel2.isSharing.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
