/*
 * Popup menu handler that maps two menu ids to two stored actions, with inputKey choosing which
 * pair of ids applies. Key 0 uses the move/copy ids, and any other key uses the download/delete
 * ids.
 */
package ads;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import mironor.scanner.docs.pdf.R;

public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Function0 onMergeDelete;
    public final Function0 onMergeKeep;
    public final int inputKey;

    public PopupMenuClickListener(Function0 mergeDelete, Function0 mergeKeep, int inputKey) {
        this.inputKey = inputKey;
        this.onMergeDelete = mergeDelete;
        this.onMergeKeep = mergeKeep;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.inputKey) {
            case 0:
                // Both actions must be non-null, even though at most one runs per click.
                Intrinsics.checkNotNullParameter(this.onMergeDelete, "$mergeDelete");
                Intrinsics.checkNotNullParameter(this.onMergeKeep, "$mergeKeep");
                Intrinsics.checkNotNullParameter(item, "item");
                // R.id.move_files runs onMergeDelete and R.id.copy_files runs onMergeKeep. Any
                // other id runs nothing.
                switch (item.getItemId()) {
                    case R.id.move_files:
                        this.onMergeDelete.invoke();
                        break;
                    case R.id.copy_files:
                        this.onMergeKeep.invoke();
                        break;
                    default:
                        break;
                }
                // true is returned for every item, including unmatched ids, so the click always
                // counts as consumed and is not passed on.
                return true;
            default:
                // Here the first action is checked under the name $download and the second under
                // $delete. Id R.id.file_download runs the first action and R.id.file_delete runs the second.
                Intrinsics.checkNotNullParameter(this.onMergeDelete, "$download");
                Intrinsics.checkNotNullParameter(this.onMergeKeep, "$delete");
                Intrinsics.checkNotNullParameter(item, "item");
                switch (item.getItemId()) {
                    case R.id.file_delete:
                        this.onMergeKeep.invoke();
                        break;
                    case R.id.file_download:
                        this.onMergeDelete.invoke();
                        break;
                    default:
                        break;
                }
                // This branch also returns true for unmatched ids.
                return true;
        }
    }
}
