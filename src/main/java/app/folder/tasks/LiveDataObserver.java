/*
 * Observes LiveData values for several screens; the type chosen at construction decides how host,
 * subject and extra are cast and used. Types 0, 1 and 2 watch the WorkInfo of a share link job for
 * the folder screen, a file view fragment and the search screen. On SUCCEEDED they launch share
 * link creation on the IO dispatcher in the host's lifecycle scope, on FAILED they post a state
 * change to the host's view model, and any other state is ignored. The default type maps each
 * non-null value with a function on a background scope and posts the result.
 */
package app.folder.tasks;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.folder.cache.CachedFolder;
import kotlinx.coroutines.BuildersKt;
import fileview.actions.ShareLinkAction;
import app.home2.HomeViewModel;
import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import app.folders.CreateShareLinkContinuationKt;
import app.folders.SearchViewModel;

public final class LiveDataObserver implements Observer {
    public final int $type;
    /**
     * host, subject and extra are untyped so that one class serves every branch; values of the
     * wrong type for the chosen branch fail with ClassCastException on the first change.
     */
    public final Object host;
    public final Object subject;
    public final Object extra;

    public LiveDataObserver(int type, Object host, Object subject, Object extra) {
        this.$type = type;
        this.host = host;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.$type;
        Object extra = this.extra;
        Object subject = this.subject;
        Object host = this.host;
        // types 0-2 react to a share link upload job, any other type maps a value on a background scope
        switch (type) {
            case 0: {
                FolderActivity activity = (FolderActivity) host;
                SharedLink sharedLink = (SharedLink) subject;
                CachedFolder document = (CachedFolder) extra;
                WorkInfo workInfo = (WorkInfo) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(sharedLink, "$sharedLink");
                Intrinsics.checkNotNullParameter(document, "$document");
                Intrinsics.checkNotNullParameter(workInfo, "workInfo");
                // States other than SUCCEEDED and FAILED, such as RUNNING or CANCELLED, change
                // nothing.
                WorkInfo.State state = workInfo.getState();
                if (state == WorkInfo.State.SUCCEEDED) {
                    // Share link creation runs on the IO dispatcher in the activity's lifecycle
                    // scope, so it is cancelled if the activity is destroyed first.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CreateShareLinkCoroutineKt.createShareLinkCoroutine(activity.viewModel, sharedLink, document, c));
                } else if (state == WorkInfo.State.FAILED) {
                    SharedLinkViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // after it is never reached; viewModel must be set before a failure
                        // arrives.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Posting false ends the loading state; postValue may be called from any
                    // thread.
                    viewModel.getLoadingState().postValue(Boolean.FALSE);
                }
                return;
            }
            case 1: {
                FileViewFragment fragment = (FileViewFragment) host;
                SharedLink sharedLink = (SharedLink) subject;
                CachedFolder document = (CachedFolder) extra;
                WorkInfo workInfo = (WorkInfo) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sharedLink, "$sharedLink");
                Intrinsics.checkNotNullParameter(document, "$document");
                Intrinsics.checkNotNullParameter(workInfo, "workInfo");
                WorkInfo.State state = workInfo.getState();
                if (state == WorkInfo.State.SUCCEEDED) {
                    // Unlike the other two branches, this work is a ShareLinkAction object bound
                    // to the fragment rather than a lambda.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShareLinkAction(fragment, sharedLink, document, null));
                } else if (state == WorkInfo.State.FAILED) {
                    HomeViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // A failure posts the pair ("", true) to the fragment's error state.
                    viewModel.getErrorState().postValue(new Pair("", Boolean.TRUE));
                }
                return;
            }
            case 2: {
                SearchActivity activity = (SearchActivity) host;
                SharedLink sharedLink = (SharedLink) subject;
                CachedFolder document = (CachedFolder) extra;
                WorkInfo workInfo = (WorkInfo) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(sharedLink, "$sharedLink");
                Intrinsics.checkNotNullParameter(document, "$document");
                Intrinsics.checkNotNullParameter(workInfo, "workInfo");
                WorkInfo.State state = workInfo.getState();
                if (state == WorkInfo.State.SUCCEEDED) {
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CreateShareLinkContinuationKt.createShareLink(activity.viewModel, document, sharedLink, c));
                } else if (state == WorkInfo.State.FAILED) {
                    SearchViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The search screen reports a failure through isFiltered with the same ("",
                    // true) pair that the file view uses.
                    viewModel.isFiltered.postValue(new Pair("", Boolean.TRUE));
                }
                return;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) host;
                androidx.lifecycle.MutableLiveData result = (androidx.lifecycle.MutableLiveData) subject;
                Function1 mapFunction = (Function1) extra;
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                // Null values are skipped, so the mapping function never receives null; each
                // non-null change starts its own coroutine, and results are posted in whatever
                // order those coroutines finish.
                if (obj != null) {
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> { result.postValue(mapFunction.invoke(obj)); return Unit.INSTANCE; });
                }
                return;
            }
        }
    }
}
