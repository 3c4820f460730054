/*
 * One click listener class for the search screen, in which actionId picks what a click does. It
 * can run the search, clear the search text, start voice input, go back, toggle the super search
 * nudge, toggle the result list, or open the super search bottom sheet. Any other id opens the
 * upgrade page in an in-app web view. Every branch checks that the activity is non-null before
 * using it. The sheet branch wires the sheet's two buttons to SheetButtonClickListener kinds 0 and
 * 1.
 */
package app.folders;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.core.ui.common.InAppWebViewActivity;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;
import kotlin.jvm.internal.Intrinsics;
import utils.MiscUtils;
import mironor.scanner.docs.pdf.R;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 each have their own action, and any other value
     * falls through to the upgrade page.
     */
    public final int actionId;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.actionId = i;
        this.activity = searchActivity;
    }

    /** The search screen's own listener (SearchActivity.clickListener): kind 0, the search. */
    public SearchClickListener(SearchActivity searchActivity) {
        this(searchActivity, 0);
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultTab = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.performSearch();
                return;
            }
            case 1: {
                int defaultTab = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.getBinding().etSearch.setText("");
                return;
            }
            case 2: {
                int defaultTab = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.getAnalyticsUtils().logEvent("select_item", "voice_search_clicked", null, null);
                // Asks the platform speech recogniser for free-form speech. The recognised text
                // comes back through importLauncher's result callback, not here.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                searchActivity.importLauncher.launch(intent);
                return;
            }
            case 3: {
                int defaultTab = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 4: {
                int defaultTab = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Toggles the super search nudge and rotates its arrow
                if (searchActivity.getBinding().cvSuperSearchResultsNudge.getVisibility() == 8) {
                    View nudgeCard = searchActivity.getBinding().cvSuperSearchResultsNudge;
                    Intrinsics.checkNotNullExpressionValue(nudgeCard, "binding.cvSuperSearchResultsNudge");
                    MiscUtils.show(nudgeCard);
                    searchActivity.getBinding().ivSuperSearchResultsToggle.animate().rotation(0.0F).start();
                } else {
                    View nudgeCard = searchActivity.getBinding().cvSuperSearchResultsNudge;
                    Intrinsics.checkNotNullExpressionValue(nudgeCard, "binding.cvSuperSearchResultsNudge");
                    MiscUtils.hide(nudgeCard);
                    searchActivity.getBinding().ivSuperSearchResultsToggle.animate().rotation(180.0F).start();
                }
                return;
            }
            case 5: {
                int defaultTab = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Toggles the result list and rotates its arrow
                if (searchActivity.getBinding().rvSearchResults.getVisibility() == 8) {
                    RecyclerView resultsList = searchActivity.getBinding().rvSearchResults;
                    Intrinsics.checkNotNullExpressionValue(resultsList, "binding.rvSearchResults");
                    MiscUtils.show(resultsList);
                    searchActivity.getBinding().ivSearchResultsToggle.animate().rotation(0.0F).start();
                } else {
                    RecyclerView resultsList = searchActivity.getBinding().rvSearchResults;
                    Intrinsics.checkNotNullExpressionValue(resultsList, "binding.rvSearchResults");
                    MiscUtils.hide(resultsList);
                    searchActivity.getBinding().ivSearchResultsToggle.animate().rotation(180.0F).start();
                }
                return;
            }
            case 6: {
                int defaultTab = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // The SearchSupport built with kind 2 becomes the sheet's onAction, which the
                // primary button runs.
                SearchSupport itemCallbackFactory = new SearchSupport(searchActivity, 2);
                SearchMoreOptionsSheet sheet = new SearchMoreOptionsSheet(searchActivity, itemCallbackFactory);
                // The layout is inflated without a parent, and the next line makes the view the
                // sheet's content.
                View sheetView = LayoutInflater.from(sheet.getContext()).inflate(R.layout.bottom_sheet_get_in_app_super_search, null);
                sheet.setContentView(sheetView);
                // Kind 0 on the primary button runs the sheet's onAction. Kind 1 on the cancel
                // icon only dismisses the sheet.
                sheetView.findViewById(R.id.primary_btn).setOnClickListener(new SheetButtonClickListener(sheet, 0));
                sheetView.findViewById(R.id.ivCancel).setOnClickListener(new SheetButtonClickListener(sheet, 1));
                sheet.show();
                return;
            }
            default: {
                int defaultTab = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // The web view activity receives two extras: the localised upgrade title and the
                // upgrade page address.
                Intent intent = new Intent(searchActivity, InAppWebViewActivity.class);
                intent.putExtra("KEY_TITLE", searchActivity.getString(R.string.upgrade));
                intent.putExtra("KEY_WEBVIEW_URL", "https://scanner-app.example/upgrade");
                searchActivity.startActivity(intent);
                return;
            }
        }
    }
}
