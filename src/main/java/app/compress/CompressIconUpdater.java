/*
 * Coroutine body that sets the compress screen's preview icon from a compressed flag captured at
 * construction. create copies the flag and activity into a fresh instance, and invoke runs that
 * instance with Unit. It touches an Android view, so it has to be launched on the main thread.
 */
package app.compress;

import kotlin.Unit;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity;

import kotlinx.coroutines.CoroutineScope;

public final class CompressIconUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $isCompressed;
    public final CompressPDFActivity $activity;

    public CompressIconUpdater(boolean isCompressed, CompressPDFActivity compressPDFActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$isCompressed = isCompressed;
        this.$activity = compressPDFActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CompressIconUpdater(this.$isCompressed, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CompressIconUpdater) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it runs straight through and never returns the suspended marker.
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: true shows pdf_redo, and false shows pdf_compressed_ic.
        if (this.$isCompressed) {
            this.$activity.binding.previewIcon.setImageResource(R.drawable.pdf_redo);
        } else {
            this.$activity.binding.previewIcon.setImageResource(R.drawable.pdf_compressed_ic);
        }
        return Unit.INSTANCE;
    }
}
