/*
 * Coroutine body that opens a bottom sheet of further actions for one document in the file list.
 * It reaches the hosting FileViewFragment through the adapter's itemListener. It then builds an
 * OtherBusinessBottomSheet from the document, the fragment's context, its downloadListener and its
 * view lifecycle owner, and initializes and shows it. There is no suspension point, so the body
 * runs in one step and returns Unit.
 */
package fileview.actions;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import app.business.OtherBusinessBottomSheet;
import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class DocumentDialogAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentListAdapter adapter;
    public final CachedFolder document;

    public DocumentDialogAction(CachedFolder cachedFolder, DocumentListAdapter documentListAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.document = cachedFolder;
        this.adapter = documentListAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each coroutine start needs its own instance tied to the new continuation; the same
        // document and adapter are carried over and the scope argument is ignored.
        return new DocumentDialogAction(this.document, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit is the resume value because nothing precedes the first step.
        return ((DocumentDialogAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentRef fragmentRef = this.adapter.itemListener;
        fragmentRef.getClass();
        CachedFolder cachedFolder = this.document;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedFolder, "document");
        FileViewFragment fileViewFragment = fragmentRef.fragment;
        // requireContext and getViewLifecycleOwner both throw IllegalStateException when the
        // fragment is detached or has no view, so this must run while the fragment's view exists.
        Context requireContext = fileViewFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LifecycleOwner viewLifecycleOwner = fileViewFragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        OtherBusinessBottomSheet otherBusinessBottomSheet = new OtherBusinessBottomSheet(cachedFolder, requireContext, fileViewFragment.downloadListener, viewLifecycleOwner);
        otherBusinessBottomSheet.initialize();
        otherBusinessBottomSheet.show();
        return kotlin.Unit.INSTANCE;
    }
}
