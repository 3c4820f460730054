/*
 * Finishes the filter screen. It saves the view model's document into the app cache folder and
 * logs the chosen filter name as an analytics event. It then either returns a built scan result to
 * the caller or starts a background link request and returns no data. On every path that does not
 * throw, the result code is RESULT_OK (-1) before the activity finishes.
 */
package app.scan2;

import app.usecases.LoadCardUseCase;
import app.cardscan.GetLinkCall;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;

import app.docs.callbacks.PdfManager;

import app.bootstrap.PremiumFeatureNavigator;

import app.config.AnalyticsTracker;

import app.invalidation.ActionDispatcher;

import app.scan.ScanController;
import app.scan.ScanResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import document.model.PageBatch;

import plans.RetryClickListener;

import android.content.Intent;

import java.io.File;

import mironor.scanner.docs.scanner.ui.filter.FilterActivity;

public final class FilterSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    // Instance Fields
    public final FilterActivity activity;

    public FilterSaveCoroutine(FilterActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterSaveCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterSaveCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        FilterActivity filterActivity = this.activity;
        ScanViewModel scanViewModel = filterActivity.viewModel;
        // viewModel is assigned after construction. Reading it before then throws an
        // uninitialized-property exception rather than a NullPointerException.
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The document is written under cacheDir/scanapp_cache, and the path is recomputed on each
        // run.
        String absolutePath = new File(filterActivity.getCacheDir(), "scanapp_cache").getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "File(cacheDir, SCANAPP_CACHE_FOLDER).absolutePath");
        scanViewModel.saveDocument(absolutePath);
        // The view model is read again after saving, with the same uninitialized check.
        ScanViewModel scanViewModel2 = filterActivity.viewModel;
        if (scanViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        PremiumFeatureNavigator premiumFeatureNavigator = PdfManager.primaryHandler;
        // Analytics is skipped when no primary handler is registered. Once a handler exists, a
        // missing tracker throws instead of being skipped.
        if (premiumFeatureNavigator != null) {
            String str = scanViewModel2.filterName;
            Intrinsics.checkNotNullParameter(str, "eventName");
            AnalyticsTracker analyticsTracker = premiumFeatureNavigator.app.analyticsTracker;
            if (analyticsTracker != null) {
                analyticsTracker.trackEvent("select_content", str, null, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                throw null;
            }
        }
        Intent intent = null;
        PdfManager.getInstance();
        ScanResult buildResult = null;
        // When isAllowedPackage() is false, no result is built. A GetLinkCall coroutine is
        // launched in GlobalScope with the page count and two callbacks wrapping the view model,
        // so it can outlive this activity, and the activity returns a null intent.
        if (!PdfManager.isAllowedPackage()) {
            PageBatch pageBatch = scanViewModel2.document;
            if (pageBatch != null) {
                int size = pageBatch.pages.size();
                RetryClickListener retryClickListener = new RetryClickListener(scanViewModel2, 8);
                ActionDispatcher actionDispatcher = new ActionDispatcher(scanViewModel2, 12);
                LoadCardUseCase loadCardUseCase = new LoadCardUseCase();
                BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetLinkCall(loadCardUseCase, size, retryClickListener, actionDispatcher, null));
            } else {
                // A missing document throws here, before anything is launched or the result is
                // set.
                Intrinsics.throwUninitializedPropertyAccessException("document");
                throw null;
            }
        } else {
            // Otherwise the view model builds the result, and its intent becomes the returned
            // data.
            buildResult = scanViewModel2.buildResult();
        }
        filterActivity.setResult(-1, buildResult != null ? buildResult.toIntent() : intent);
        filterActivity.finish();
        PageBatch currentBuffer = ScanController.currentBuffer;
        return Unit.INSTANCE;
    }
}
