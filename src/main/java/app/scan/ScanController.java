/*
 * Process-wide state machine for the scanning flow, kept entirely in static fields. setScanMode
 * picks a mode, resets the step to CAPTURE and allocates the page buffers. proceed, process and
 * advanceWithCallbacks then run the mode's callback and step forward through that mode's step
 * list, while goBack undoes buffer work and steps backward. All callers share the same mode, step
 * and buffers, and until setScanMode runs, currentBuffer is null and the document step list is in
 * use.
 */
package app.scan;

import document.model.PageBatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ScanController {
    public static PageBatch backBuffer;

    /**
     * The batch the active step works on; in the ID modes it starts as the same object as
     * frontBuffer, so pages added through it appear in both.
     */
    public static PageBatch currentBuffer;

    public static final List<ScanStep> docProcessingSteps;
    public static PageBatch frontBuffer;
    /**
     * Holds the same three steps as the document list, so the single-sided ID flow ends at FILTER.
     */
    public static final List<ScanStep> identityFrontSteps;
    public static final List<ScanStep> identitySteps;
    public static ScanMode scanMode;
    public static ScanStep currentStep;

    static {
        docProcessingSteps = kotlin.collections.CollectionsKt.listOf(new ScanStep[]{ScanStep.CAPTURE, ScanStep.EDGE_DETECTION, ScanStep.FILTER});
        identityFrontSteps = kotlin.collections.CollectionsKt.listOf(new ScanStep[]{ScanStep.CAPTURE, ScanStep.EDGE_DETECTION, ScanStep.FILTER});
        // Front side, then back side, then CARD_ORIENTATION; the backside steps occur only in
        // ID_SCAN_DOUBLE.
        identitySteps = kotlin.collections.CollectionsKt.listOf(new ScanStep[]{ScanStep.CAPTURE, ScanStep.EDGE_DETECTION, ScanStep.FILTER, ScanStep.CAPTURE_BACKSIDE, ScanStep.EDGE_DETECTION_BACKSIDE, ScanStep.FILTER_BACKSIDE, ScanStep.CARD_ORIENTATION});
        scanMode = ScanMode.DOCUMENT;
        currentStep = ScanStep.CAPTURE;
    }

    // Last position of the step in the list, or 0 when it is absent.
    public static int indexOf(List<? extends ScanStep> list, ScanStep scanStep) {
        // Because an absent step also yields 0, a step missing from the list is treated as the
        // first one: in DOCUMENT mode with currentStep CAPTURE_BACKSIDE, advancing moves to
        // EDGE_DETECTION.
        Iterator<? extends ScanStep> iterator = list.iterator();
        int found = 0;
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            // index only goes negative after wrapping past Integer.MAX_VALUE, which
            // throwIndexOverflow reports.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (((ScanStep) iterator.next()) == scanStep) {
                found = index;
            }
            index = nextIndex;
        }
        return found;
    }

    public static void advanceWithCallbacks(kotlin.jvm.functions.Function0 documentAction, kotlin.jvm.functions.Function0 singleIdAction, kotlin.jvm.functions.Function0 doubleIdAction) {
        ScanStep nextStep;
        // The callback runs before the step changes, so it still sees the step being finished; a
        // null callback is skipped, but the step still advances.
        switch (scanMode) {
            case DOCUMENT:
                if (documentAction != null) {
                    documentAction.invoke();
                }
                break;
            case ID_SCAN_SINGLE:
                if (singleIdAction != null) {
                    singleIdAction.invoke();
                }
                break;
            case ID_SCAN_DOUBLE:
                if (doubleIdAction != null) {
                    doubleIdAction.invoke();
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown scan mode " + scanMode);
        }
        List<ScanStep> steps;
        switch (scanMode) {
            case DOCUMENT:
                steps = docProcessingSteps;
                break;
            case ID_SCAN_SINGLE:
                steps = identityFrontSteps;
                break;
            case ID_SCAN_DOUBLE:
                steps = identitySteps;
                break;
            default:
                throw new IllegalArgumentException("Unknown scan mode " + scanMode);
        }
        int i2 = ScanController.indexOf(steps, currentStep);
        // At the last step the flow stays put: DOCUMENT at FILTER (index 2, last index 2) remains
        // FILTER, while CAPTURE (index 0) moves to EDGE_DETECTION.
        if (i2 == kotlin.collections.CollectionsKt.getLastIndex(steps)) {
            nextStep = currentStep;
        } else {
            nextStep = steps.get(i2 + 1);
        }
        if (currentStep != nextStep) {
            currentStep = nextStep;
            Objects.toString(nextStep);
        }
    }
    /** The transform screen's Done: advanceWithCallbacks under the name its click handler uses. */
    public static void process(kotlin.jvm.functions.Function0 documentAction, kotlin.jvm.functions.Function0 singleIdAction, kotlin.jvm.functions.Function0 doubleIdAction) {
        advanceWithCallbacks(documentAction, singleIdAction, doubleIdAction);
    }

    /** The scan screen's "proceed": advanceWithCallbacks under the name its callbacks use. */
    public static void proceed(kotlin.jvm.functions.Function0 documentAction, kotlin.jvm.functions.Function0 singleIdAction, kotlin.jvm.functions.Function0 doubleIdAction) {
        advanceWithCallbacks(documentAction, singleIdAction, doubleIdAction);
    }

    public static void goBack() {
        switch (ScanController.scanMode) {
            case DOCUMENT:
                break;
            case ID_SCAN_SINGLE:
                // Going back from EDGE_DETECTION returns to CAPTURE, so the captured pages are
                // discarded for a fresh capture; DOCUMENT mode keeps its pages.
                if (ScanController.currentStep == ScanStep.EDGE_DETECTION) {
                    PageBatch pageBatch = ScanController.currentBuffer;
                    if (pageBatch != null) {
                        ArrayList pages = pageBatch.pages;
                        if (pages != null) {
                            pages.clear();
                        }
                    }
                }
                break;
            case ID_SCAN_DOUBLE:
                if (ScanController.currentStep == ScanStep.EDGE_DETECTION || ScanController.currentStep == ScanStep.EDGE_DETECTION_BACKSIDE) {
                    PageBatch pageBatch = ScanController.currentBuffer;
                    if (pageBatch != null) {
                        ArrayList pages = pageBatch.pages;
                        if (pages != null) {
                            pages.clear();
                        }
                    }
                }
                // Leaving the backside capture restores the front batch as current and drops the
                // back one before the step falls back to FILTER.
                if (ScanController.currentStep == ScanStep.CAPTURE_BACKSIDE) {
                    ScanController.currentBuffer = ScanController.frontBuffer;
                    ScanController.backBuffer = null;
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown scan mode " + ScanController.scanMode);
        }
        List<ScanStep> steps;
        switch (ScanController.scanMode) {
            case DOCUMENT:
                steps = ScanController.docProcessingSteps;
                break;
            case ID_SCAN_SINGLE:
                steps = ScanController.identityFrontSteps;
                break;
            case ID_SCAN_DOUBLE:
                steps = ScanController.identitySteps;
                break;
            default:
                throw new IllegalArgumentException("Unknown scan mode " + ScanController.scanMode);
        }
        int i = ScanController.indexOf(steps, ScanController.currentStep);
        // At the first step goBack leaves the step unchanged; otherwise it moves one back, for
        // example ID_SCAN_DOUBLE at CAPTURE_BACKSIDE (index 3) to FILTER (index 2).
        ScanStep scanStep = i == 0 ? ScanController.currentStep : steps.get(i - 1);
        if (ScanController.currentStep != scanStep) {
            ScanController.currentStep = scanStep;
            Objects.toString(scanStep);
        }
    }
    public static void setScanMode(ScanMode mode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
        ScanController.scanMode = mode;
        // Switching modes always restarts at CAPTURE and replaces the buffers, detaching any
        // batches from an earlier flow.
        currentStep = ScanStep.CAPTURE;
        switch (ScanController.scanMode) {
            case DOCUMENT:
                currentBuffer = new PageBatch();
                frontBuffer = null;
                backBuffer = null;
                break;
            case ID_SCAN_SINGLE:
            case ID_SCAN_DOUBLE:
                // One new batch serves as both the front and the current buffer.
                PageBatch pageBatch = new PageBatch();
                frontBuffer = pageBatch;
                backBuffer = null;
                currentBuffer = pageBatch;
                break;
            default:
                throw new IllegalArgumentException("Unknown scan mode " + ScanController.scanMode);
        }
    }
}
