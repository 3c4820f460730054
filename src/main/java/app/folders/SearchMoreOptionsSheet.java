package app.folders;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;

/**
 * Bottom sheet that keeps the supplied callback as its action.
 */
public final class SearchMoreOptionsSheet extends BottomSheetDialog {
    public final Function0 onAction;

    public SearchMoreOptionsSheet(SearchActivity searchActivity, SearchSupport itemCallbackFactory) {
        // The second argument selects the dialog theme.
        super(searchActivity, R.style.DocumentBottomSheetTheme);
        this.onAction = itemCallbackFactory;
    }
}
