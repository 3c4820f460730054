/*
 * Turns results from launchers on the folder screen into background work on that activity's
 * lifecycle scope, so the work is cancelled if the activity is destroyed. The type fixed at
 * construction picks the branch: type 0 handles a scan result, and any other type handles a picked
 * Uri. A successful scan is unpacked by ScanResult.fromIntent into image Uris, original Uris,
 * document type and premium flag, which a FolderScanCompletion task then runs on the IO
 * dispatcher. A picked Uri is passed to handleUriImport on the main dispatcher.
 */
package app.folder.tasks;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.scan.ScanResult;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int $type;
    public final FolderActivity $this_attachLaunchers;

    public ActivityResultHandler(FolderActivity folderActivity, int i) {
        this.$type = i;
        this.$this_attachLaunchers = folderActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.$type;
        FolderActivity folderActivity = this.$this_attachLaunchers;
        switch (i) {
            case 0: {
                ActivityResult data = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                Intrinsics.checkNotNullParameter(data, "data");
                // -1 is Activity.RESULT_OK; a cancelled or failed scan returns another code and is
                // dropped without starting any work.
                if (data.getResultCode() == -1) {
                    ScanResult scanResult = ScanResult.fromIntent(data.getData());
                    FolderScanCompletion adLoadResult = new FolderScanCompletion(folderActivity, scanResult.imageUris, scanResult.originalUris, scanResult.docType, scanResult.premiumFeature);
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(folderActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> adLoadResult.run(c));
                    break;
                }
                break;
            }
            default: {
                // The Uri is null when the picker closes without a choice, so only a non-null Uri
                // starts an import.
                Uri it = (Uri) obj;
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                if (it != null) {
                    Function2 loadSizeBlock = (s, c) -> UriImportHandlerKt.handleUriImport(it, folderActivity, (kotlin.coroutines.Continuation) c);
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(folderActivity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, loadSizeBlock);
                    break;
                }
                break;
            }
        }
    }
}
