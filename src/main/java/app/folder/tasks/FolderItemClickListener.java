/*
 * Handles clicks on one folder row of FileFolderListAdapter, identified by its list position. Kind
 * 0 shows the row's popup menu and wires it to FolderMenuItemClickListener. Any other kind opens
 * the folder in a new FolderActivity: it logs an analytics event, then passes the folder's id,
 * name and item count, plus the current navigation and move state, as intent extras. The position
 * is fixed when the listener is built, so it must still index the adapter's folders list when the
 * click arrives.
 */
package app.folder.tasks;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

import app.config.AnalyticsTracker;
import app.folder.cache.FolderRow;
import mironor.scanner.docs.core.data.entities.SortedTags;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import mironor.scanner.docs.pdf.R;

public final class FolderItemClickListener implements View.OnClickListener {
    public final int kind;
    public final FileFolderListAdapter adapter;
    public final int position;

    public FolderItemClickListener(FileFolderListAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                showFolderMenu(this.adapter, this.position, view);
                break;
            default:
                openFolder(this.adapter, this.position, view);
                break;
        }
    }


    private static void showFolderMenu(FileFolderListAdapter folderListAdapter, int position, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
        PopupMenu popupMenu = new PopupMenu(folderListAdapter.context, view);
        // The menu resource is inflated into the popup's own menu before the listener is attached
        // and the popup is shown.
        popupMenu.getMenuInflater().inflate(R.menu.folder_actionmode_menu, popupMenu.getMenu());
        // Passes kind 0 so the menu listener treats its owner as this FileFolderListAdapter.
        popupMenu.setOnMenuItemClickListener(new FolderMenuItemClickListener(folderListAdapter, position, 0));
        popupMenu.show();
    }

    private static void openFolder(FileFolderListAdapter folderListAdapter, int position, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
        // A null folders list or a null row at this position makes the click do nothing. A
        // position outside the list makes get throw.
        List mutableList = folderListAdapter.folders;
        if (mutableList != null) {
            FolderRow row = (FolderRow) mutableList.get(position);
            if (row != null) {
                FolderItemListener listener = folderListAdapter.itemListener;
                listener.getClass();
                FolderActivity activity = listener.activity;
                AnalyticsTracker analyticsUtils = activity.getAnalyticsUtils();
                int itemCount = row.itemCount;
                // The folder's item count is sent as a string value with the folder_opened event.
                analyticsUtils.trackEvent("select_content", "folder_opened", null, String.valueOf(itemCount));
                Intent intent = new Intent(activity, (Class<?>) FolderActivity.class);
                SortedTags tag = row.tag;
                // The id and name come from the row's SortedTags, so the child activity opens
                // exactly this folder.
                intent.putExtra("FOLDER_ID", tag.getId());
                intent.putExtra("FOLDER_NAME", tag.getName());
                // viewModel is a late-initialised property; reading it before the activity has set
                // it throws UninitializedPropertyAccessException. The same check repeats at each
                // read below.
                SharedLinkViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                intent.putExtra("navigation_folder_mode", viewModel.isNavigationMode());
                // Forwards the current activity's document ids into the child activity.
                intent.putExtra("DOCUMENT_ID", activity.getDocumentIds());
                intent.putExtra("item_count", itemCount);
                SharedLinkViewModel viewModel2 = activity.viewModel;
                if (viewModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                intent.putExtra("folder_to_be_moved_from", viewModel2.getFoldersToBeMovedFrom());
                SharedLinkViewModel viewModel3 = activity.viewModel;
                if (viewModel3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // In navigation mode the child is started for a result with request code 2002, so
                // its result comes back to this activity under that code. Otherwise it is started
                // normally.
                if (viewModel3.isNavigationMode()) {
                    activity.startActivityForResult(intent, 2002);
                } else {
                    activity.startActivity(intent);
                }
            }
        }
    }
}
