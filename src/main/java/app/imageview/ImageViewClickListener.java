/*
 * One click listener serves three controls of the image-view screen, chosen by actionId. 0 starts
 * the save coroutine in the activity's lifecycle scope, 1 opens the pages popup menu, and any
 * other value opens the pages menu. Both menu branches read the current CachedFolder from the
 * activity's view model and pass its entries to ShareDialogs. A folder must therefore already be
 * loaded before either menu can open.
 */
package app.imageview;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.Dispatchers;
import app.dispatch.DispatchLambda;
import app.folder.cache.CachedFolder;
import kotlin.jvm.internal.Intrinsics;

import ads.ShareDialogs;

import java.util.ArrayList;

import mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity;

public final class ImageViewClickListener implements View.OnClickListener {
    public final int actionId;
    public final ImageViewActivity activity;

    public ImageViewClickListener(ImageViewActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDialogs shareDialogs = ShareDialogs.INSTANCE;
        ImageViewActivity imageViewActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = ImageViewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imageViewActivity, "this$0");
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(imageViewActivity);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // Runs on the main dispatcher within the activity's lifecycle scope, so the
                // coroutine is cancelled when the activity is destroyed.
                BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageViewActivityHandleSaveToMironor(imageViewActivity, null));
                return;
            case 1:
                int i2 = ImageViewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imageViewActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ImageViewModel viewModel = imageViewActivity.viewModel;
                // Throws UninitializedPropertyAccessException if the activity has not set its view
                // model yet.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Object documents = viewModel.documents.getValue();
                // documents stays null until a posted folder has been delivered, so a click before
                // then fails here with a NullPointerException.
                Intrinsics.checkNotNull(documents);
                ArrayList arrayList = ((CachedFolder) documents).entries;
                // Both popup actions receive the same entries list object; the runners differ only
                // in their mode, 0 or 1.
                ShareDialogs.showPagesPopupMenu(shareDialogs, imageViewActivity, view, arrayList, new ImageViewActionRunner(imageViewActivity, arrayList, 0), new ImageViewActionRunner(imageViewActivity, arrayList, 1));
                return;
            default:
                int i3 = ImageViewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imageViewActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ImageViewModel viewModel2 = imageViewActivity.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Object documents2 = viewModel2.documents.getValue();
                Intrinsics.checkNotNull(documents2);
                ArrayList arrayList2 = ((CachedFolder) documents2).entries;
                // Unlike the popup branch, this passes a DispatchLambda, a single runner,
                // EmptyPageAction and false to the menu.
                ShareDialogs.showPagesMenu(imageViewActivity, view, arrayList2, new DispatchLambda(imageViewActivity, 27), new ImageViewActionRunner(arrayList2, imageViewActivity), EmptyPageAction.INSTANCE, false);
                return;
        }
    }
}
