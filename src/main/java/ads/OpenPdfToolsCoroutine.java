/*
 * A coroutine body that opens PDFToolsMenuActivity in view-PDF mode. It passes the tool's code in
 * the TOOL_CODE extra and starts the activity from the landing activity. It then records VIEW_PDF
 * as the landing activity's currentTool. It returns Unit; its effect lies entirely in these side
 * effects.
 */
package ads;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import pdftools.PdfToolType;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OpenPdfToolsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewLandingActivity activity;

    public OpenPdfToolsCoroutine(NewLandingActivity newLandingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = newLandingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenPdfToolsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenPdfToolsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        NewLandingActivity newLandingActivity = this.activity;
        Intent intent = new Intent(newLandingActivity, PDFToolsMenuActivity.class);
        PdfToolType pdfToolType = PdfToolType.VIEW_PDF;
        // The tool is passed as the value from getPdfToolCode, not as the enum itself.
        intent.putExtra("TOOL_CODE", pdfToolType.getPdfToolCode());
        newLandingActivity.startActivity(intent);
        // currentTool is updated after the launch request and records which tool the landing
        // screen opened.
        newLandingActivity.currentTool = pdfToolType;
        return Unit.INSTANCE;
    }
}
