package ads;

import android.content.Intent;

import coroutine.Continuation2;
import helpers.ResultChecks;
import suspension.SuspendState;
import app.util.kotlin.SuspendBlock;
import functions.Action2;
import lang.UnitValue;
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import pdftools.PdfToolType;
import concurrency.TaskScope;

/**
 * Coroutine block that opens the PDF tools menu with the compress tool code and records that tool
 * on the activity.
 */
public final class OpenCompressAction extends SuspendBlock implements Action2 {
    public final NewLandingActivity activity;

    public OpenCompressAction(NewLandingActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any activity is started.
        ResultChecks.throwOnFailure(result);
        Intent intent = new Intent(this.activity, PDFToolsMenuActivity.class);
        PdfToolType tool = PdfToolType.COMPRESS;
        intent.putExtra("TOOL_CODE", tool.getPdfToolCode());
        this.activity.startActivity(intent);
        // currentTool is written after startActivity, so it holds the last tool launched.
        this.activity.currentTool = tool;
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new OpenCompressAction(this.activity, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Builds a fresh instance per call and runs it straight away. Since it never suspends, the
        // result is always Unit.
        OpenCompressAction action = (OpenCompressAction) create((TaskScope) first, (Continuation2) second);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
