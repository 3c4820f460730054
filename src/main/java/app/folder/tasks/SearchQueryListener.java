/*
 * Forwards search text from a SearchView to the view model of one of four screens, chosen by the
 * type given at construction: 0 folder, 1 shared links, 2 PDF tools, and any other type PDF
 * selection. Every keystroke reaches onQueryTextChange, so the query or filter is updated at once.
 * For every type except 1, each change also logs an analytics event carrying the text. Submitting
 * does nothing beyond a null check, so results depend only on the typed text.
 */
package app.folder.tasks;

import android.widget.SearchView;

import androidx.lifecycle.ViewModelKt;
import app.config.AnalyticsTracker;
import kotlinx.coroutines.BuildersKt;
import app.databinding.PdfToolsBinding;
import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import mironor.scanner.docs.pdf.ui.mysharedlinks.MySharedLinksActivity;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.pdftools.PdfToolsViewModel;
import sharedlinks.FilterLinksCoroutine;
import sharedlinks.SharedLinksViewModel;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final BaseActivity $this_attachSearchHandler;
    public final int $type;

    public SearchQueryListener(BaseActivity baseActivity, int i) {
        this.$type = i;
        this.$this_attachSearchHandler = baseActivity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Type 0 and the default type both write to a getSearchQuery LiveData, each on its own
        // screen's view model.
        switch (this.$type) {
            case 0: {
                Intrinsics.checkNotNullParameter(newText, "p0");
                FolderActivity activity = (FolderActivity) this.$this_attachSearchHandler;
                SharedLinkViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // setValue works here because SearchView calls its listener on the main thread.
                viewModel.getSearchQuery().setValue(newText);
                activity.getAnalyticsUtils().trackEvent("select_item", "textsearch", null, newText);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(newText, "p0");
                SharedLinksViewModel viewModel = ((MySharedLinksActivity) this.$this_attachSearchHandler).getViewModel();
                // Each change launches a new FilterLinksCoroutine on the IO dispatcher in the view
                // model's scope; earlier runs are not cancelled, so runs for several keystrokes
                // can overlap.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterLinksCoroutine(viewModel, newText, null));
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(newText, "p0");
                // Clearing the text hides the results view (8 is View.GONE); the empty query is
                // still passed on below, so the view model receives it.
                if (newText.length() == 0) {
                    PdfToolsBinding binding = ((PDFToolsMenuActivity) this.$this_attachSearchHandler).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.searchResultsView.setVisibility(8);
                }
                PDFToolsMenuActivity activity = (PDFToolsMenuActivity) this.$this_attachSearchHandler;
                PdfToolsViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.documentState.setValue(newText);
                activity.getAnalyticsUtils().trackEvent("select_item", "textsearch", null, newText);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(newText, "p0");
                SelectPDFActivity activity = (SelectPDFActivity) this.$this_attachSearchHandler;
                FolderViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.getSearchQuery().setValue(newText);
                // The analytics helper for this screen is held in sharedPreferencesHolder and is
                // null-checked like a late-initialised property before use.
                AnalyticsTracker analyticsUtils = activity.sharedPreferencesHolder;
                if (analyticsUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
                analyticsUtils.trackEvent("select_item", "textsearch", null, newText);
                break;
            }
        }
        // Returning true tells SearchView that the change was handled.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Every branch only null-checks the query and returns true, so type 0 reaches the default
        // branch and a submit never triggers the SearchView's own action.
        switch (this.$type) {
            case 1:
                Intrinsics.checkNotNullParameter(query, "p0");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(query, "p0");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(query, "p0");
                break;
            default:
                Intrinsics.checkNotNullParameter(query, "p0");
                return true;
        }
        return true;
    }
}
