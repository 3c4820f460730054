package app.document.actions;

import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

/**
 * Coroutine block that creates the shared link through the view model once the document's upload
 * is done (as DocumentActivity.handleCloudUpload does for an uploaded one), logs it and clears the
 * loading flag.
 */
public final class ShareLinkAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final DocumentActivity this$0;
	public final SharedLink sharedLink;

	public ShareLinkAction(DocumentActivity documentActivity, SharedLink sharedLink, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.this$0 = documentActivity;
		this.sharedLink = sharedLink;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		return new ShareLinkAction(this.this$0, this.sharedLink, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ShareLinkAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		DocumentViewModel viewModel = this.this$0.viewModel;
		// An unset viewModel never reaches the create call.
		if (viewModel == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		viewModel.createSharedLink(this.sharedLink);
		this.this$0.getAnalyticsUtils().logEvent("select_item", "shareDocAsLink", null, null);
		// The field is read again here; loading is cleared only after the create call returns, so
		// a throwing create leaves it unchanged.
		DocumentViewModel viewModel2 = this.this$0.viewModel;
		if (viewModel2 != null) {
			viewModel2.isLoading.postValue(Boolean.FALSE);
			return kotlin.Unit.INSTANCE;
		}
		kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}
}
