/*
 * Handles clicks on the scan-completion screen, with one listener per button and the action code
 * given at construction choosing the branch in onClick. Each branch first logs a select_item event
 * under completion_ad_screen with a label for the button. All codes except 0 and 7 then forward to
 * the fragment's listener, cast to DocumentActivity, and do nothing more when that listener is
 * null. Code 7 instead reads the fragment's current document and opens a ToolSheetDialog, and any
 * code outside 0 to 9 takes the default branch.
 */
package app.completion;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import adapters2.AppComponentProvider;

import app.databinding.DocumentBinding;

import app.dispatch.DispatchLambda;

import app.di.PlanRepository;

import app.document.actions.DocumentViewModel;

import app.document.actions.ToolSheetDialog;

import app.folder.cache.CachedFolder;

import mironor.scanner.docs.pdf.ui.actionComplete.ScanCompleteFragment;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

public final class CompletionActionListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 9 each have a case, and every other value, such as 10 or
     * -1, runs the default branch.
     */
    public final int action;
    /**
     * Supplies the analytics logger, the listener, the view model and the profile repository that
     * the branches use.
     */
    public final ScanCompleteFragment fragment;

    public CompletionActionListener(
            ScanCompleteFragment scanCompleteFragment, int i) {
        this.action = i;
        this.fragment = scanCompleteFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ScanCompleteFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int defaultPosition = ScanCompleteFragment.DEFAULT_POSITION;
                // Throws NullPointerException naming this$0 if the fragment is null, before
                // anything is logged; every branch repeats this check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "ad");
                return;
            case 1:
                int defaultPosition2 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "rename");
                // A null listener leaves the click as an analytics event only.
                ScanCompleteListener scanCompleteListener = fragment.listener;
                if (scanCompleteListener != null) {
                    // The cast requires the listener to be a DocumentActivity; any other
                    // implementation throws ClassCastException.
                    DocumentActivity documentActivity = (DocumentActivity) scanCompleteListener ;
                     documentActivity.showRenameDialog() ;
                }
                return;
            case 2:
                int defaultPosition3 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Logs the share label and then opens the activity's document details.
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "share");
                ScanCompleteListener scanCompleteListener2 = fragment.listener;
                if (scanCompleteListener2 != null) {
                    DocumentActivity documentActivity2 = (DocumentActivity) scanCompleteListener2 ;
                    documentActivity2.showDocumentDetails() ;
                }
                return;
            case 3:
                int defaultPosition4 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same label and same rename dialog as action 1, so two buttons lead to one path.
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "rename");
                ScanCompleteListener scanCompleteListener3 = fragment.listener;
                if (scanCompleteListener3 != null) {
                    DocumentActivity documentActivity3 = (DocumentActivity) scanCompleteListener3 ;
                    documentActivity3.showRenameDialog() ;
                }
                return;
            // Logs download and opens the activity's download options when a listener is attached.
            case 4:
                int defaultPosition5 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "download");
                ScanCompleteListener scanCompleteListener4 = fragment.listener;
                if (scanCompleteListener4 != null) {
                    DocumentActivity documentActivity4 = (DocumentActivity) scanCompleteListener4 ;
                    documentActivity4.showDownloadOptions() ;
                }
                return;
            case 5:
                int defaultPosition6 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "check_pdf");
                ScanCompleteListener scanCompleteListener5 = fragment.listener;
                if (scanCompleteListener5 != null) {
                    DocumentBinding binding5 = ((DocumentActivity) scanCompleteListener5).binding;
                    // An unset binding throws UninitializedPropertyAccessException; that call
                    // always throws, so the throw null after it is never reached.
                    if (binding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the completion container is removed from layout and takes
                    // no space.
                    binding5.completionContainer.setVisibility(8) ;
                }
                return;
            case 6:
                // add pages to document
                int defaultPosition7 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "add page");
                ScanCompleteListener scanCompleteListener6 = fragment.listener;
                if (scanCompleteListener6 != null) {
                    ((DocumentActivity) scanCompleteListener6).showPermissionDialog() ;
                }
                return;
            // Unlike the other branches, this one works through the fragment's own view model and
            // a dialog rather than the activity listener.
            case 7:
                int defaultPosition8 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "edit pdf");

                // Reads the fragment's view model, not the activity's; with no current document
                // the branch ends after the first event and no dialog opens.
                CachedFolder document = fragment.getViewModel().currentDocument.getValue();
                if (document != null) {
                    // A second event under the PDFedit screen name is logged only when a document
                    // exists.
                    fragment.getAnalyticsUtils().logEvent("select_item", "PDFedit", null, "document");
                    int defaultSelection = ToolSheetDialog.DEFAULT_SELECTION;
                    androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");

                    // Both callbacks go to the dialog alongside the host activity, the profile
                    // repository and the document.
                    ScanCompleteLambda completionCallback = new ScanCompleteLambda(fragment, 2);
                    DispatchLambda dispatchLambda = new DispatchLambda(fragment, 22);

                    PlanRepository profileRepository = fragment.profileRepository;
                    // An unset repository throws before the dialog is built, so no dialog appears.
                    if (profileRepository == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
                        throw null;
                    }
                    new ToolSheetDialog(requireActivity, completionCallback, dispatchLambda, profileRepository, document).show();
                }
                return;
            // Logged as compress; the click reloads the current document on the activity.
            case 8:
                int defaultPosition9 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "compress");
                ScanCompleteListener scanCompleteListener7 = fragment.listener;
                if (scanCompleteListener7 != null) {
                    DocumentActivity documentActivity7 = (DocumentActivity) scanCompleteListener7 ;
                    // Uses the activity's view model, unlike case 7, which reads the fragment's;
                    // an unset one throws UninitializedPropertyAccessException.
                    DocumentViewModel documentViewModel = documentActivity7.viewModel;
                    if (documentViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CachedFolder cachedFolder = documentViewModel.currentDocument.getValue();
                    // The document is reloaded through loadDocumentData only when the activity has
                    // one; a null value skips the call.
                    if (cachedFolder != null) {
                            documentActivity7.loadDocumentData(cachedFolder) ;
                        }
                }
                return;

            case 9:
                int defaultPosition10 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "view pdf");
                // Opens the PDF viewer with completion_ad_screen as its argument, the same name
                // the events use.
                ScanCompleteListener scanCompleteListener8 = fragment.listener;
                if (scanCompleteListener8 != null) {
                    ((DocumentActivity) scanCompleteListener8).openPdfViewer("completion_ad_screen") ;

                }
                return;
            // Reached for any code outside 0 to 9; it logs check_pages and hides the completion
            // container exactly as case 5 does.
            default:
                int defaultPosition11 = ScanCompleteFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalyticsUtils().logEvent("select_item", "completion_ad_screen", null, "check_pages");
                ScanCompleteListener scanCompleteListener9 = fragment.listener;
                if (scanCompleteListener9 != null) {
                    DocumentActivity documentActivity9 = (DocumentActivity) scanCompleteListener9 ;
                    DocumentBinding binding9 = documentActivity9.binding;
                    if (binding9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.completionContainer.setVisibility(8) ;
                }
                return;
        }
    }
}
