/*
 * Activity result callback for the search screen, in which actionId picks how a returning result
 * is handled. Kind 0 ignores the result and, if the activity's searchFocused flag is set, re-runs
 * the current query once through the view model. Kind 1 puts the first voice-recognition phrase
 * into the search box and searches. Any other kind shows a moved-document toast. Kinds other than
 * 0 act only when the result code is -1, which is Activity.RESULT_OK.
 */
package app.folders;

import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.Dispatchers;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SearchResultCallback implements ActivityResultCallback<ActivityResult> {

    public final int actionId;
    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity searchActivity, int actionId) {
        this.actionId = actionId;
        this.activity = searchActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.actionId;
        SearchActivity searchActivity = this.activity;
        ArrayList<String> stringArrayListExtra = null;
        ActivityResult activityResult = obj;
        switch (i) {
            case 0:
                int i2 = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "<anonymous parameter 0>");
                // Re-runs the pending query once after returning to the screen
                if (searchActivity.searchFocused) {
                    // The flag is cleared first, so later results do nothing until searchFocused
                    // is set again.
                    searchActivity.searchFocused = false;
                    SearchViewModel searchViewModel = searchActivity.viewModel;
                    // viewModel is a late-initialised property, and reading it before it is set
                    // throws UninitializedPropertyAccessException.
                    if (searchViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String str = searchViewModel.searchQuery.getValue();
                    // A null query, where nothing has been typed yet, launches nothing.
                    if (str != null) {
                        SearchViewModel searchViewModel2 = searchActivity.viewModel;
                        if (searchViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Launched in the view model's scope on IO, so it outlives this callback
                        // and is cancelled when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PostMessageContinuation(searchViewModel2, str, null));
                    }
                }
                return;
            case 1:
                int i3 = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // The recogniser returns its candidate phrases in this list, and only the
                        // first is used.
                        stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    }
                    String str2;
                    // If there is no data, no list, or a null first entry, an empty string is used
                    // and the search box is cleared.
                    if (stringArrayListExtra == null || (str2 = stringArrayListExtra.get(0)) == null) {
                        str2 = "";
                    }
                    searchActivity.getBinding().etSearch.setText(str2);
                    // Puts the cursor at the end of the inserted text before searching. For
                    // example, "invoice" leaves it at position 7.
                    searchActivity.getBinding().etSearch.setSelection(str2.length());
                    searchActivity.performSearch();
                }
                return;
            default:
                int i4 = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(searchActivity);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Launched on the main dispatcher in the activity's lifecycle scope. This is
                    // needed because the coroutine shows a toast and calls setValue, which must
                    // run on the main thread.
                    BuildersKt.launch(lifecycleScope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ShowMovedToastCoroutine(searchActivity, null));
                }
                return;
        }
    }
}
