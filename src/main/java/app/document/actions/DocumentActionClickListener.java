/*
 * Routes clicks on the document screen through one listener whose action number picks the
 * behaviour, and each branch reads or changes state held by the DocumentActivity it was built
 * with. Most branches go through the activity's view model and its currentDocument value. A branch
 * that reaches an unset binding, view model or result launcher throws an
 * UninitializedPropertyAccessException. Longer work is handed to coroutines in the activity's
 * lifecycle scope or in the chat scope. Other branches open sheets, dialogs or activities whose
 * results come back through separate callbacks, and several branches log an analytics event.
 */
package app.document.actions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import app.panel.AlertDialogBuilder;
import chat.ChatViewModel;
import chat.StartChatCoroutine;
import app.databinding.DocumentBinding;
import app.config.DialogClickListener;
import app.folder.cache.CachedFolder;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import mironor.scanner.docs.pdf.ui.document.pdfviewer.BottomSheetGetInAppSuperSearch;
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity;
import ads.ShareDialogs;
import androidx.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;
import sheets.DocumentSheets;
import utils.MiscUtils;
import mironor.scanner.docs.pdf.R;

public final class DocumentActionClickListener implements View.OnClickListener {
    /**
     * Screen whose views, page adapter and view model the branches read or change; it is fixed at
     * construction.
     */
    public final DocumentActivity activity;
    /**
     * Branch selector for onClick: 0 through 18 each pick an action, and any other value falls to
     * the search branch in default.
     */
    public final int action;

    public DocumentActionClickListener(DocumentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Dispatches on action and returns after exactly one branch. v is the clicked view, and only
     * branches 7 and 8 use it; both hand it on.
     */
    @Override
    public final void onClick(View v) {
        // The action chosen at construction is read here, so the same listener instance always
        // runs the same branch.
        int i = this.action;
        DocumentActivity documentActivity = this.activity;
        switch (i) {
            // Leaves page-selection mode: the adapter drops its selection and hides its selection
            // icons, then notifyDataSetChanged redraws every row so no checked state stays
            // visible. A null adapter skips that part, but the rest of the branch still runs.
            case 0: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                PageAdapter pageAdapter = documentActivity.pageAdapter;
                if (pageAdapter != null) {
                    pageAdapter.clearSelection();
                    pageAdapter.showSelectionIcon = false;
                    pageAdapter.selectionEnabled = false;
                    pageAdapter.notifyDataSetChanged();
                }
                DocumentBinding documentBinding = documentActivity.binding;
                if (documentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Swaps the screen back: the message is hidden, and the nudge container, AI button
                // and bottom card are shown. invalidateOptionsMenu then makes the activity rebuild
                // its options menu for the new state.
                TextView tvMessage = documentBinding.tvMessage;
                Intrinsics.checkNotNullExpressionValue(tvMessage, "binding.tvMessage");
                MiscUtils.hide(tvMessage);
                DocumentBinding nudgeBinding = documentActivity.binding;
                if (nudgeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout llNudgeContainer = nudgeBinding.llNudgeContainer;
                Intrinsics.checkNotNullExpressionValue(llNudgeContainer, "binding.llNudgeContainer");
                MiscUtils.show(llNudgeContainer);
                documentActivity.updateAiButtonVisibility(true);
                DocumentBinding bottomBinding = documentActivity.binding;
                if (bottomBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardView cvBottom = bottomBinding.cvBottom;
                Intrinsics.checkNotNullExpressionValue(cvBottom, "binding.cvBottom");
                MiscUtils.show(cvBottom);
                documentActivity.invalidateOptionsMenu();
                DocumentViewModel documentViewModel = documentActivity.viewModel;
                if (documentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // A backup is scheduled only when isFetching is set and the cloudAutoBackup
                // preference is on; the preference counts as off when absent. A missing current
                // document or a null folder id skips the backup silently. Example: isFetching
                // true, preference true and folder id 7 give scheduleBackup(7).
                if (documentViewModel.isFetching
                        && PreferenceManager.getDefaultSharedPreferences(documentViewModel.sharedPrefs.getContext()).getBoolean("cloudAutoBackup", false)) {
                    CachedFolder value = documentViewModel.currentDocument.getValue();
                    if (value != null) {
                        Long id = value.folder.getId();
                        if (id != null) {
                            long longValue = id.longValue();
                            documentViewModel.workScheduler.scheduleBackup(longValue);
                        }
                    }
                }
                return;
            }
            // Starts the document chat. StartChatCoroutine runs in the chat view model's own
            // chatScope on the IO dispatcher, so it is tied to that scope rather than to the
            // activity's lifecycle.
            case 1: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                DocumentViewModel documentViewModel = documentActivity.viewModel;
                if (documentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ChatViewModel sharedState = documentViewModel.getSharedState();
                sharedState.getClass();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                StartChatCoroutine startChat = new StartChatCoroutine(sharedState, null);
                BuildersKt.launch(sharedState.chatScope, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, startChat);
                // Logged as soon as launch returns, so the event is recorded whether or not the
                // chat coroutine later completes.
                documentActivity.getAnalyticsUtils().logEvent("select_item", "docs_ai", null, "doc_inside");
                return;
            }
            // Hands the selected pages to SaveSplitPagesCoroutine. Nothing happens unless the
            // adapter exists and validateSelection passes. The coroutine runs on the main
            // dispatcher in the lifecycle scope, so it is cancelled if the activity is destroyed.
            case 2: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                PageAdapter pageAdapter = documentActivity.pageAdapter;
                ArrayList selectedPages = pageAdapter != null ? pageAdapter.getSelectedPages() : null;
                if (selectedPages != null && documentActivity.validateSelection()) {
                    documentActivity.getAnalyticsUtils().logEvent("select_content", "saveToDocs", null, "splitPDF");
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(documentActivity);
                    CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                    BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new SaveSplitPagesCoroutine(documentActivity, selectedPages, null));
                }
                return;
            }
            // Sharing needs a stored permaTokenAuth preference key; without it the user is sent to
            // SignInActivity and no sheet appears. Only the key's presence is checked, not its
            // value.
            case 3: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                if (!PreferenceManager.getDefaultSharedPreferences(documentActivity.getSharedPrefs().getContext()).contains("permaTokenAuth")) {
                    documentActivity.startActivity(new Intent(documentActivity, SignInActivity.class));
                } else {
                    DocumentViewModel documentViewModel = documentActivity.viewModel;
                    if (documentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The four extend and create flags are passed straight through to the share
                    // sheet. checkNotNull throws if no current document is loaded. The listener
                    // codes 17, 18 and 19 and link callback 0 differ from those in the manage-link
                    // branch 13.
                    boolean oneTimeExtend = documentViewModel.oneTimeExtendEnabled;
                    boolean multipleTimeExtend = documentViewModel.multipleTimeExtendEnabled;
                    boolean oneTimeCreate = documentViewModel.oneTimeCreateEnabled;
                    boolean multipleTimeCreate = documentViewModel.multipleTimeCreateEnabled;
                    DocumentListener documentListener = new DocumentListener(documentActivity, 17);
                    Object value = documentViewModel.currentDocument.getValue();
                    Intrinsics.checkNotNull(value);
                    DocumentSheets.showShareSheet(documentActivity, oneTimeExtend, multipleTimeExtend, oneTimeCreate,
                            multipleTimeCreate, null, documentListener, (CachedFolder) value,
                            new DocumentListener(documentActivity, 18), new SharedLinkCallback(documentActivity, 0),
                            new DocumentListener(documentActivity, 19), documentActivity.getAnalyticsUtils());
                }
                return;
            }
            // Deletion waits for confirmation. After validateSelection passes, this branch only
            // builds and shows a dialog. The delete itself runs later through DocumentActionLambda
            // code 4 when the positive button is pressed, and the negative button uses a separate
            // listener.
            case 4: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                if (documentActivity.validateSelection()) {
                    DocumentActionLambda documentActionLambda = new DocumentActionLambda(documentActivity, 4);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(documentActivity);
                    alertDialogBuilder.setTheme(R.string.delete_pages);
                    String message = documentActivity.getString(R.string.confirm_delete_pages);
                    alertDialogBuilder.params.message = message;
                    alertDialogBuilder.setPositiveButton(documentActivity.getString(R.string.yes_delete), new DialogClickListener(documentActionLambda, 2));
                    alertDialogBuilder.setNegativeButton(documentActivity.getString(R.string.no), new com.ixlatro.androidSDK.utility.DialogClickListener(5));
                    alertDialogBuilder.show();
                }
                return;
            }
            // Logs the compress nudge tap and passes the current document to loadDocumentData;
            // with no document loaded, nothing is logged or loaded.
            case 5: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                DocumentViewModel documentViewModel = documentActivity.viewModel;
                if (documentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CachedFolder value = documentViewModel.currentDocument.getValue();
                if (value != null) {
                    documentActivity.getAnalyticsUtils().logEvent("select_item", "compressPDF", null, "nudge");
                    documentActivity.loadDocumentData(value);
                }
                return;
            }
            // Hides the nudge close view. 8 is View.GONE, so the view also stops taking layout
            // space.
            case 6: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                DocumentBinding documentBinding = documentActivity.binding;
                if (documentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                documentBinding.nudgeClose.setVisibility(8);
                return;
            }
            // Passes the clicked view to ShowFileSizeMenuCoroutine, launched on the main
            // dispatcher in the lifecycle scope; checkNotNullExpressionValue throws if the view is
            // null.
            case 7: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(documentActivity);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ShowFileSizeMenuCoroutine(documentActivity, v, null));
                return;
            }
            // After validateSelection passes, shows the pages popup for the clicked view. Both
            // ScanActionRunnable items (codes 2 and 3) get the same selected-pages list, read once
            // here. A null adapter means no popup is shown.
            case 8: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                if (documentActivity.validateSelection()) {
                    PageAdapter pageAdapter = documentActivity.pageAdapter;
                    if (pageAdapter != null) {
                        ArrayList selectedPages = pageAdapter.getSelectedPages();
                        ShareDialogs.showPagesPopupMenu(ShareDialogs.INSTANCE, documentActivity, v, selectedPages,
                                new ScanActionRunnable(documentActivity, selectedPages, 2),
                                new ScanActionRunnable(documentActivity, selectedPages, 3));
                    }
                }
                return;
            }
            // Opens SelectPDFActivity with multiSelect false, through resultLauncherMovePage, so
            // the choice returns to that launcher's callback. exclude_id is added only when both
            // the current document and its folder id are known; otherwise the extra is left out.
            case 9: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                if (documentActivity.validateSelection()) {
                    documentActivity.getAnalyticsUtils().logEvent("select_item", "multiselect_movepage", null, "document");
                    Intent intent = new Intent(documentActivity, SelectPDFActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 2025);
                    bundle.putBoolean("multiSelect", false);
                    DocumentViewModel documentViewModel = documentActivity.viewModel;
                    if (documentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CachedFolder cachedFolder = documentViewModel.currentDocument.getValue();
                    if (cachedFolder != null) {
                        Long id = cachedFolder.folder.getId();
                        if (id != null) {
                            bundle.putLong("exclude_id", id.longValue());
                        }
                    }
                    intent.putExtras(bundle);
                    ActivityResultLauncher activityResultLauncher = documentActivity.resultLauncherMovePage;
                    if (activityResultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherMovePage");
                        throw null;
                    }
                    activityResultLauncher.launch(intent);
                }
                return;
            }
            // Branches 10 and 11 behave the same: each opens the rename dialog for the current
            // document and does nothing when none is loaded.
            case 10: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                DocumentViewModel documentViewModel = documentActivity.viewModel;
                if (documentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CachedFolder value = documentViewModel.currentDocument.getValue();
                if (value != null) {
                    documentActivity.showRenameDialog(value);
                }
                return;
            }
            case 11: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                DocumentViewModel documentViewModel = documentActivity.viewModel;
                if (documentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CachedFolder value = documentViewModel.currentDocument.getValue();
                if (value != null) {
                    documentActivity.showRenameDialog(value);
                }
                return;
            }
            // OpenFolderCoroutine is given no dispatcher, so it runs on the lifecycle scope's own
            // main-thread dispatcher and stops when the activity is destroyed.
            case 12: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(documentActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenFolderCoroutine(documentActivity, null));
                return;
            }
            // Manage-link variant of branch 3. There is no sign-in check here. The sheet is built
            // from the same four flags with listener codes 20, 21 and 22 and link callback 1. The
            // event is logged after the sheet call returns, and a null current document still
            // throws at checkNotNull.
            case 13: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                DocumentViewModel documentViewModel = documentActivity.viewModel;
                if (documentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                boolean oneTimeExtend = documentViewModel.oneTimeExtendEnabled;
                boolean multipleTimeExtend = documentViewModel.multipleTimeExtendEnabled;
                boolean oneTimeCreate = documentViewModel.oneTimeCreateEnabled;
                boolean multipleTimeCreate = documentViewModel.multipleTimeCreateEnabled;
                DocumentListener documentListener = new DocumentListener(documentActivity, 20);
                Object value = documentViewModel.currentDocument.getValue();
                Intrinsics.checkNotNull(value);
                DocumentSheets.showShareSheet(documentActivity, oneTimeExtend, multipleTimeExtend, oneTimeCreate,
                        multipleTimeCreate, null, documentListener, (CachedFolder) value,
                        new DocumentListener(documentActivity, 21), new SharedLinkCallback(documentActivity, 1),
                        new DocumentListener(documentActivity, 22), documentActivity.getAnalyticsUtils());
                documentActivity.getAnalyticsUtils().logEvent("select_item", "manage_link", null, null);
                return;
            }
            // Opens the upgrade page in the in-app web view, titled with the upgrade string.
            case 14: {
                int init = DocumentActivity.classInit;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                Intent intent2 = new Intent(documentActivity, InAppWebViewActivity.class);
                intent2.putExtra("KEY_TITLE", documentActivity.getString(R.string.upgrade));
                intent2.putExtra("KEY_WEBVIEW_URL", "https://docs-app.example/upgrade");
                documentActivity.startActivity(intent2);
                return;
            }
            // Branches 15, 16 and 18 delegate straight to the activity, with no state checks here.
            case 15: {
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                int init = DocumentActivity.classInit;
                documentActivity.showPermissionDialog();
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                int init = DocumentActivity.classInit;
                documentActivity.showDocumentDetails();
                return;
            }
            // Needs a current document. That document is passed to the tools sheet and also bound
            // into DocumentMenuAction code 0, so menu actions use the document that was loaded at
            // tap time. DocumentListener code 0 and the profile repository are passed along too.
            case 17: {
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                DocumentViewModel documentViewModel = documentActivity.viewModel;
                if (documentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CachedFolder value = documentViewModel.currentDocument.getValue();
                if (value != null) {
                    documentActivity.getAnalyticsUtils().logEvent("select_item", "PDFedit", null, "document");
                    int toolSheetInit = ToolSheetDialog.classInit;
                    DocumentSheets.showToolsSheet(documentActivity, new DocumentListener(documentActivity, 0),
                            new DocumentMenuAction(documentActivity, value, 0), documentActivity.getProfileRepository(), value);
                }
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                int init = DocumentActivity.classInit;
                documentActivity.openPdfViewer("doc_inside");
                return;
            }
            // Any action outside 0 to 18 lands here. When isProcessing is true,
            // SearchInDocumentCoroutine runs on the main dispatcher and the click is logged.
            // Otherwise the BottomSheetGetInAppSuperSearch sheet is shown with
            // DocumentActionLambda code 0 as its callback, and nothing is logged.
            default: {
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                DocumentViewModel documentViewModel = documentActivity.viewModel;
                if (documentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (documentViewModel.isProcessing) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(documentActivity);
                    CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                    BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new SearchInDocumentCoroutine(documentActivity, null));
                    documentActivity.getAnalyticsUtils().logEvent("select_item", "search_clicks", null, "search_in_doc");
                } else {
                    BottomSheetGetInAppSuperSearch.Companion.show(documentActivity, new DocumentActionLambda(documentActivity, 0));
                }
                return;
            }
        }
    }
}
