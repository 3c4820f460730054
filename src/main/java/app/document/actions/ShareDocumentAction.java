/*
 * Coroutine block run when the document is shared from the top bar. It checks that the captured
 * document is non-null, launches DocumentShareTask for it in the activity's lifecycle scope and
 * logs a shareDoc analytics event with topBar as the placement. launch returns at once, so the
 * block does not wait for the share to finish.
 */
package app.document.actions;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import app.folder.cache.CachedFolder;
import model.Document;

public final class ShareDocumentAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final DocumentActivity this$0;
	public final CachedFolder document;

	public ShareDocumentAction(CachedFolder document, DocumentActivity documentActivity, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.this$0 = documentActivity;
		this.document = document;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		DocumentActivity documentActivity = this.this$0;
		CachedFolder document = this.document;
		return new ShareDocumentAction(document, documentActivity, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ShareDocumentAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		CachedFolder document = this.document;
		// A null document throws here, before anything is launched or logged.
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(document, "doc");
		DocumentActivity documentActivity = this.this$0;
		// The actual sharing runs in the activity's lifecycle scope on the main dispatcher.
		kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(documentActivity), kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new DocumentShareTask(document, documentActivity, null));
		// The event is logged once the share task has been scheduled, not when it completes. A
		// failure inside that task does not undo the logging.
		this.this$0.getAnalyticsUtils().logEvent("select_item", "shareDoc", null, "topBar");
		return kotlin.Unit.INSTANCE;
	}
}
