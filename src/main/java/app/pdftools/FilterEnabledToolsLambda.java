/*
 * Runs as a coroutine body that loads the limit records of the PDF tools category from the profile
 * repository. It keeps only records whose code the view model accepts as a PDF tool and which are
 * marked popular. Each of the two filter passes builds a new ArrayList, so the returned list keeps
 * the repository's order.
 */
package app.pdftools;

import java.util.ArrayList;

import app.plan2.PdfLimitRecord;
import pdftools.ToolCategory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FilterEnabledToolsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfToolsViewModel viewModel;

    public FilterEnabledToolsLambda(PdfToolsViewModel pdfToolsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfToolsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterEnabledToolsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterEnabledToolsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayListB;
        ResultKt.throwOnFailure(obj);
        PdfToolsViewModel pdfToolsViewModel = this.viewModel;
        // The category key comes from ToolCategory.PDF_TOOLS, and the repository's list is only
        // read, never changed.
        arrayListB = pdfToolsViewModel.profileRepository.getLimitsByCategory(ToolCategory.PDF_TOOLS.getCategory());
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : arrayListB) {
            PdfLimitRecord pdfLimitRecord = (PdfLimitRecord) obj2;
            // First pass: isPdfTool decides by the record's code alone.
            if (pdfToolsViewModel.isPdfTool(pdfLimitRecord.code)) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : arrayList) {
            // Second pass: only popular records survive. An empty repository result, or one with
            // no matches, gives an empty list rather than null.
            if (((PdfLimitRecord) obj3).isPopular) {
                arrayList2.add(obj3);
            }
        }
        return arrayList2;
    }
}
