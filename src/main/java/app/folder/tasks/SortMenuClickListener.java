/*
 * Applies a sort choice from a popup menu on either the folder screen (type 0) or the shared links
 * screen (any other type). The four menu ids map to the same pairs on both screens: newest date to
 * DATE and DESC, oldest date to DATE and ASC, A-Z to NAME and ASC, Z-A to NAME and DESC. The
 * folder screen stores the pair on its view model, posts a refresh event and logs the choice. The
 * shared links screen hands the pair to sortLinks in one call. Every click, including one with an
 * unknown id, returns true.
 */
package app.folder.tasks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.dependency.SortField;
import app.dependency.SortOrder;
import app.events.LoadingEvent;
import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import mironor.scanner.docs.pdf.ui.mysharedlinks.MySharedLinksActivity;
import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.pdf.R;

public final class SortMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The activity that showed the menu; it is cast to the screen type the chosen branch expects,
     * so an activity that does not match the type fails with ClassCastException.
     */
    public final BaseActivity $this_showSortMenu;
    public final int $type;

    /**
     * type selects the branch in onMenuItemClick and stays fixed for the life of the listener;
     * baseActivity must be the screen that matches it.
     */
    public SortMenuClickListener(BaseActivity baseActivity, int i) {
        this.$type = i;
        this.$this_showSortMenu = baseActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.$type;
        BaseActivity $this_showSortMenu = this.$this_showSortMenu;
        // type 0 sorts the folder screen, any other type the shared links screen
        switch (i) {
            case 0: {
                FolderActivity activity = (FolderActivity) $this_showSortMenu;
                // These checks fail at once if the listener was built with a null activity or the
                // menu passes a null item.
                Intrinsics.checkNotNullParameter(activity, "$this_showSortMenu");
                Intrinsics.checkNotNullParameter(menuItem, "item");
                // Any id other than the four sort items falls to the default case and changes
                // nothing, but the click is still reported as handled.
                switch (menuItem.getItemId()) {
                    case R.id.sort_date_newest: {
                        // viewModel is read again and checked before each use, so an unset view
                        // model stops the click at the first step with nothing changed.
                        SharedLinkViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.sortField = SortField.DATE;
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.sortOrder = SortOrder.DESC;
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The event carries only Boolean.TRUE; the new sort pair is held in
                        // sortField and sortOrder on the view model, both set before this post.
                        viewModel.getRefreshEvent().postValue(new LoadingEvent(Boolean.TRUE));
                        // Logs select_item with sorting and a label naming the choice, e.g.
                        // Date(New to Old).
                        activity.getAnalyticsUtils().trackEvent("select_item", "sorting", null, "Date(New to Old)");
                        break;
                    }
                    // Repeats the newest-first steps with SortOrder.ASC, matching the label
                    // Date(Old to New).
                    case R.id.sort_date_oldest: {
                        SharedLinkViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.sortField = SortField.DATE;
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.sortOrder = SortOrder.ASC;
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.getRefreshEvent().postValue(new LoadingEvent(Boolean.TRUE));
                        activity.getAnalyticsUtils().trackEvent("select_item", "sorting", null, "Date(Old to New)");
                        break;
                    }
                    // Name sorting: A-Z uses ASC here, and Z-A below uses DESC, both on
                    // SortField.NAME.
                    case R.id.sort_name_az: {
                        SharedLinkViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.sortField = SortField.NAME;
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.sortOrder = SortOrder.ASC;
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.getRefreshEvent().postValue(new LoadingEvent(Boolean.TRUE));
                        activity.getAnalyticsUtils().trackEvent("select_item", "sorting", null, "Name (A-Z)");
                        break;
                    }
                    // Z-A repeats the A-Z steps with SortOrder.DESC.
                    case R.id.sort_name_za: {
                        SharedLinkViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.sortField = SortField.NAME;
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.sortOrder = SortOrder.DESC;
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.getRefreshEvent().postValue(new LoadingEvent(Boolean.TRUE));
                        activity.getAnalyticsUtils().trackEvent("select_item", "sorting", null, "Name(Z-A)");
                        break;
                    }
                    default:
                        break;
                }
                return true;
            }
            default: {
                // Shared links use their own SortField and SortOrder enums from the sharedlinks
                // package, not the app.dependency ones.
                MySharedLinksActivity mySharedLinksActivity = (MySharedLinksActivity) $this_showSortMenu;
                Intrinsics.checkNotNullParameter(mySharedLinksActivity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "item");
                switch (menuItem.getItemId()) {
                    case R.id.sort_date_newest:
                        // sortLinks takes field and order in one call, so this branch has no
                        // separate refresh step.
                        mySharedLinksActivity.getViewModel().sortLinks(sharedlinks.SortField.DATE, sharedlinks.SortOrder.DESC);
                        break;
                    case R.id.sort_date_oldest:
                        mySharedLinksActivity.getViewModel().sortLinks(sharedlinks.SortField.DATE, sharedlinks.SortOrder.ASC);
                        break;
                    case R.id.sort_name_az:
                        mySharedLinksActivity.getViewModel().sortLinks(sharedlinks.SortField.NAME, sharedlinks.SortOrder.ASC);
                        break;
                    case R.id.sort_name_za:
                        mySharedLinksActivity.getViewModel().sortLinks(sharedlinks.SortField.NAME, sharedlinks.SortOrder.DESC);
                        break;
                    default:
                        break;
                }
                // Unknown ids are ignored here too; returning true marks the click as consumed.
                return true;
            }
        }
    }
}
