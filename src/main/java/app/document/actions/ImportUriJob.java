package app.document.actions;

import android.net.Uri;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import app.docs.callbacks.PdfManager;

/**
 * Coroutine block that imports the content at the given Uri into the activity. The result of
 * importDocument is this block's result.
 */
public final class ImportUriJob extends ac.i_2 implements hc.c_2 {

	public final DocumentActivity $activity;
	public final Uri $uri;

	public ImportUriJob(Uri uri, DocumentActivity documentActivity, Yb.f_2 continuation) {
		super(2, continuation);
		this.$uri = uri;
		this.$activity = documentActivity;
	}

	@Override
	public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
		Uri uri = this.$uri;
		DocumentActivity documentActivity = this.$activity;
		return new ImportUriJob(uri, documentActivity, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ImportUriJob) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		T3.f_2.L0(result);
		PdfManager pdfManager = com.facebook.appevents.g_2.c();
		Uri uri = this.$uri;
		DocumentActivity documentActivity = this.$activity;
		return pdfManager.importDocument(documentActivity, uri);
	}
}
