/*
 * Handles taps on the page-selection screen's action buttons and picks the work from the action
 * code given at construction: 0 saves or processes the document, 1 shares the checked pages, and
 * any other code downloads them. Each branch reads the checked pages from the activity's page
 * adapter and the document and loading flag from its view model. It then launches a coroutine task
 * in the activity's lifecycle scope. The activity's integer flag selects the path case 0 takes,
 * and under flag 2001 every case refuses an empty selection with a snackbar.
 */
package pageselector;

import app.pdftools.ScanCodeTracker;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

/**
 * The action code is fixed per instance, so one class can serve several buttons that share the
 * same activity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final SelectPageActivity activity;

    public ActionClickListener(SelectPageActivity selectPageActivity, int action) {
        this.action = action;
        this.activity = selectPageActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Codes other than 0 and 1 all fall to the download branch.
        switch (this.action) {
            case 0: {
                final SelectPageActivity selectPageActivity = this.activity;
                // Fails at once with a null-pointer error if the listener was built without an
                // activity.
                Intrinsics.checkNotNullParameter(selectPageActivity, "this$0");
                SelectPageViewModel viewModel = selectPageActivity.viewModel;
                // A view model that was never assigned raises the uninitialized-property error;
                // the throw after it is never reached and only ends the branch for the compiler's
                // flow checks.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Loading is raised before any check, so every early exit below must set it back
                // to FALSE; the launch paths other than flag 2008 leave it TRUE when this method
                // returns.
                viewModel.loading.setValue(Boolean.TRUE);
                PageAdapter pageAdapter = selectPageActivity.pageAdapter;
                // Null only when the activity has no adapter yet; a null list passes the emptiness
                // checks below and reaches the task as null.
                final ArrayList selectedPages = pageAdapter != null ? pageAdapter.getSelectedPages() : null;
                SelectPageViewModel viewModel2 = selectPageActivity.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CachedFolder cachedFolder = (CachedFolder) viewModel2.selectedDocument.d();
                // With no document, nothing is launched and the else branch clears the loading
                // flag.
                if (cachedFolder != null) {
                    int flag = selectPageActivity.flag;
                    // Under flag 2001 at least one checked page is required whenever an adapter
                    // exists.
                    if (flag == 2001) {
                        if (selectedPages != null && selectedPages.isEmpty()) {
                            String string = selectPageActivity.getString(R.string.select_page);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_page)");
                            selectPageActivity.showErrorSnackbar(string);
                            SelectPageViewModel viewModel3 = selectPageActivity.viewModel;
                            if (viewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            viewModel3.loading.setValue(Boolean.FALSE);
                            return;
                        }
                        selectPageActivity.getAnalyticsUtils().logEvent("select_content", "saveToMironor", null, selectPageActivity.toolName);
                        // The save task runs on the main dispatcher and receives the selection as
                        // read above.
                        kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(selectPageActivity), kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, null, new SaveToMironorTask(selectPageActivity, selectedPages, null), 2, null);
                    } else if (flag == 2007 && selectPageActivity.getIntent().getBooleanExtra("isFromPassword", false)) {
                        selectPageActivity.getAnalyticsUtils().logEvent("select_content", "saveToMironor", null, selectPageActivity.toolName);
                        // getStringExtra yields null when the extra is absent, and that null is
                        // stored as the folder password.
                        String stringExtra = selectPageActivity.getIntent().getStringExtra("password");
                        // The password is set on the folder before the task is launched, so the
                        // task sees it.
                        cachedFolder.folder.setFolderPassword(stringExtra);
                        kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(selectPageActivity), kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, null, new SaveWithPasswordTask(cachedFolder, selectPageActivity, null), 2, null);
                    } else {
                        int flag2 = selectPageActivity.flag;
                        // Flags that reach here are neither 2001 nor 2007 with the password extra,
                        // so 2007 without it also arrives here.
                        if (flag2 == 2008) {
                            SelectPageViewModel viewModel3 = selectPageActivity.viewModel;
                            if (viewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // This path clears the loading flag itself before launching, unlike
                            // the other launches in this case.
                            viewModel3.loading.setValue(Boolean.FALSE);
                            kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(selectPageActivity), kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, null, new OrganizeTask(selectPageActivity, null), 2, null);
                        } else if (flag2 == 2003) {
                            // This export path logs no analytics event and runs on the IO
                            // dispatcher.
                            kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(selectPageActivity), Dispatchers.getIO(), null, new ExportDocumentTask(selectPageActivity, null), 2, null);
                        } else {
                            // The fallback logs the same saveToMironor event as flag 2001.
                            selectPageActivity.getAnalyticsUtils().logEvent("select_content", "saveToMironor", null, selectPageActivity.toolName);
                            // The fallback runs on the IO dispatcher with the whole document
                            // rather than the selection.
                            kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(selectPageActivity), Dispatchers.getIO(), null, new SaveDocumentTask(cachedFolder, selectPageActivity, null), 2, null);
                        }
                    }
                    ((ScanCodeTracker) selectPageActivity.lazyDelegate.getValue()).trackEvent(selectPageActivity.getToolEventName(selectPageActivity.flag));
                } else {
                    // The tracker event is skipped on this path because no task was started.
                    viewModel2.loading.setValue(Boolean.FALSE);
                }
                return;
            }
            // Share: same loading and empty-selection rules as case 0, but it needs no document.
            case 1: {
                SelectPageActivity selectPageActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(selectPageActivity2, "this$0");
                SelectPageViewModel viewModel = selectPageActivity2.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.loading.setValue(Boolean.TRUE);
                PageAdapter pageAdapter2 = selectPageActivity2.pageAdapter;
                ArrayList selectedPages2 = pageAdapter2 != null ? pageAdapter2.getSelectedPages() : null;
                // For flags other than 2001 an empty or null selection is passed on unchanged.
                if (selectPageActivity2.flag == 2001 && selectedPages2 != null && selectedPages2.isEmpty()) {
                    String string2 = selectPageActivity2.getString(R.string.select_page);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.select_page)");
                    selectPageActivity2.showErrorSnackbar(string2);
                    SelectPageViewModel viewModel2 = selectPageActivity2.viewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel2.loading.setValue(Boolean.FALSE);
                    return;
                }
                selectPageActivity2.getAnalyticsUtils().logEvent("select_content", "sharePDFTools", null, selectPageActivity2.toolName);
                // The share task runs on the main dispatcher and gets the selection as read,
                // possibly null.
                kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(selectPageActivity2), kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, null, new SharePagesTask(selectPageActivity2, selectedPages2, null), 2, null);
                return;
            }
            // Download: unlike the other cases, loading is not raised first, yet the
            // empty-selection exit still sets it to FALSE.
            default: {
                SelectPageActivity selectPageActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(selectPageActivity3, "this$0");
                PageAdapter pageAdapter3 = selectPageActivity3.pageAdapter;
                ArrayList selectedPages3 = pageAdapter3 != null ? pageAdapter3.getSelectedPages() : null;
                if (selectPageActivity3.flag == 2001 && selectedPages3 != null && selectedPages3.isEmpty()) {
                    String string3 = selectPageActivity3.getString(R.string.select_page);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_page)");
                    selectPageActivity3.showErrorSnackbar(string3);
                    SelectPageViewModel viewModel = selectPageActivity3.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.loading.setValue(Boolean.FALSE);
                    return;
                }
                // The event is logged before the document check, so it is recorded even when no
                // document exists and nothing is launched.
                selectPageActivity3.getAnalyticsUtils().logEvent("select_content", "downloadPDFTools", null, selectPageActivity3.toolName);
                SelectPageViewModel viewModel = selectPageActivity3.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CachedFolder cachedFolder3 = (CachedFolder) viewModel.selectedDocument.d();
                if (cachedFolder3 != null) {
                    // Tracking follows only a successful launch; with no document the method
                    // returns without touching the loading flag.
                    kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(selectPageActivity3), kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, null, new DownloadPagesTask(selectPageActivity3, selectedPages3, cachedFolder3, null), 2, null);
                    ((ScanCodeTracker) selectPageActivity3.lazyDelegate.getValue()).trackEvent(selectPageActivity3.getToolEventName(selectPageActivity3.flag));
                }
                return;
            }
        }
    }
}
