package ads;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;

import dispatch.MainDispatcherHolder;
import scopes.LifecycleScopes;
import schedulers.CoroutineContextHolder;
import launchers.CoroutineLauncher;
import app.folder.cache.CachedFolder;
import app.folder.tasks.DeleteFolderFromCloudCoroutine;
import app.folders.SearchRefreshTask;
import app.sheets2.MultiModeBottomSheet;
import app.util.kotlin.ParamChecks;
import functions.Action1;
import concurrency.TaskDispatchers;

import java.util.List;

import mironor.scanner.docs.auth.data.entities.ElementX;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;

/**
 * Shared dialog click handler. inputKey decides how target and callback are cast, so each caller
 * must pass the types its key expects or a ClassCastException follows.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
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
                // Key 0 passes the text as entered, with no blank check.
                EditText input = (EditText) this.target;
                Action1 updateClick = (Action1) this.callback;
                ParamChecks.requireNonNullParam(updateClick, "$onUpdateClick");
                updateClick.invoke(input.getText().toString());
                return;
            }
            case 1: {
                FolderActivity activity = (FolderActivity) this.target;
                CachedFolder folder = (CachedFolder) this.callback;
                int defaultValue = FolderActivity.DEFAULT_VALUE;
                ParamChecks.requireNonNullParam(activity, "this$0");
                ParamChecks.requireNonNullParam(folder, "$document");
                LifecycleCoroutineScope scope = LifecycleScopes.getLifecycleScope(activity);
                CoroutineContextHolder defaultContext = TaskDispatchers.DEFAULT;
                // The deletion runs as a coroutine in the activity's lifecycle scope on the main
                // dispatcher, so it is tied to that activity's lifetime.
                CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, null, new DeleteFolderFromCloudCoroutine(folder, activity, null), 2);
                return;
            }
            case 2: {
                FileViewFragment fragment = (FileViewFragment) this.target;
                CachedFolder document = (CachedFolder) this.callback;
                int noFlags = FileViewFragment.NO_FLAGS;
                ParamChecks.requireNonNullParam(fragment, "this$0");
                ParamChecks.requireNonNullParam(document, "$document");
                LifecycleCoroutineScope scope = LifecycleScopes.getLifecycleScope(fragment);
                CoroutineContextHolder defaultContext = TaskDispatchers.DEFAULT;
                // Same flow as key 1, but it uses the fileview DeleteFolderFromCloudCoroutine and
                // the fragment's lifecycle scope.
                CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, null, new fileview.actions.DeleteFolderFromCloudCoroutine(document, fragment, null), 2);
                return;
            }
            case 3: {
                SearchActivity activity = (SearchActivity) this.target;
                CachedFolder document = (CachedFolder) this.callback;
                int defaultTab = SearchActivity.DEFAULT_TAB;
                ParamChecks.requireNonNullParam(activity, "this$0");
                ParamChecks.requireNonNullParam(document, "$document");
                LifecycleCoroutineScope scope = LifecycleScopes.getLifecycleScope(activity);
                CoroutineContextHolder defaultContext = TaskDispatchers.DEFAULT;
                // Key 3 launches SearchRefreshTask for the document in the search activity's
                // lifecycle scope.
                CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, null, new SearchRefreshTask(document, activity, null), 2);
                return;
            }
            default: {
                // Any key other than 0 to 3, including negatives, lands here.
                ElementX elementX = (ElementX) this.target;
                Action1 onSelect = (Action1) this.callback;
                int defaultMode = MultiModeBottomSheet.DEFAULT_MODE;
                ParamChecks.requireNonNullParam(elementX, "$elementX");
                ParamChecks.requireNonNullParam(onSelect, "$onSelect");
                ParamChecks.requireNonNullParam(dialogInterface, "dialogInterface");

                List<String> list = elementX.getTextList();
                String selected;

                if (list != null) {
                    // which is the chosen list position. list.get throws if it lies outside the
                    // list.
                    selected = list.get(which);
                } else {
                    selected = null;
                }

                // A null list or a null entry invokes nothing and leaves the dialog open.
                if (selected != null) {
                    onSelect.invoke(selected);
                    dialogInterface.dismiss();
                }
                return;
            }
        }
    }
}
