/*
 * Dialog click handler whose two untyped fields, target and callback, are cast according to
 * inputKey. Key 0 passes an EditText's text to a callback. Keys 1 to 3 launch a folder task in the
 * lifecycle scope of the activity or fragment held in target. Any other key picks a string from an
 * ElementX list by the clicked index. If the key does not match the stored objects, the casts fail
 * with a ClassCastException at click time, not at construction.
 */
package ads;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import app.folder.cache.CachedFolder;
import app.folder.tasks.DeleteFolderFromCloudCoroutine;
import app.folders.SearchRefreshTask;
import fileview.actions.DeleteFolderFromCloudCoroutineKt;
import app.sheets2.MultiModeBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import mironor.scanner.docs.auth.data.entities.ElementX;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick, and so also fixes which types target and callback must hold.
     */
    public final int inputKey;
    public final Object target;
    public final Object callback;

    public DialogClickListener(int inputKey, Object target, Object callback) {
        this.inputKey = inputKey;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.inputKey) {
            case 0: {
                EditText input = (EditText) this.target;
                Function1 updateClick = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(updateClick, "$onUpdateClick");
                // The text is passed exactly as typed, with no blank check in this branch, so an
                // empty string can reach the callback.
                updateClick.invoke(input.getText().toString());
                return;
            }
            case 1: {
                FolderActivity activity = (FolderActivity) this.target;
                CachedFolder folder = (CachedFolder) this.callback;
                int defaultValue = FolderActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(folder, "$document");
                // The job belongs to the activity's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed. launch returns at once and the click handler does not
                // wait for the deletion.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // The job runs on the main dispatcher, and the task object receives the folder,
                // the activity and a null continuation.
                BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFolderFromCloudCoroutine(folder, activity, null));
                return;
            }
            case 2: {
                FileViewFragment fragment = (FileViewFragment) this.target;
                CachedFolder document = (CachedFolder) this.callback;
                int noFlags = FileViewFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(document, "$document");
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // Works like key 1 but uses the fragment's lifecycle scope. The body is a lambda
                // that calls deleteFolderFromCloud with the document, the fragment and the
                // coroutine's continuation.
                BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> DeleteFolderFromCloudCoroutineKt.deleteFolderFromCloud(document, fragment, cont));
                return;
            }
            case 3: {
                SearchActivity activity = (SearchActivity) this.target;
                CachedFolder document = (CachedFolder) this.callback;
                int defaultTab = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(document, "$document");
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // Launches SearchRefreshTask for the document on the main dispatcher, tied to the
                // search activity's lifecycle.
                BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchRefreshTask(document, activity, null));
                return;
            }
            default: {
                ElementX elementX = (ElementX) this.target;
                Function1 onSelect = (Function1) this.callback;
                int defaultMode = MultiModeBottomSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(elementX, "$elementX");
                Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");

                // which is used directly as the list index, so it must lie in 0..size-1 or get
                // throws. Example: with the list ["A4", "Letter"] and which 1, "Letter" is passed
                // to onSelect and the dialog is dismissed.
                List<String> list = elementX.getTextList();
                String selected;

                if (list != null) {
                    selected = list.get(which);
                } else {
                    selected = null;
                }

                // A null list or a null entry skips both the callback and the dismissal, which
                // leaves the dialog open.
                if (selected != null) {
                    onSelect.invoke(selected);
                    dialogInterface.dismiss();
                }
                return;
            }
        }
    }
}
