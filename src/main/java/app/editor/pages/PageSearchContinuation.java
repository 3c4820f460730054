/*
 * Holds the state of a suspended ocrImageFiles call: the searcher, the page list, the page size,
 * the current page index and the resume label. On resumption it stores the incoming value in
 * result and calls ocrImageFiles again with null and 0 arguments, passing this object as the
 * continuation.
 */
package app.editor.pages;

import java.util.List;

public final class PageSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PdfOcrSearcher searcher;
    public List pages;
    public PageSize pageSize;
    public int pageIndex;
    public Object result;
    public int label;
    public final PdfOcrSearcher this$0;

    public PageSearchContinuation(PdfOcrSearcher pdfOcrSearcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.this$0 = pdfOcrSearcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        label |= Integer.MIN_VALUE;
        return this$0.ocrImageFiles(null, null, 0, this);
    }
}
