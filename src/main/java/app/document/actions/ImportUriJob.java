/*
 * Coroutine block that asks the PdfManager singleton whether the PDF at the captured uri is
 * password protected, using the activity as context. That answer becomes the block's result.
 * create copies uri and activity into a new instance, and invoke builds one and runs it with Unit.
 */
package app.document.actions;

import android.net.Uri;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import app.docs.callbacks.PdfManager;

public final class ImportUriJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final DocumentActivity $activity;
	public final Uri $uri;

	public ImportUriJob(Uri uri, DocumentActivity documentActivity, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.$uri = uri;
		this.$activity = documentActivity;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		Uri uri = this.$uri;
		DocumentActivity documentActivity = this.$activity;
		return new ImportUriJob(uri, documentActivity, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ImportUriJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failure passed in is rethrown before the check is made.
		kotlin.ResultKt.throwOnFailure(result);
		PdfManager pdfManager = PdfManager.getInstance();
		Uri uri = this.$uri;
		DocumentActivity documentActivity = this.$activity;
		return pdfManager.isPasswordProtected(documentActivity, uri);
	}
}
