/*
 * Coroutine body that opens the PDF tools menu with the compress tool preselected and records that
 * tool on the landing activity. It has no suspension points, so a single invokeSuspend call runs
 * it to completion.
 */
package ads;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import pdftools.PdfToolType;
import kotlinx.coroutines.CoroutineScope;

public final class OpenCompressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewLandingActivity activity;

    public OpenCompressAction(NewLandingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // navigation happens.
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent(this.activity, PDFToolsMenuActivity.class);
        PdfToolType tool = PdfToolType.COMPRESS;
        // The tool travels to the menu activity as its code under the extra key TOOL_CODE.
        intent.putExtra("TOOL_CODE", tool.getPdfToolCode());
        this.activity.startActivity(intent);
        // currentTool is set only after startActivity returns, so an exception from the launch
        // leaves it unchanged.
        this.activity.currentTool = tool;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a fresh instance bound to the same activity, so launches do not share
        // state.
        return new OpenCompressAction(this.activity, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Runs the body directly with Unit as the result, and always returns Unit.
        OpenCompressAction action = (OpenCompressAction) create((CoroutineScope) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
