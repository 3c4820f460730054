/*
 * Saved state for the suspending loadPremiumLimitsAllocationFirstTime method of
 * PDFToolsMenuActivity. The fields hold that method's locals across suspension, and label records
 * the step to resume at. On resume, invokeSuspend stores the result and calls the method again
 * with this object.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PdfToolsLoadContinuation extends ContinuationImpl {
    public PDFToolsMenuActivity savedActivity;
    public String savedText;
    public LimitRequest savedRequest;
    public int savedIndex;
    public Object result;
    public int label;
    public final PDFToolsMenuActivity owner;

    public PdfToolsLoadContinuation(PDFToolsMenuActivity pDFToolsMenuActivity, Continuation continuation) {
        super(continuation);
        this.owner = pDFToolsMenuActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The method is re-entered with this continuation and restores its saved fields from it.
        return this.owner.loadPremiumLimitsAllocationFirstTime(0, null, null, this);
    }
}
