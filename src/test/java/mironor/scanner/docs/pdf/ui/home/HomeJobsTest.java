package mironor.scanner.docs.pdf.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.module.DocumentRepository;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's jobs: its two lists from the database, the folder dialog, the menu and the drawer. */
@RunWith(StartApp.AndroidRunner.class)
public class HomeJobsTest {

    public static HomeActivity home() throws Exception {
        return (HomeActivity) StartApp.start();
    }

    public static DocumentRepository repository() {
        return (DocumentRepository) MironorApp.Companion.getAppComponent().documentsRepositoryProvider.get();
    }

    /** Database work off the main thread, as the app does it. */
    public static <T> T io(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    public static boolean shows(HomeActivity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void aSavedDocumentShowsInTheDocsTab() throws Exception {
        HomeActivity activity = home();
        io(() -> repository().createFolder("Tax return.pdf", false));
        activity.viewModel.refreshData();
        waitFor(() -> listed(activity, "Tax return"));
        assertTrue(listed(activity, "Tax return"));
    }

    /** Whether the Docs tab's list holds a row for the document of that name. */
    static boolean listed(HomeActivity activity, String name) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                firstOf(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, fileview.actions.DocumentListAdapter.class);
        if (list == null) return false;
        fileview.actions.DocumentListAdapter adapter = (fileview.actions.DocumentListAdapter) list.getAdapter();
        for (int i = 1; i < adapter.getItemCount(); i++) {
            if (name.equals(adapter.getItem(i).folder.getDisplayName())) return true;
        }
        return false;
    }

    static View firstOf(View view, Class<?> type, Class<?> adapterType) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView
                && adapterType.isInstance(((androidx.recyclerview.widget.RecyclerView) view).getAdapter())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type, adapterType);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aSavedFolderShowsInTheFoldersTab() throws Exception {
        HomeActivity activity = home();
        io(() -> repository().createTag(null, null, "Statements"));
        activity.binding.viewPagerFileFolder.setCurrentItem(1, false);
        activity.viewModel.refreshData();
        waitFor(() -> shows(activity, "Statements"));
        assertTrue(shows(activity, "Statements"));
    }

    @Test
    public void theAddFolderDialogSavesTheFolder() throws Exception {
        HomeActivity activity = home();
        shadowOf(activity).clickMenuItem(R.id.folderPlus);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) firstOf(dialog.getWindow().getDecorView(), EditText.class)).setText("  Bills ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> false);
        assertNotNull(io(() -> repository().getTagByName("Bills", true)));
    }

    @Test
    public void aBlankFolderNameSavesNothing() throws Exception {
        HomeActivity activity = home();
        long before = io(() -> repository().countRootFolderTags());
        shadowOf(activity).clickMenuItem(R.id.folderPlus);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) firstOf(dialog.getWindow().getDecorView(), EditText.class)).setText("   ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, (long) io(() -> repository().countRootFolderTags()));
    }

    @Test
    public void sortingByNameOrdersTheDocuments() throws Exception {
        HomeActivity activity = home();
        io(() -> repository().createFolder("Beta", false));
        io(() -> repository().createFolder("alpha", false));
        io(() -> repository().createFolder("Gamma", false));
        shadowOf(activity).clickMenuItem(R.id.sort);
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.sort_name_az));
        waitFor(() -> "alpha Beta Gamma ".equals(order(activity)));
        assertEquals("alpha Beta Gamma ", order(activity));
    }

    /** This test's documents in the order of the list (the database outlives a test). */
    static String order(HomeActivity activity) {
        StringBuilder names = new StringBuilder();
        java.util.List<app.folder.cache.CachedFolder> list = activity.viewModel.getSortedLiveFolders().getValue();
        if (list == null) return "";
        for (app.folder.cache.CachedFolder f : list) {
            String name = f.folder.getDisplayName();
            if ("alpha".equals(name) || "Beta".equals(name) || "Gamma".equals(name)) names.append(name).append(' ');
        }
        return names.toString();
    }

    @Test
    public void theSearchItemOpensTheSearchScreen() throws Exception {
        HomeActivity activity = home();
        shadowOf(activity).clickMenuItem(R.id.itemSearch);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDrawersSettingsOpensTheSettingsScreen() throws Exception {
        HomeActivity activity = home();
        android.widget.ExpandableListView menu = activity.binding.listNavMenu;
        int settings = -1;
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            if (activity.getString(R.string.settings).equals(((app.listing.ListGroup) menu.getExpandableListAdapter().getGroup(i)).title)) settings = i;
        }
        menu.expandGroup(settings);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(mironor.scanner.docs.pdf.ui.settings.SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDrawersHeaderOffersSignInWhenSignedOut() throws Exception {
        HomeActivity activity = home();
        activity.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    public static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstOf(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
