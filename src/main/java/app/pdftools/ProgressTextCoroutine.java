/*
 * Updates the progress label of PDFToolsMenuActivity while pages load. It captures a filtered-page
 * count, the total page count and the activity, and invoke runs the body at once without
 * suspending. Until the two counts match, the label shows a page counter. Once they match, it
 * switches to the do_not_close_app message.
 */
package app.pdftools;

import app.business.CommonUtils;

import app.databinding.PdfToolsBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import mironor.scanner.docs.pdf.R;

public final class ProgressTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $filtered;
    public final int $pageCount;
    public final PDFToolsMenuActivity $this_runCatching;

    public ProgressTextCoroutine(int filtered, int pageCount, PDFToolsMenuActivity activity, Continuation continuation) {
        super(2, continuation);
        this.$filtered = filtered;
        this.$pageCount = pageCount;
        this.$this_runCatching = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int pageCount = this.$pageCount;
        PDFToolsMenuActivity activity = this.$this_runCatching;
        return new ProgressTextCoroutine(this.$filtered, pageCount, activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ProgressTextCoroutine coroutine = (ProgressTextCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PDFToolsMenuActivity activity = this.$this_runCatching;
        int filtered = this.$filtered;
        int pageCount = this.$pageCount;
        // Example: filtered 3 and pageCount 10 take this branch and pass the pieces "Loading ", 3,
        // "/", 10, " pages" to concatWithIntsAndText. Filtered 10 and pageCount 10 go to the else
        // branch instead.
        if (filtered != pageCount) {
            PdfToolsBinding pdfToolsBinding = activity.binding;
            if (pdfToolsBinding == null) {
                // binding is set after construction, and reading it before then throws
                // UninitializedPropertyAccessException naming binding. That call always throws, so
                // the throw null below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String text = CommonUtils.concatWithIntsAndText("Loading ", filtered, "/", pageCount, " pages");
            pdfToolsBinding.tvProgress.setText(text);
        } else {
            PdfToolsBinding pdfToolsBinding2 = activity.binding;
            if (pdfToolsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This text is a string resource, so it follows the app locale, unlike the fixed
            // English counter above.
            String text2 = activity.getString(R.string.do_not_close_app);
            pdfToolsBinding2.tvProgress.setText(text2);
        }
        return Unit.INSTANCE;
    }
}
