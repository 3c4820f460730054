package app.document.actions;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import model.Document;

/**
 * Coroutine block that starts sharing the given document from the activity and records the share
 * in analytics.
 */
public final class ShareDocumentAction extends ac.i_2 implements hc.c_2 {

	public final DocumentActivity this$0;
	public final Document document;

	public ShareDocumentAction(Document document, DocumentActivity documentActivity, Yb.f_2 continuation) {
		super(2, continuation);
		this.this$0 = documentActivity;
		this.document = document;
	}

	@Override
	public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
		DocumentActivity documentActivity = this.this$0;
		Document document = this.document;
		return new ShareDocumentAction(document, documentActivity, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ShareDocumentAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		T3.f_2.L0(result);
		Document document = this.document;
		ac.b_2.k(document, "doc");
		DocumentActivity documentActivity = this.this$0;
		// The actual sharing runs in the activity's lifecycle scope on the main dispatcher.
		Y6.d_2.F(C.d_2.B(documentActivity), Bd.u_2.a, null, new DocumentShareTask(document, documentActivity, null), 2);
		// Logged right after the share task is handed off, without waiting for the share to
		// finish.
		this.this$0.getAnalyticsUtils().logEvent("select_item", "shareDoc", null, "topBar");
		return Ub.A_2.a;
	}
}
