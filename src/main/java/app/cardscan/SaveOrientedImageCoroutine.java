/*
 * Captures whichever card layout is visible as a bitmap, writes it as a JPEG into a cache
 * subdirectory and wraps that file in a one-page PageBatch. When PdfManager.isAllowedPackage() is
 * true, the view model turns the batch into a ScanResult whose intent is returned. Otherwise the
 * batch goes to a GetLinkCall launched in GlobalScope, and no result intent is built. In both
 * cases the activity's result is set to RESULT_OK and the activity finishes. The whole body runs
 * in a single invokeSuspend call with no suspension point.
 */
package app.cardscan;

import app.invalidation.ActionDispatcher;

import app.docs.callbacks.PdfManager;
import app.dispatch2.DispatchLambda;
import app.permissions.ScanBitmapKt;
import app.permissions.ScanMode;
import app.scan.ScanController;
import app.scan.ScanResult;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import databinding.CardOrientationBinding;

import document.model.CropData;
import document.model.PageBatch;

import app.usecases.LoadCardUseCase;

import java.io.File;
import java.util.List;

import mironor.scanner.docs.scanner.ui.cardorientation.CardOrientationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * SaveOrientedImageCoroutine — renders the visible card layout to a JPEG,
 * adds it to a page batch and finishes the activity with the result.
 */
public final class SaveOrientedImageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Screen that supplies the view model, the binding and the cache directory. Its viewModel and
     * binding fields must be set, or invokeSuspend throws.
     */
    public final CardOrientationActivity activity;

    public SaveOrientedImageCoroutine(CardOrientationActivity activity, Continuation continuation) {
        // The arity 2 matches the (scope, continuation) parameters of Function2.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the real continuation and sharing the same
        // activity.
        return new SaveOrientedImageCoroutine(this.activity, continuation);
    }

    /**
     * Builds a bound copy, runs its body at once, ignores the body's return value and always
     * returns Unit.
     */
    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((SaveOrientedImageCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        CardOrientationActivity cardOrientationActivity = this.activity;

        CardOrientationViewModel cardOrientationViewModel = cardOrientationActivity.viewModel;

        Bitmap bitmap;
        if (cardOrientationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        CardOrientationBinding cardOrientationBinding = cardOrientationActivity.binding;
        View horizontalView = null;
        if (cardOrientationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        horizontalView = cardOrientationBinding.llHorizontalLayout;

        Intrinsics.checkNotNullExpressionValue(horizontalView, "binding.llHorizontalLayout");

        // 0 is View.VISIBLE. The horizontal layout is drawn when it is visible and the vertical
        // one otherwise, matching the toggle in case 3 of CardOrientationClickListener.
        if (horizontalView.getVisibility() == 0) {
            CardOrientationBinding cardOrientationBinding2 = cardOrientationActivity.binding;
            if (cardOrientationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout llHorizontalLayout = cardOrientationBinding2.llHorizontalLayout;
            Intrinsics.checkNotNullExpressionValue(llHorizontalLayout, "binding.llHorizontalLayout");

            // drawToBitmap renders the view at its current size into a new ARGB_8888 bitmap, and
            // the view must already have been laid out.
            bitmap = androidx.core.view.ViewKt.drawToBitmap(llHorizontalLayout, Bitmap.Config.ARGB_8888);
        } else {
            CardOrientationBinding cardOrientationBinding3 = cardOrientationActivity.binding;
            if (cardOrientationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout llVerticalLayout = cardOrientationBinding3.llVerticalLayout;
            Intrinsics.checkNotNullExpressionValue(llVerticalLayout, "binding.llVerticalLayout");

            bitmap = androidx.core.view.ViewKt.drawToBitmap(llVerticalLayout, Bitmap.Config.ARGB_8888);
        }

        CropData cropData = new CropData();
        // The file goes to a fixed subdirectory of the app's cache directory; createTempFilePath
        // is given the jpg extension and that directory's absolute path.
        File outputDir = new File(cardOrientationActivity.getCacheDir(), "acme_cache");
        String outputPath = outputDir.getAbsolutePath();

        Intrinsics.checkNotNullExpressionValue(outputPath, "cachePath");

        String newPath = ScanBitmapKt.createTempFilePath("jpg", outputPath);

        // The page records the path returned by saveBitmapCompressed, not newPath.
        String savedPath = ScanBitmapKt.saveBitmapCompressed(bitmap, newPath, Bitmap.CompressFormat.JPEG);

        // path and originalPath both point at the same saved JPEG.
        cropData.path = savedPath;
        cropData.originalPath = savedPath;

        // The batch holds exactly this one page, so batchSize below is 1.
        PageBatch pageBatch = new PageBatch();
        List<CropData> pages = pageBatch.pages;
        pages.add(cropData);

        ScanMode scanMode = PdfManager.scanMode;
        PdfManager.getInstance();

        ScanResult scanResult;
        Intent orientedIntent = null;
        // When the package check fails, the batch goes to GetLinkCall along with the view model's
        // dispatch helpers. GetLinkCall is launched in GlobalScope, so it is not tied to this
        // activity and can keep running after the finish below. scanResult stays null, so the
        // result intent is null.
        if (!PdfManager.isAllowedPackage()) {
            final int batchSize = pageBatch.pages.size();

            DispatchLambda path = new DispatchLambda(22, cardOrientationViewModel, pageBatch);
            ActionDispatcher dispatcher = new ActionDispatcher(cardOrientationViewModel, 11);
            LoadCardUseCase useCase = new LoadCardUseCase();
            GlobalScope appScope = GlobalScope.INSTANCE;
            GetLinkCall tracker = new GetLinkCall(useCase, batchSize, path, dispatcher, null);
            kotlinx.coroutines.BuildersKt.launch(appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, tracker);
            scanResult = null;
        } else {
            // Otherwise the view model builds the ScanResult from the batch, and that result's
            // intent is what gets returned.
            scanResult = cardOrientationViewModel.buildResult(pageBatch);
        }

        if (scanResult != null) {
            orientedIntent = scanResult.toIntent();
        }

        PageBatch buffer = ScanController.currentBuffer;
        // -1 is Activity.RESULT_OK, which is set even when the intent is null; finish then closes
        // the screen.
        cardOrientationActivity.setResult(-1, orientedIntent);
        cardOrientationActivity.finish();

        return Unit.INSTANCE;
    }
}
