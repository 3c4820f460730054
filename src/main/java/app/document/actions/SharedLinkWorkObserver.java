/*
 * Watches the WorkInfo of the work behind a shared link and reacts when it ends. On success it
 * launches ShareLinkAction for the stored link on the IO dispatcher in the activity's lifecycle
 * scope, and on failure it clears the view model's isLoading flag. Enqueued, running, blocked and
 * cancelled states are ignored, so a cancelled job leaves isLoading as it was.
 */
package app.document.actions;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SharedLinkWorkObserver implements Observer {
    public final DocumentActivity activity;
    public final SharedLink sharedLink;

    public SharedLinkWorkObserver(DocumentActivity documentActivity, SharedLink sharedLink) {
        this.activity = documentActivity;
        this.sharedLink = sharedLink;
    }

    /**
     * Called on each WorkInfo change. The success branch returns early, so the failure check is
     * reached only for other states.
     */
    @Override
    public final void onChanged(Object obj) {
        WorkInfo it = (WorkInfo) obj;
        int init = DocumentActivity.classInit;
        DocumentActivity documentActivity = this.activity;
        Intrinsics.checkNotNullParameter(documentActivity, "this$0");
        SharedLink sharedLink = this.sharedLink;
        Intrinsics.checkNotNullParameter(sharedLink, "$sharedLink");
        Intrinsics.checkNotNullParameter(it, "workInfo");
        if (it.getState() == WorkInfo.State.SUCCEEDED) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(documentActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareLinkAction(documentActivity, sharedLink, null));
            return;
        }
        if (it.getState() == WorkInfo.State.FAILED) {
            DocumentViewModel documentViewModel = documentActivity.viewModel;
            if (documentViewModel != null) {
                documentViewModel.isLoading.setValue(Boolean.FALSE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
