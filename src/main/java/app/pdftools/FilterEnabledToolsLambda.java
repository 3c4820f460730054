package app.pdftools;

import java.util.ArrayList;

import app.plan2.PdfLimitRecord;
import pdftools.ToolCategory;
import app.util.kotlin.SuspendLambda;
import coroutines.Continuation2;
import functions.Function2;
import scopes.CoroutineScope;
import base.Unit;
import utils.ResultKt;

/**
 * Returns the records of the PDF tools category that pass isPdfTool and are flagged popular, in
 * repository order.
 */
public final class FilterEnabledToolsLambda extends SuspendLambda implements Function2 {
    public final PdfToolsViewModel viewModel;

    public FilterEnabledToolsLambda(PdfToolsViewModel pdfToolsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = pdfToolsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new FilterEnabledToolsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterEnabledToolsLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayListB;
        ResultKt.throwOnFailure(obj);
        PdfToolsViewModel pdfToolsViewModel = this.viewModel;
        arrayListB = pdfToolsViewModel.profileRepository.getTools(ToolCategory.PDF_TOOLS.getCategory());
        ArrayList arrayList = new ArrayList();
        // First pass drops records whose code isPdfTool rejects.
        for (Object obj2 : arrayListB) {
            PdfLimitRecord pdfLimitRecord = (PdfLimitRecord) obj2;
            if (PdfToolsViewModel.isPdfTool(pdfToolsViewModel, pdfLimitRecord.code)) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // Second pass keeps only popular records. The result may be empty but is never null.
        for (Object obj3 : arrayList) {
            if (((PdfLimitRecord) obj3).isPopular) {
                arrayList2.add(obj3);
            }
        }
        return arrayList2;
    }
}
