package app.transform;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mironor.scanner.docs.scanner.ui.filter.FilterActivity;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;

/**
 * The transform screen's Done, one callback per scan mode as ScanController.process runs them
 * (kind 0 document, 1 single-sided ID, 2 two-sided ID): each opens the filter screen, the step that
 * follows edge detection in every mode, through the screen's result launcher, whose result
 * (ResultHandler) is passed back up.
 */
public final class TransformCallback implements Function0<Unit> {

    public final TransformActivity activity;
    public final int kind;

    public TransformCallback(TransformActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The back side's flag goes on to the filter screen, as TransformClickAction's two-sided branch forwards it.
        this.activity.getResultLauncher().launch(new Intent(this.activity, FilterActivity.class)
                .putExtra("ID_SCAN_BACKSIDE", this.activity.getIntent().getBooleanExtra("ID_SCAN_BACKSIDE", false)));
        return Unit.INSTANCE;
    }
}
