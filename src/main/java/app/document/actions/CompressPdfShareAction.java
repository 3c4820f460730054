/*
 * Coroutine block that logs a compress-PDF share selection to analytics and then reloads the
 * document's data in the activity. create copies the captured document and activity into a fresh
 * instance for each start, and invoke builds that instance and runs it at once with Unit as its
 * input.
 */
package app.document.actions;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import app.folder.cache.CachedFolder;
import model.Document;

public final class CompressPdfShareAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final DocumentActivity this$0;
	public final CachedFolder document;

	public CompressPdfShareAction(CachedFolder document, DocumentActivity documentActivity, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.this$0 = documentActivity;
		this.document = document;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		DocumentActivity documentActivity = this.this$0;
		CachedFolder document = this.document;
		return new CompressPdfShareAction(document, documentActivity, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((CompressPdfShareAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failure passed in is rethrown here, before anything is logged.
		kotlin.ResultKt.throwOnFailure(result);
		this.this$0.getAnalyticsUtils().logEvent("select_item", "compressPDF", null, "share");
		// Reloading comes after the event is logged, so a throwing logEvent skips it.
		this.this$0.loadDocumentData(this.document);
		return kotlin.Unit.INSTANCE;
	}
}
