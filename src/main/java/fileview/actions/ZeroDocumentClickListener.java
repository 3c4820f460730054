/*
 * Click handler for ZeroDocumentFragmentView, where the int given at construction picks the
 * action. Code 0 is the scan button: it may load a blocker ad, logs scan_begin and resets the view
 * model's selectedDocuments to an empty list. Any other code logs explore_tools and opens the PDF
 * tools menu. Both branches need the view's viewModel and AnalyticsTracker fields set, or they
 * throw UninitializedPropertyAccessException.
 */
package fileview.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;

import ads.BlockerAdManager;
import app.config.AnalyticsTracker;
import app.home2.HomeViewModel;
import app.plan2.UserPlanRecord;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.ZeroDocumentFragmentView;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;

public final class ZeroDocumentClickListener implements View.OnClickListener {
    public final int actionId;
    public final ZeroDocumentFragmentView fragment;

    public ZeroDocumentClickListener(ZeroDocumentFragmentView zeroDocumentFragmentView, int i) {
        this.actionId = i;
        this.fragment = zeroDocumentFragmentView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ZeroDocumentFragmentView zeroDocumentFragmentView = this.fragment;
        switch (i) {
            case 0:
                int i2 = ZeroDocumentFragmentView.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zeroDocumentFragmentView, "this$0");
                HomeViewModel documentShareViewModel = zeroDocumentFragmentView.viewModel;
                if (documentShareViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // isInitialized is true once any value has been set, but that value can still be
                // null, hence the null check below.
                if (documentShareViewModel.profileState.isInitialized()) {
                    HomeViewModel documentShareViewModel2 = zeroDocumentFragmentView.viewModel;
                    if (documentShareViewModel2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    UserPlanRecord userPlanRecord = (UserPlanRecord) documentShareViewModel2.profileState.getValue();
                    // The ad is loaded only for a plan with showAds set; without profile data no
                    // ad is requested and the click carries on.
                    if (userPlanRecord != null && userPlanRecord.showAds) {
                        // The homeDataStore field holds the BlockerAdManager.
                        BlockerAdManager blockerAdManager = zeroDocumentFragmentView.homeDataStore;
                        if (blockerAdManager == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("blockerAdManager");
                            throw null;
                        }
                        Context requireContext = zeroDocumentFragmentView.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        int fullWidth = AdSize.FULL_WIDTH;
                        blockerAdManager.loadBlockerAd(requireContext);
                    }
                }
                // The preferences field holds the AnalyticsTracker; the event is logged whether or
                // not an ad was loaded.
                AnalyticsTracker analyticsTracker = zeroDocumentFragmentView.preferences;
                if (analyticsTracker == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
                analyticsTracker.trackEvent("select_item", "scan_begin", null, "green_button_zero_document");
                HomeViewModel documentShareViewModel3 = zeroDocumentFragmentView.viewModel;
                if (documentShareViewModel3 != null) {
                    // setValue requires the main thread, where click callbacks run; a new empty
                    // list replaces any previous selection.
                    documentShareViewModel3.selectedDocuments.setValue(new ArrayList());
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                int i3 = ZeroDocumentFragmentView.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zeroDocumentFragmentView, "this$0");
                AnalyticsTracker analyticsTracker2 = zeroDocumentFragmentView.preferences;
                if (analyticsTracker2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
                analyticsTracker2.trackEvent("select_item", "explore_tools", null, "home");
                // requireActivity throws IllegalStateException if the view is detached, by which
                // point the event has already been logged.
                zeroDocumentFragmentView.startActivity(new Intent(zeroDocumentFragmentView.requireActivity(), PDFToolsMenuActivity.class));
                return;
        }
    }
}
