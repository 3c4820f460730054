/*
 * Handles taps on a folder row for FolderAdapter, choosing behaviour by the action code it was
 * built with. Action 0 opens the folder popup menu on the tapped view and hands item picks to
 * FolderMenuItemClickListener. Any other code either returns the tag to the caller in select mode
 * or opens FolderActivity. Both paths read state that must already be set: the adapter's context
 * from onCreateViewHolder, and the fragment's analytics tracker.
 */
package app.folderview;

import app.folder.cache.FolderRow;

import app.folder.tasks.FolderMenuItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import app.config.AnalyticsTracker;

import mironor.scanner.docs.core.data.entities.SortedTags;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment;
import mironor.scanner.docs.pdf.R;

public final class FolderClickListener implements View.OnClickListener {
    /**
     * 0 means the more button. The adapter passes 1 for the row body, which the default branch
     * handles.
     */
    public final int action;
    public final FolderAdapter adapter;
    /**
     * Position captured at bind time, used to index the adapter's folders list.
     */
    public final int position;

    public FolderClickListener(FolderAdapter folderAdapter, int i, int i2) {
        this.action = i2;
        this.adapter = folderAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        FolderAdapter folderAdapter = this.adapter;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Context context = folderAdapter.context;
                if (context != null) {
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    popupMenu.getMenuInflater().inflate(R.menu.folder_actionmode_menu, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new FolderMenuItemClickListener(folderAdapter, i, 2));
                    popupMenu.show();
                    return;
                }
                // The context is only set in onCreateViewHolder, and reaching here without it
                // throws UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                Object obj = folderAdapter.folders.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "folders[position]");
                FolderRow folderRow = (FolderRow) obj;
                boolean selectMode = folderAdapter.isSelectMode;
                FragmentRef fragmentRef = folderAdapter.fragmentRef;
                fragmentRef.getClass();
                FolderViewFragment fragment = fragmentRef.fragment;
                SortedTags sortedTag = folderRow.tag;
                // In select mode the listener replies with RESULT_OK (-1) and the tag's id under
                // SELECTED_FOLDER_ID, then closes the activity.
                if (selectMode) {
                    Intent intent = new Intent();
                    intent.putExtra("SELECTED_FOLDER_ID", sortedTag.getId());
                    fragment.requireActivity().setResult(-1, intent);
                    fragment.requireActivity().finish();
                    return;
                } else {
                    AnalyticsTracker analyticsTracker = fragment.appDependency;
                    if (analyticsTracker != null) {
                        analyticsTracker.trackEvent("select_content", "folder_opened", (android.os.Bundle) null, String.valueOf(folderRow.itemCount));
                        FragmentActivity activity = fragment.getActivity();
                        Intent intent2 = new Intent(activity, FolderActivity.class);
                        intent2.putExtra("FOLDER_ID", sortedTag.getId());
                        intent2.putExtra("FOLDER_NAME", sortedTag.getName());
                        intent2.putExtra("item_count", folderRow.itemCount);
                        // FolderActivity is started for a result with request code 2001, so the
                        // fragment receives its result.
                        fragment.startActivityForResult(intent2, 2001);
                        return;
                    }
                    // If the fragment's tracker was never set, the tap throws instead of opening
                    // the folder.
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
        }
    }
}
