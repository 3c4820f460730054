package app.document.actions;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import model.Document;

/**
 * Coroutine block for the compress-PDF choice, logged under "share": records the choice, then
 * reloads the document's data in the activity.
 */
public final class CompressPdfShareAction extends ac.i_2 implements hc.c_2 {

	public final DocumentActivity this$0;
	public final Document document;

	public CompressPdfShareAction(Document document, DocumentActivity documentActivity, Yb.f_2 continuation) {
		super(2, continuation);
		this.this$0 = documentActivity;
		this.document = document;
	}

	@Override
	public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
		DocumentActivity documentActivity = this.this$0;
		Document document = this.document;
		return new CompressPdfShareAction(document, documentActivity, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((CompressPdfShareAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		T3.f_2.L0(result);
		// Logging comes first, so the event is recorded even if the reload throws.
		this.this$0.getAnalyticsUtils().logEvent("select_item", "compressPDF", null, "share");
		this.this$0.loadDocumentData(this.document);
		return Ub.A_2.a;
	}
}
