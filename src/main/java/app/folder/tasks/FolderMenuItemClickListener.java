/*
 * Handles popup menu item clicks for three kinds of owner. For folder list and folder grid menus
 * it looks up the FolderRow at the stored position, then either shows an info dialog or opens a
 * rename dialog prefilled with the folder's current name. For the home sort menu it writes a sort
 * field and order into HomeViewModel, reloads according to the list type and logs the chosen sort.
 * Each handler returns true, so the click counts as handled even when the item id matches nothing.
 */
package app.folder.tasks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import ads.ShareDialogs;
import app.dependency.SortField;
import app.dependency.SortOrder;
import app.cloud.signin.DateConverter;
import app.dispatch2.DispatchLambda;
import app.events.LoadingEvent;
import app.folder.cache.FolderRow;
import app.folderview.FolderAdapter;
import app.folderview.FragmentRef;
import app.folderview.RenameTagFolderContinuation;
import app.home2.HomeViewModel;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment;
import mironor.scanner.docs.pdf.R;

/**
 * One listener for three menus, chosen by kind: 0 casts owner to FileFolderListAdapter, 1 to
 * HomeActivity (position then carries the list type), any other to FolderAdapter. An owner of the
 * wrong type throws ClassCastException on the first click.
 */
public final class FolderMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    public FolderMenuItemClickListener(Object owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                return onFolderListMenuItem((FileFolderListAdapter) this.owner, this.position, menuItem);
            case 1:
                return onSortMenuItem(this.position, (HomeActivity) this.owner, menuItem);
            default:
                return onFolderViewMenuItem((FolderAdapter) this.owner, this.position, menuItem);
        }
    }


    /**
     * Rows come from the adapter's nullable folders list. A null list or a null row skips both
     * actions, yet the click is still reported as handled.
     */
    private static boolean onFolderListMenuItem(FileFolderListAdapter folderListAdapter, int position, MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        FolderItemListener listener = folderListAdapter.itemListener;
        List mutableList = folderListAdapter.folders;
        if (itemId == R.id.folder_details) {
            if (mutableList != null) {
                FolderRow row = (FolderRow) mutableList.get(position);
                if (row != null) {
                    listener.getClass();
                    FolderActivity this_showInfo = listener.activity;
                    // The info dialog receives a DispatchLambda carrying the row and the activity.
                    ShareDialogs.INSTANCE.showInfoDialog(this_showInfo, new DispatchLambda(11, row, this_showInfo));
                }
            }
        } else if (itemId == R.id.rename_folder && mutableList != null) {
            FolderRow row = (FolderRow) mutableList.get(position);
            if (row != null) {
                listener.getClass();
                int activityDefault = FolderActivity.DEFAULT_VALUE;
                FolderActivity this_showNameFolderDialog = listener.activity;
                this_showNameFolderDialog.getClass();
                String name = row.tag.getName();
                // A folder with no name gets no rename dialog.
                if (name != null) {
                    int dialogDefault = FolderNameDialog.defaultValue;
                    // RenameFolderUiCoroutine receives the activity and the row. The dialog is
                    // prefilled with the current name and runs in the activity's lifecycle scope.
                    NameDialogs.showNameDialog("Rename", this_showNameFolderDialog, new RenameFolderUiCoroutine(this_showNameFolderDialog, row, null), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this_showNameFolderDialog), name, 32);
                }
            }
        }
        return true;
    }

    /**
     * listType is the value stored as position. A listType of 0 reloads documents through
     * refreshDocuments; any other value posts a LoadingEvent(true) on documentName instead.
     */
    private static boolean onSortMenuItem(int listType, HomeActivity homeActivity, MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeActivity, "$this_showSortMenu");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
        // Each case sets sortBy before sortOrder and only then reloads, so the reload sees both
        // new values. An id matching no case changes nothing.
        switch (menuItem.getItemId()) {
            // Newest first is DATE with DESC.
            case R.id.sort_date_newest:
                HomeViewModel viewModel = homeActivity.getViewModel();
                SortField sortField = SortField.DATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortField, "<set-?>");
                viewModel.sortBy = sortField;
                HomeViewModel viewModel2 = homeActivity.getViewModel();
                SortOrder sortOrder = SortOrder.DESC;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortOrder, "<set-?>");
                viewModel2.sortOrder = sortOrder;
                if (listType == 0) {
                    homeActivity.getViewModel().refreshDocuments();
                } else {
                    // postValue hands the event to the main thread later, so observers do not see
                    // it before this method returns.
                    homeActivity.getViewModel().documentName.postValue(new LoadingEvent(Boolean.TRUE));
                }
                homeActivity.getAnalyticsUtils().trackEvent("select_item", "sorting", null, "Date(New to Old)");
                break;
            // Oldest first is DATE with ASC.
            case R.id.sort_date_oldest:
                HomeViewModel viewModel3 = homeActivity.getViewModel();
                SortField sortField2 = SortField.DATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortField2, "<set-?>");
                viewModel3.sortBy = sortField2;
                HomeViewModel viewModel4 = homeActivity.getViewModel();
                SortOrder sortOrder2 = SortOrder.ASC;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortOrder2, "<set-?>");
                viewModel4.sortOrder = sortOrder2;
                if (listType == 0) {
                    homeActivity.getViewModel().refreshDocuments();
                } else {
                    homeActivity.getViewModel().documentName.postValue(new LoadingEvent(Boolean.TRUE));
                }
                homeActivity.getAnalyticsUtils().trackEvent("select_item", "sorting", null, "Date(Old to New)");
                break;
            // A to Z is NAME with ASC.
            case R.id.sort_name_az:
                HomeViewModel viewModel5 = homeActivity.getViewModel();
                SortField sortField3 = SortField.NAME;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortField3, "<set-?>");
                viewModel5.sortBy = sortField3;
                HomeViewModel viewModel6 = homeActivity.getViewModel();
                SortOrder sortOrder3 = SortOrder.ASC;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortOrder3, "<set-?>");
                viewModel6.sortOrder = sortOrder3;
                if (listType == 0) {
                    homeActivity.getViewModel().refreshDocuments();
                } else {
                    homeActivity.getViewModel().documentName.postValue(new LoadingEvent(Boolean.TRUE));
                }
                homeActivity.getAnalyticsUtils().trackEvent("select_item", "sorting", null, "Name (A-Z)");
                break;
            // Z to A is NAME with DESC.
            case R.id.sort_name_za:
                HomeViewModel viewModel7 = homeActivity.getViewModel();
                SortField sortField4 = SortField.NAME;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortField4, "<set-?>");
                viewModel7.sortBy = sortField4;
                HomeViewModel viewModel8 = homeActivity.getViewModel();
                SortOrder sortOrder4 = SortOrder.DESC;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortOrder4, "<set-?>");
                viewModel8.sortOrder = sortOrder4;
                if (listType == 0) {
                    homeActivity.getViewModel().refreshDocuments();
                } else {
                    homeActivity.getViewModel().documentName.postValue(new LoadingEvent(Boolean.TRUE));
                }
                homeActivity.getAnalyticsUtils().trackEvent("select_item", "sorting", null, "Name(Z-A)");
                break;
        }
        return true;
    }

    /**
     * Here folders is an ArrayList read without a null check. A null entry fails the not-null
     * check, and a position outside the list makes get throw.
     */
    private static boolean onFolderViewMenuItem(FolderAdapter folderAdapter, int position, MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        ArrayList arrayList = folderAdapter.folders;
        FragmentRef fragmentRef = folderAdapter.fragmentRef;
        if (itemId == R.id.folder_details) {
            Object obj = arrayList.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "folders[position]");
            FolderRow row = (FolderRow) obj;
            fragmentRef.getClass();
            androidx.fragment.app.Fragment fragment = fragmentRef.fragment;
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            FragmentActivity requireActivity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Unlike the list variant, the info callback receives the row and the fragment rather
            // than an activity.
            ShareDialogs.INSTANCE.showInfoDialog(requireActivity, new DispatchLambda(15, row, fragment));
        } else if (itemId == R.id.rename_folder) {
            Object obj2 = arrayList.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "folders[position]");
            FolderRow row2 = (FolderRow) obj2;
            fragmentRef.getClass();
            int fragmentFlag = FolderViewFragment.initialFlag;
            // The same fragment reference as above, used here as a FolderViewFragment for the
            // rename path.
            FolderViewFragment folderViewFragment = fragmentRef.fragment;
            folderViewFragment.getClass();
            String name = row2.tag.getName();
            if (name != null) {
                int dialogDefault = FolderNameDialog.defaultValue;
                FragmentActivity requireActivity2 = folderViewFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                RenameTagFolderContinuation renameTagFolderContinuation = new RenameTagFolderContinuation(folderViewFragment, row2, null);
                // The dialog runs in the fragment's lifecycle scope, so it is tied to the fragment
                // rather than to its activity.
                NameDialogs.showNameDialog("Rename", requireActivity2, renameTagFolderContinuation, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(folderViewFragment), name, 32);
            }
        }
        return true;
    }
}
