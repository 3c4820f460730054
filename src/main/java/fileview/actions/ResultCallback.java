/*
 * Handles the result of an activity launched from the file view. On success it parses a ScanResult
 * from the returned intent and runs ScanCompleteTask on the IO dispatcher within the fragment's
 * lifecycle scope.
 */
package fileview.actions;

import androidx.lifecycle.LifecycleCoroutineScope;
import app.scan.ScanResult;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class ResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final FileViewFragment fragment;

    public ResultCallback(FileViewFragment fileViewFragment) {
        this.fragment = fileViewFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        int i = FileViewFragment.NO_FLAGS;
        FileViewFragment fileViewFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "data");
        // -1 is Activity.RESULT_OK; cancelled or any other result codes are ignored.
        if (activityResult.getResultCode() == -1) {
            ScanResult scanResult = ScanResult.fromIntent(activityResult.getData());
            LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fileViewFragment);
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
            // The doc type, image URIs, original URIs and premium flag of scanResult are handed to
            // ScanCompleteTask; the job is cancelled if the fragment's lifecycle ends first.
            kotlinx.coroutines.BuildersKt.launch(lifecycleScope, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new ScanCompleteTask(fileViewFragment, scanResult.docType, scanResult.imageUris, scanResult.originalUris, scanResult.premiumFeature).run(cont));
        }
    }
}
