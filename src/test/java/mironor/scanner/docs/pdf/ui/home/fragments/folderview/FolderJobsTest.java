/*
 * Drives the home screen's folders tab and the folder screen through their views, the way a user
 * would, and checks both the screen and the repository's stored folders. Folders (tags) and
 * documents are made straight in the repository on a background thread through HomeJobsTest.io;
 * the tab is then shown and its data reloaded, and rows are looked up by the name they show.
 * Dialogs, popups and started activities are read back through Robolectric's shadows, and each
 * started screen is built by hand from the intent it was given. The database outlives each test,
 * so lookups search by name and scroll instead of counting rows.
 */
package mironor.scanner.docs.pdf.ui.home.fragments.folderview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import app.folderview.FolderAdapter;
import app.folderview.FolderViewHolder;
import mironor.scanner.docs.core.data.entities.FolderTag;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The home screen's folders tab: opening, renaming and deleting a folder from its row. */
@RunWith(StartApp.AndroidRunner.class)
public class FolderJobsTest {

    /** The home screen on its folders tab, listing one saved folder; its row. */
    static FolderViewHolder folderRow(HomeActivity activity, String name) throws Exception {
        // The tag is stored before the tab is shown, so the refresh in shownRow loads it.
        HomeJobsTest.io(() -> HomeJobsTest.repository().createTag(null, null, name));
        return shownRow(activity, name);
    }

    /** The home screen on its folders tab; the row of the folder of that name. */
    static FolderViewHolder shownRow(HomeActivity activity, String name) throws Exception {
        // Page 1 of the pager is the folders tab; smooth scrolling is off so the switch has taken
        // effect before the refresh.
        activity.binding.viewPagerFileFolder.setCurrentItem(1, false);
        // Without this reload, a folder stored after the tab first loaded would not be listed.
        activity.viewModel.refreshData();
        // Polls until the name is on screen, so the loop below finds a bound row rather than an
        // empty list.
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(activity, name));
        RecyclerView list = folderList(activity.getWindow().getDecorView());
        // Only the children laid out now are searched, so a row below the screen is missed and the
        // method throws; scrolledRow scrolls instead.
        for (int i = 0; i < list.getChildCount(); i++) {
            FolderViewHolder row = (FolderViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (name.contentEquals(row.nameView.getText())) return row;
        }
        throw new AssertionError("no row for " + name);
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView backed by a FolderAdapter,
     * which tells the folder list apart from the files list in the same window; returns null if
     * there is none.
     */
    static RecyclerView folderList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof FolderAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = folderList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the row's menu button, then calls the listener of the popup Robolectric last saw with
     * the item of that id, so no menu has to be laid out or clicked.
     */
    static void chooseFromRowMenu(FolderViewHolder row, int item) {
        row.moreButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void aDocumentPutInAFolderCountsInItsRow() throws Exception {
        HomeActivity activity = HomeJobsTest.home();
        long tagId = HomeJobsTest.io(() -> HomeJobsTest.repository().createTag(null, null, "Lease"));
        HomeJobsTest.io(() -> {
            HomeJobsTest.repository().updateFolderTag(HomeJobsTest.repository().createFolder("Lease contract", false), tagId);
            return null;
        });
        FolderViewHolder row = shownRow(activity, "Lease");
        // One document was tagged with the folder, so its row's count shows "1".
        assertEquals("1", row.countView.getText().toString());
    }

    @Test
    public void aDocumentPutInNoKnownFolderGoesToTheUnnamedOneWhoseRowHasNoMenu() throws Exception {
        HomeActivity activity = HomeJobsTest.home();
        HomeJobsTest.io(() -> {
            // The document is tagged with an id that no tag was made for in this test.
            HomeJobsTest.repository().updateFolderTag(HomeJobsTest.repository().createFolder("Loose page", false), 987654321L);
            return null;
        });
        activity.binding.viewPagerFileFolder.setCurrentItem(1, false);
        activity.viewModel.refreshData();
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(activity, "Unnamed Folder"));
        RecyclerView list = folderList(activity.getWindow().getDecorView());
        FolderViewHolder unnamed = null;
        // the folders of earlier tests stay in the database: the row may lie below the screen
        for (int p = 0; unnamed == null && p < list.getAdapter().getItemCount(); p++) {
            // Scrolling one adapter position at a time, then idling the main looper, lets the list
            // bind that row before its children are read.
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                FolderViewHolder row = (FolderViewHolder) list.getChildViewHolder(list.getChildAt(i));
                if ("Unnamed Folder".contentEquals(row.nameView.getText())) unnamed = row;
            }
        }
        assertNotNull(unnamed);
        // The menu button is hidden but still takes its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, unnamed.moreButton.getVisibility());
    }

    @Test
    public void tappingAFolderOpensIt() throws Exception {
        HomeActivity activity = HomeJobsTest.home();
        FolderViewHolder row = folderRow(activity, "Receipts");
        row.mainLayout.performClick();
        // Reading the next started activity also takes it off Robolectric's queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderActivity.class.getName(), next.getComponent().getClassName());
        // The folder screen is told which folder to open by its name, in the "FOLDER_NAME" extra.
        assertEquals("Receipts", next.getStringExtra("FOLDER_NAME"));
    }

    @Test
    public void renamingAFolderSavesAndShowsTheNewName() throws Exception {
        HomeActivity activity = HomeJobsTest.home();
        FolderViewHolder row = folderRow(activity, "Invoices");
        chooseFromRowMenu(row, R.id.rename_folder);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) HomeJobsTest.firstOf(dialog.getWindow().getDecorView(), EditText.class)).setText("Paid invoices");
        // The rename is saved only once the dialog's positive button is tapped with the new text
        // in place.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(activity, "Paid invoices"));
        // The repository check shows the new name was stored, and not only shown.
        assertNotNull(HomeJobsTest.io(() -> HomeJobsTest.repository().getTagByName("Paid invoices", true)));
        assertTrue(HomeJobsTest.shows(activity, "Paid invoices"));
    }

    @Test
    public void deletingAFolderAfterConfirmingRemovesIt() throws Exception {
        HomeActivity activity = HomeJobsTest.home();
        FolderViewHolder row = folderRow(activity, "Old letters");
        chooseFromRowMenu(row, R.id.folder_details);
        // The folder_details menu item opens a confirmation dialog; its OK view deletes the
        // folder.
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.textViewOk2);
        ok.performClick();
        // The row disappears asynchronously, so the test polls before asserting that the tag is
        // gone from the database.
        HomeJobsTest.waitFor(() -> !HomeJobsTest.shows(activity, "Old letters"));
        assertNull(HomeJobsTest.io(() -> HomeJobsTest.repository().getTagByName("Old letters", true)));
        assertTrue(!HomeJobsTest.shows(activity, "Old letters"));
    }

    @Test
    public void cancellingTheDeleteKeepsTheFolder() throws Exception {
        HomeActivity activity = HomeJobsTest.home();
        FolderViewHolder row = folderRow(activity, "Contracts");
        chooseFromRowMenu(row, R.id.folder_details);
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewCancel2).performClick();
        // A second of main-looper time lets any delayed work run, so a delete that went ahead
        // despite the cancel would show in the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(HomeJobsTest.io(() -> HomeJobsTest.repository().getTagByName("Contracts", true)));
    }

    /** The folders tab's row of that name, scrolling the list to find it (null if none). */
    static FolderViewHolder scrolledRow(HomeActivity activity, String name) {
        // Unlike shownRow, scrolls through every adapter position and returns null instead of
        // throwing when no row has the name.
        RecyclerView list = folderList(activity.getWindow().getDecorView());
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                FolderViewHolder row = (FolderViewHolder) list.getChildViewHolder(list.getChildAt(i));
                if (name.contentEquals(row.nameView.getText())) return row;
            }
        }
        return null;
    }

    // SampleFoldersSeeder, run by the splash's StartupViewModel before it sends the user home
    @Test
    public void theFirstStartGivesTheSampleFolders() throws Exception {
        HomeActivity activity = HomeJobsTest.home();
        activity.binding.viewPagerFileFolder.setCurrentItem(1, false);
        activity.viewModel.refreshData();
        // Waiting for "Notes" first makes sure the list has loaded; scrolledRow then finds each
        // seeded folder wherever it sits.
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(activity, "Notes"));
        for (String name : new String[] {"Notes", "Id Cards", "Bills"}) {
            assertNotNull(name, scrolledRow(activity, name));
        }
    }

    @Test
    public void aDocumentInNoFolderBeforeTheStartIsMovedToTheUnnamedFolder() throws Exception {
        // The document is stored before home() starts the app, so the start's pass over documents
        // with no folder sees it.
        SortedFolders old = HomeJobsTest.io(() -> HomeJobsTest.repository().createFolder("Old scan", false));
        HomeJobsTest.home();
        List<FolderTag> tags = HomeJobsTest.io(() -> HomeJobsTest.repository().getFolderTagDao().getTagsForFolder(old.getId()));
        // Exactly one tag link: the start added the unnamed folder and did not add a second link.
        assertEquals(1, tags.size());
        assertEquals(Long.valueOf(-666L), tags.get(0).getTagid());
        assertEquals("Unnamed Folder", HomeJobsTest.io(() -> HomeJobsTest.repository().tagsDao.findTagById(-666L)).getName());
    }

    /** The folder screen's row (folder or document) showing that name, scrolling its list to find it. */
    static View folderScreenRow(FolderActivity screen, String name) throws Exception {
        // Polls until the folder screen's list has items, since it loads asynchronously.
        HomeJobsTest.waitFor(() -> screen.binding.rvFileFolder.getAdapter().getItemCount() > 0);
        RecyclerView list = screen.binding.rvFileFolder;
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            // After the scroll and idle, the holder at position p is bound unless it could not be
            // laid out, hence the null check.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row != null && HomeJobsTest.shows(row.itemView, name)) return row.itemView;
        }
        return null;
    }

    /** The move's folder picker (FolderActivity in navigation mode) as the user goes through it: the folder's row, then "Move here". */
    public static void moveHere(Intent picker, String folder) throws Exception {
        // Each picker screen is built from the intent its predecessor started for a result;
        // results are never handed back, so callers check the move in the database.
        FolderActivity top = Robolectric.buildActivity(FolderActivity.class, picker).setup().get();
        folderScreenRow(top, folder).findViewById(R.id.rlMain).performClick();
        FolderActivity opened = Robolectric.buildActivity(FolderActivity.class, shadowOf(top).getNextStartedActivityForResult().intent).setup().get();
        opened.binding.btnSelect.performClick();
        // The move has ended only once the screen that was opened finishes after "Move here".
        HomeJobsTest.waitFor(opened::isFinishing);
    }

    /** The id of the folder that holds the document. */
    public static long folderOf(long document) throws Exception {
        // Reads the first tag linked to the document, and throws if it has none.
        return HomeJobsTest.io(() -> HomeJobsTest.repository().getFolderTagDao().getTagsForFolder(document)).get(0).getTagid();
    }

    @Test
    public void theDocumentScreensMoveToFolderMovesIt() throws Exception {
        HomeActivity activity = HomeJobsTest.home();
        long tag = HomeJobsTest.io(() -> HomeJobsTest.repository().createTag(null, null, "Screen target"));
        SortedFolders document = HomeJobsTest.io(() -> HomeJobsTest.repository().createFolder("Screen mover", false));
        // The reload lists the new document on the files tab before its row is looked up.
        activity.viewModel.refreshData();
        HomeJobsTest.documentRow(activity, "Screen mover").headerView.container.performClick();
        DocumentActivity screen = Robolectric.buildActivity(DocumentActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        // The move menu item is clicked only after the screen's view model has loaded the
        // document.
        HomeJobsTest.waitFor(() -> screen.viewModel.getDocument().getValue() != null);
        shadowOf(screen).clickMenuItem(R.id.menuMoveToFolder);
        // The document screen starts the folder picker for a result; moveHere walks it to the
        // target folder.
        moveHere(shadowOf(screen).getNextStartedActivityForResult().intent, "Screen target");
        assertEquals(tag, folderOf(document.getId()));
    }

    @Test
    public void anOpenedFolderListsItsDocument() throws Exception {
        HomeActivity activity = HomeJobsTest.home();
        long tag = HomeJobsTest.io(() -> HomeJobsTest.repository().createTag(null, null, "Opened folder"));
        HomeJobsTest.io(() -> {
            HomeJobsTest.repository().updateFolderTag(HomeJobsTest.repository().createFolder("Kept inside", false), tag);
            return null;
        });
        shownRow(activity, "Opened folder").mainLayout.performClick();
        // The folder screen is built from the intent the row's tap started.
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The document tagged with the folder appears on the folder screen's list.
        assertNotNull(folderScreenRow(folder, "Kept inside"));
        // and no false alarm about the connection
        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast("Please Check your internet connection"));
    }
}
