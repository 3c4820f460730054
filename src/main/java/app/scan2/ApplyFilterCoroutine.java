/*
 * Coroutine body that reapplies the view model's current filter to its bitmap, publishes the
 * filtered image, clears the loading flag, and then saves the chosen filter index as the default.
 * It runs straight through without suspending.
 */
package app.scan2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.preference.PreferenceManager;

import app.permissions.PreferenceStore;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.Bitmap;

public final class ApplyFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    // Instance Fields
    public final ScanViewModel viewModel;
    public final int filterIndex;

    public ApplyFilterCoroutine(ScanViewModel scanViewModel, int filterIndex, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
        this.filterIndex = filterIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured view model and index into a fresh instance bound to the new
        // continuation; invoke relies on this before running the body.
        return new ApplyFilterCoroutine(this.viewModel, this.filterIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyFilterCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ScanViewModel scanViewModel = this.viewModel;
        Bitmap bitmap = scanViewModel.bitmap;
        // The filter applied comes from the view model's filter field, and filterIndex is only
        // persisted below. A missing bitmap still posts null, so observers get an update either
        // way.
        scanViewModel.progress.postValue(bitmap != null ? scanViewModel.applyFilter(scanViewModel.filter, bitmap) : null);
        scanViewModel.loading.postValue(Boolean.FALSE);
        PreferenceStore preferenceStore = scanViewModel.prefs;
        preferenceStore.getClass();
        // Stores the index under "DEFAULT_FILTER" using apply(), which writes asynchronously and
        // does not block this body.
        PreferenceManager.getDefaultSharedPreferences(preferenceStore.application).edit().putInt("DEFAULT_FILTER", this.filterIndex).apply();
        return Unit.INSTANCE;
    }
}
