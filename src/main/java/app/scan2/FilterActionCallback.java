package app.scan2;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwnerKt;

import app.scan.ScanController;
import app.scan.ScanStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import mironor.scanner.docs.scanner.ui.filter.FilterActivity;

/**
 * The filter screen's Done, one callback per scan mode as ScanController.advanceWithCallbacks runs
 * them (before it moves to the next step): kind 0 (document) and kind 1 (single-sided ID) save the
 * filtered document and close the screen with its result (FilterSaveCoroutine, on the IO
 * dispatcher in the screen's lifecycle scope); kind 2 (two-sided ID) does the same for the back
 * side, while on the front side (step FILTER) the screen closes with RESULT_OK so that the scan
 * screen goes on to capture the back side.
 */
public final class FilterActionCallback implements Function0<Unit> {

    public final FilterActivity activity;
    public final int kind;

    public FilterActionCallback(FilterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 2 && ScanController.currentStep == ScanStep.FILTER) {
            // The back side is not captured yet: an empty back buffer, whose pages the scan
            // screen's result (ScanResultCallback 4) counts before it captures the back side.
            ScanController.backBuffer = new document.model.PageBatch();
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
            return Unit.INSTANCE;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new FilterSaveCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
