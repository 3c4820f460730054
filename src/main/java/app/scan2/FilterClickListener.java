/*
 * Handles every clickable control of FilterActivity through one listener class, with type choosing
 * the behaviour. Type 0 goes back, 1 confirms the filtered page, 2 opens the manual brightness and
 * contrast panel, 3 cancels that panel, and any other value applies the panel's values. Panel
 * state is shared with FilterActivity and its ScanViewModel: a brightness and contrast of -1 mean
 * no manual values are saved. Type 2 writes the activity's enabled and loaded flags, and type 3
 * reads loaded. Every binding or viewModel access throws UninitializedPropertyAccessException if
 * the activity has not set that property yet.
 */
package app.scan2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.bootstrap.PremiumFeatureNavigator;

import app.docs.callbacks.PdfManager;

import app.filter.databinding.ActivityFilterBinding;

import app.iap.cache.CloseUtils;

import app.scan.ScanController;

import kotlin.jvm.internal.Intrinsics;

import document.model.PageBatch;

import mironor.scanner.docs.scanner.ui.filter.FilterActivity;

public final class FilterClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance, so one listener object is made per control. Values other than 0 to
     * 3 all fall to the default branch.
     */
    public final int type;
    public final FilterActivity activity;

    public FilterClickListener(FilterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        FilterActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = FilterActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                int i2 = FilterActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityFilterBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While the Done button is disabled the click does nothing: there is no advance
                // and no logged event.
                if (binding.btnDone.isEnabled()) {
                    PageBatch pageBatch = ScanController.currentBuffer;
                    // ScanController receives three FilterActionCallback instances bound to this
                    // activity, variants 0, 1 and 2 of the same callback class.
                    ScanController.advanceWithCallbacks(new FilterActionCallback(activity, 0), new FilterActionCallback(activity, 1), new FilterActionCallback(activity, 2));
                    PremiumFeatureNavigator remoteConfig = PdfManager.primaryHandler;
                    // primaryHandler may be unset. The Done click still advances in that case, but
                    // no filter_done event is logged.
                    if (remoteConfig != null) {
                        remoteConfig.logSelectItemEvent("filter_done", activity.getFilterName());
                    }
                }
                return;
            case 2:
                int i3 = FilterActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityFilterBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = binding2.flManualFilter;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flManualFilter");
                CloseUtils.show(frameLayout);
                // enabled stays false while the bars are seeded below, so code reading it during
                // these programmatic setProgress calls sees false. It becomes true again only
                // after both bars are set.
                activity.enabled = false;
                ScanViewModel scanViewModel = activity.viewModel;
                if (scanViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                int contrast = scanViewModel.contrast;
                // Both values at -1 mean no manual adjustment is saved, so the bars start at 50
                // for contrast and 260 for brightness. Otherwise the saved values are restored;
                // for example, contrast 70 and brightness 200 put the bars at 70 and 200.
                if (contrast == -1 && scanViewModel.brightness == -1) {
                    ActivityFilterBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.manualFilterControls.contrastBar.setProgress(50);
                    ActivityFilterBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.manualFilterControls.brightnessBar.setProgress(260);
                } else {
                    ActivityFilterBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.manualFilterControls.contrastBar.setProgress(contrast);
                    ActivityFilterBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar brightnessBar = binding6.manualFilterControls.brightnessBar;
                    ScanViewModel scanViewModel1 = activity.viewModel;
                    if (scanViewModel1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    brightnessBar.setProgress(scanViewModel1.brightness);
                }
                activity.enabled = true;
                // loaded is cleared each time the panel opens. The cancel branch reverts the image
                // only if loaded has become true since then.
                activity.loaded = false;
                return;
            case 3:
                int i4 = FilterActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The image is reset only when loaded is true. The color filter is cleared,
                // brightness and contrast return to the -1 marker that the next open checks, and
                // the current filter is applied again by its index.
                if (activity.loaded) {
                    ActivityFilterBinding binding7 = activity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.ivFilteredImage.clearColorFilter();
                    ScanViewModel scanViewModel2 = activity.viewModel;
                    if (scanViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    scanViewModel2.brightness = -1;
                    scanViewModel2.contrast = -1;
                    scanViewModel2.setFilter(scanViewModel2.filter.getIndex());
                }
                ActivityFilterBinding binding8 = activity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = binding8.flManualFilter;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.flManualFilter");
                // The panel is hidden whether or not anything was reverted.
                CloseUtils.hide(frameLayout2);
                return;
            default:
                int i5 = FilterActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityFilterBinding binding9 = activity.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout3 = binding9.flManualFilter;
                Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.flManualFilter");
                CloseUtils.hide(frameLayout3);
                ScanViewModel scanViewModel3 = activity.viewModel;
                if (scanViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ActivityFilterBinding binding10 = activity.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Applying reads both bars back into the view model. The next open therefore takes
                // the restore branch with these values, unless both read -1.
                scanViewModel3.brightness = binding10.manualFilterControls.brightnessBar.getProgress();
                ScanViewModel scanViewModel4 = activity.viewModel;
                if (scanViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ActivityFilterBinding binding11 = activity.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                scanViewModel4.contrast = binding11.manualFilterControls.contrastBar.getProgress();
                PremiumFeatureNavigator remoteConfig2 = PdfManager.primaryHandler;
                if (remoteConfig2 != null) {
                    // filter_adjustment is logged with the current filter name only when
                    // primaryHandler is set. The values are saved either way.
                    remoteConfig2.logSelectItemEvent("filter_adjustment", activity.getFilterName());
                }
                return;
        }
    }
}
