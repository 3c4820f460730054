package app.scan.helpers;

import android.graphics.Bitmap;

import document.model.CropData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of ScanViewModel.createPage for document scans: writes the page's bitmap to a
 * temp file under the view model's cache path and queues the page for edge detection
 * (SaveBitmapToFile). It finishes in one step and never suspends.
 */
public final class SavePageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final String extension;
    public final ScanViewModel viewModel;
    public final Bitmap.CompressFormat compressFormat;
    public final CropData cropData;

    public SavePageCoroutine(Bitmap bitmap, String extension, ScanViewModel viewModel, Bitmap.CompressFormat compressFormat, CropData cropData, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.extension = extension;
        this.viewModel = viewModel;
        this.compressFormat = compressFormat;
        this.cropData = cropData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePageCoroutine(this.bitmap, this.extension, this.viewModel, this.compressFormat, this.cropData, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SavePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SaveBitmapToFileKt.SaveBitmapToFile(this.bitmap, this.extension, this.viewModel, this.compressFormat, this.cropData);
        return Unit.INSTANCE;
    }
}
