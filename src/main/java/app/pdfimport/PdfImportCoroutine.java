/*
 * Carries the resume state of PdfImportWorker.doWork. invokeSuspend stores the resumed value in
 * resumeResult, sets the sign bit of label and calls doWork again with this same object as its
 * continuation.
 */
package app.pdfimport;

import mironor.scanner.docs.pdf.ui.pdfconverter.PdfImportWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PdfImportCoroutine — continuation state for PdfImportWorker.doWork().
 */
public final class PdfImportCoroutine extends ContinuationImpl {

    public int label;

    public long elapsedMs;

    public final PdfImportWorker worker;

    public Object resumeResult;

    public PdfImportWorker currentWorker;

    public int pageIndex;

    public int pageCount;

    public int pageTotal;

    public String[] inputPaths;

    public String[] outputPaths;

    public PdfImportCoroutine(PdfImportWorker worker, Continuation<Object> continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override

    public Object invokeSuspend(Object result) {
        this.resumeResult = result;
        // Setting only the top bit leaves the lower bits of label unchanged, so label keeps its
        // step number while also marking the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
