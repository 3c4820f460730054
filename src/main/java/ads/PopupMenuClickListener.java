package ads;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.util.kotlin.ParamChecks;
import functions.Action;

/**
 * Two-action popup menu handler. inputKey decides which menu item ids map to which action.
 */
public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Action onMergeDelete;
    public final Action onMergeKeep;
    public final int inputKey;

    public PopupMenuClickListener(Action mergeDelete, Action mergeKeep, int inputKey) {
        this.inputKey = inputKey;
        this.onMergeDelete = mergeDelete;
        this.onMergeKeep = mergeKeep;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.inputKey) {
            case 0:
                ParamChecks.requireNonNullParam(this.onMergeDelete, "$mergeDelete");
                ParamChecks.requireNonNullParam(this.onMergeKeep, "$mergeKeep");
                ParamChecks.requireNonNullParam(item, "item");
                // Ids are menu item resource ids and must match the inflated menu. Unknown ids run
                // nothing.
                switch (item.getItemId()) {
                    case 2131363313:
                        this.onMergeDelete.invoke();
                        break;
                    case 2131363314:
                        this.onMergeKeep.invoke();
                        break;
                    default:
                        break;
                }
                // Always returns true, so the click counts as consumed even for unmatched items.
                return true;
            default:
                // Here the first action is checked under the name $download and the second under
                // $delete. Id 2131362612 runs the first action and 2131362611 runs the second.
                ParamChecks.requireNonNullParam(this.onMergeDelete, "$download");
                ParamChecks.requireNonNullParam(this.onMergeKeep, "$delete");
                ParamChecks.requireNonNullParam(item, "item");
                switch (item.getItemId()) {
                    case 2131362611:
                        this.onMergeKeep.invoke();
                        break;
                    case 2131362612:
                        this.onMergeDelete.invoke();
                        break;
                    default:
                        break;
                }
                return true;
        }
    }
}
