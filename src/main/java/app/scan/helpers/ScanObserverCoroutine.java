/*
 * Coroutine body that prepares the scan screen. It calls setupViews, then subscribes the activity
 * to the view model's isProcessing, isBusy, pages and saveResult LiveData and to PdfManager's
 * shared scanModeStates. Each subscription uses the activity as lifecycle owner, so updates arrive
 * only while the activity is at least started and stop when it is destroyed. The view model must
 * be set before this body runs. Otherwise a read throws UninitializedPropertyAccessException, and
 * any observers already added stay registered.
 */
package app.scan.helpers;

import app.camera.LiveDataObserverAdapter;
import kotlinx.coroutines.CoroutineScope;
import app.docs.callbacks.PdfManager;
import app.observers.ActivityObserver;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class ScanObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanActivity activity;

    public ScanObserverCoroutine(ScanActivity scanActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = scanActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScanObserverCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = ScanActivity.defaultFlag;
        ScanActivity scanActivity = this.activity;
        // Views are set up before any observer is added, because an active LiveData delivers its
        // current value to a new observer right away.
        scanActivity.setupViews();
        ScanViewModel scanViewModel = scanActivity.viewModel;
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each stream gets its own ScanScreenCallback selector, 1 to 4; isBusy alone uses an
        // ActivityObserver instead.
        scanViewModel.isProcessing.observe(scanActivity, new LiveDataObserverAdapter(7, new ScanScreenCallback(scanActivity, 1)));
        // scanModeStates is a static LiveData on PdfManager, not part of this view model.
        PdfManager.scanModeStates.observe(scanActivity, new LiveDataObserverAdapter(7, new ScanScreenCallback(scanActivity, 2)));
        ScanViewModel scanViewModel2 = scanActivity.viewModel;
        if (scanViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        scanViewModel2.isBusy.observe(scanActivity, new ActivityObserver(scanActivity, 2));
        ScanViewModel scanViewModel3 = scanActivity.viewModel;
        if (scanViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        scanViewModel3.pages.observe(scanActivity, new LiveDataObserverAdapter(7, new ScanScreenCallback(scanActivity, 3)));
        ScanViewModel scanViewModel4 = scanActivity.viewModel;
        if (scanViewModel4 != null) {
            scanViewModel4.saveResult.observe(scanActivity, new LiveDataObserverAdapter(7, new ScanScreenCallback(scanActivity, 4)));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
