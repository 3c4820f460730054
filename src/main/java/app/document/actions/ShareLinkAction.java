package app.document.actions;

import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

/**
 * Coroutine block that revokes a shared link through the view model, logs it and clears the
 * loading flag.
 */
public final class ShareLinkAction extends ac.i_2 implements hc.c_2 {

	public final DocumentActivity this$0;
	public final SharedLink sharedLink;

	public ShareLinkAction(DocumentActivity documentActivity, SharedLink sharedLink, Yb.f_2 continuation) {
		super(2, continuation);
		this.this$0 = documentActivity;
		this.sharedLink = sharedLink;
	}

	@Override
	public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
		return new ShareLinkAction(this.this$0, this.sharedLink, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ShareLinkAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		T3.f_2.L0(result);
		DocumentViewModel viewModel = this.this$0.viewModel;
		// An unset viewModel never reaches the revoke call.
		if (viewModel == null) {
			ac.b_2.E("viewModel");
			throw null;
		}
		viewModel.revokeSharedLink(this.sharedLink);
		this.this$0.getAnalyticsUtils().logEvent("select_item", "shareDocAsLink", null, null);
		// The field is read again here; loading is cleared only after the revoke call returns, so
		// a throwing revoke leaves it unchanged.
		DocumentViewModel viewModel2 = this.this$0.viewModel;
		if (viewModel2 != null) {
			viewModel2.isLoading.j(Boolean.FALSE);
			return Ub.A_2.a;
		}
		ac.b_2.E("viewModel");
		throw null;
	}
}
