/*
 * Robolectric tests drive the home screen through its real views and check the outcome in the
 * database, the backend store, started intents and shown dialogs. Each test starts a home with
 * home(), seeds data through the repository on a worker thread with io, then acts by clicks, menu
 * choices, new intents or delivered results. It then polls with waitFor or waitLong, which advance
 * the main looper's clock until a condition holds or the tries run out. Static helpers walk the
 * view tree (shows, firstOf, row, documentRow) and build picker results (pdf, picture) that feed
 * the import paths. Because data outlives a test, most checks look for names the test itself
 * created rather than counting every row.
 */
package mironor.scanner.docs.pdf.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static mironor.scanner.docs.pdf.ui.home.HomeActivityKt.READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE;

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

    /**
     * Casts whatever StartApp.start returns, so start-up must land on HomeActivity or the cast
     * throws ClassCastException before the test body runs.
     */
    public static HomeActivity home() throws Exception {
        return (HomeActivity) StartApp.start();
    }

    /**
     * The provider's result is cast to DocumentRepository so tests can reach its concrete members
     * such as createFolder, createTag and filesDao.
     */
    public static DocumentRepository repository() {
        return (DocumentRepository) MironorApp.Companion.getAppComponent().documentsRepositoryProvider.get();
    }

    /** Database work off the main thread, as the app does it. */
    public static <T> T io(Callable<T> work) throws Exception {
        // A new single-thread executor runs the work and get blocks the test thread until it ends,
        // so the caller sees either the result or an ExecutionException wrapping the work's
        // failure.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Polls up to 100 rounds: each advances the main looper's clock by 100 ms, running tasks due
     * in that window, then sleeps 20 ms of real time so worker threads can progress. It returns
     * silently when the rounds run out, so callers assert the condition again afterwards. At worst
     * that is 100 × 100 ms = 10 s of looper time and about 2 s of wall time. A condition that
     * never holds therefore always runs all 100 rounds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; contentEquals
     * compares characters, so styled text still matches. A match counts only if isShown, meaning
     * the view and all its ancestors are visible and attached. A hidden match yields false for
     * that view alone, and its siblings are still searched.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Searches the activity's whole window, including toolbar and drawer, but not dialogs or
     * sheets, which have their own windows; for those, tests pass the dialog's decor view to the
     * other overload.
     */
    public static boolean shows(HomeActivity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void aSavedDocumentShowsInTheDocsTab() throws Exception {
        HomeActivity activity = home();
        // The document is stored as "Tax return.pdf" but matched as "Tax return", so the row's
        // display name is expected to drop the extension.
        io(() -> repository().createFolder("Tax return.pdf", false));
        // refreshData makes the view model reload its lists, so the new row can reach the adapter
        // before the wait runs out.
        activity.viewModel.refreshData();
        waitFor(() -> listed(activity, "Tax return"));
        assertTrue(listed(activity, "Tax return"));
    }

    /** Whether the Docs tab's list holds a row for the document of that name. */
    static boolean listed(HomeActivity activity, String name) {
        return row(activity, name) != null;
    }

    /** The Docs tab's row of the document of that name, or null. */
    static app.folder.cache.CachedFolder row(HomeActivity activity, String name) {
        // Only a RecyclerView whose adapter is a DocumentListAdapter qualifies, so other lists in
        // the window, such as the other tab's, are passed over.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                firstOf(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, fileview.actions.DocumentListAdapter.class);
        // Null when no such list is attached yet, for example before the tab has been laid out;
        // listed then reports false and the callers keep waiting.
        if (list == null) return null;
        fileview.actions.DocumentListAdapter adapter = (fileview.actions.DocumentListAdapter) list.getAdapter();
        // Scanning begins at position 1, so whatever the adapter holds at position 0 is never
        // matched. Names are compared exactly and case-sensitively, and the first match wins when
        // earlier tests left rows with the same name.
        for (int i = 1; i < adapter.getItemCount(); i++) {
            if (name.equals(adapter.getItem(i).folder.getDisplayName())) return adapter.getItem(i);
        }
        return null;
    }

    /**
     * Depth-first search for the first RecyclerView whose current adapter is an instance of
     * adapterType. A null adapter fails isInstance, so a list not yet bound is passed over.
     */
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
        // Page 1 of the pager is selected without animation before the refresh, so the folder list
        // is laid out and visible, which shows needs before it counts a match.
        activity.binding.viewPagerFileFolder.setCurrentItem(1, false);
        activity.viewModel.refreshData();
        waitFor(() -> shows(activity, "Statements"));
        assertTrue(shows(activity, "Statements"));
    }

    @Test
    public void theAddFolderDialogSavesTheFolder() throws Exception {
        HomeActivity activity = home();
        // clickMenuItem fires the options item as a tap would, and the dialog it opens is then the
        // latest one Robolectric has recorded.
        shadowOf(activity).clickMenuItem(R.id.folderPlus);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) firstOf(dialog.getWindow().getDecorView(), EditText.class)).setText("  Tax papers ");
        // After the positive button, a wait on a condition that never holds runs all 100 rounds so
        // the save can finish before the lookup.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> false);
        // The name was typed with spaces around it but is looked up as "Tax papers", so the dialog
        // is expected to trim before saving.
        assertNotNull(io(() -> repository().getTagByName("Tax papers", true)));
    }

    @Test
    public void aBlankFolderNameSavesNothing() throws Exception {
        HomeActivity activity = home();
        // A blank name leaves nothing to look up, so the test compares the root folder count
        // before and after; folders from earlier tests are in both counts, so only the difference
        // matters.
        long before = io(() -> repository().countRootFolderTags());
        shadowOf(activity).clickMenuItem(R.id.folderPlus);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) firstOf(dialog.getWindow().getDecorView(), EditText.class)).setText("   ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One second of looper time lets any posted save run before the second count, so the check
        // covers anything the click queued on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, (long) io(() -> repository().countRootFolderTags()));
    }

    @Test
    public void sortingByNameOrdersTheDocuments() throws Exception {
        HomeActivity activity = home();
        // The names mix cases, and "alpha" is expected first, so the A–Z sort must ignore case;
        // plain code-point order would give "Beta Gamma alpha".
        io(() -> repository().createFolder("Beta", false));
        io(() -> repository().createFolder("alpha", false));
        io(() -> repository().createFolder("Gamma", false));
        shadowOf(activity).clickMenuItem(R.id.sort);
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The shadow hands back the popup's listener, and calling it with the A–Z item has the
        // same effect as tapping that entry.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.sort_name_az));
        // The expected string carries a trailing space because order appends one after every name.
        waitFor(() -> "alpha Beta Gamma ".equals(order(activity)));
        assertEquals("alpha Beta Gamma ", order(activity));
    }

    /** This test's documents in the order of the list (the database outlives a test). */
    static String order(HomeActivity activity) {
        StringBuilder names = new StringBuilder();
        // Reads the view model's sorted list rather than the adapter, so rows need not be laid
        // out; getValue is null before the first emission, which yields "".
        java.util.List<app.folder.cache.CachedFolder> list = activity.viewModel.getSortedLiveFolders().getValue();
        if (list == null) return "";
        for (app.folder.cache.CachedFolder f : list) {
            String name = f.folder.getDisplayName();
            // Only this test's three names are kept, each followed by a space; for a list Gamma,
            // Report, alpha, Beta the result is "Gamma alpha Beta ".
            if ("alpha".equals(name) || "Beta".equals(name) || "Gamma".equals(name)) names.append(name).append(' ');
        }
        return names.toString();
    }

    @Test
    public void theSearchItemOpensTheSearchScreen() throws Exception {
        HomeActivity activity = home();
        shadowOf(activity).clickMenuItem(R.id.itemSearch);
        // getNextStartedActivity takes the next recorded start off the queue, so the search screen
        // must be the first activity started by this home that has not been read yet.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDrawersSettingsOpensTheSettingsScreen() throws Exception {
        HomeActivity activity = home();
        android.widget.ExpandableListView menu = activity.binding.listNavMenu;
        int settings = -1;
        // Looks for the drawer group whose title equals the settings string; if several match, the
        // last one wins, and settings stays -1 when none does.
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            if (activity.getString(R.string.settings).equals(((app.listing.ListGroup) menu.getExpandableListAdapter().getGroup(i)).title)) settings = i;
        }
        // Expanding the group is what starts the settings screen, and idling the looper runs any
        // work queued by the expansion before the started intents are read.
        menu.expandGroup(settings);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(mironor.scanner.docs.pdf.ui.settings.SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The home's carousel cards come from the backend's data file. */
    @Test
    public void theCarouselCardsComeFromTheBackend() throws Exception {
        HomeActivity activity = home();
        // The cards arrive after the screen is up, so the test waits for the first title; the
        // subtitle is then expected to be showing already.
        waitFor(() -> shows(activity, "Scan to PDF"));
        assertTrue(shows(activity, "Scan to PDF"));
        assertTrue(shows(activity, "Sharp scans from your camera"));
    }

    /** The home's banner comes from the backend's data file. */
    @Test
    public void theBannerComesFromTheBackend() throws Exception {
        HomeActivity activity = home();
        waitFor(() -> shows(activity, "Back up your documents to the cloud"));
        // clBanner is checked with isShown, so the banner container itself must be visible, not
        // only the text somewhere in the window.
        assertTrue(activity.binding.clBanner.isShown());
        assertTrue(shows(activity, "Back up your documents to the cloud"));
    }

    /** On the third start the profile-type sheet lists the backend's types; the one chosen is saved with the user. */
    @Test
    public void theProfileTypeSheetSavesTheTypeChosen() throws Exception {
        // The signed-in user's kept map is read at the end to see the chosen type saved for this
        // user.
        mironor.backend.Store.User user = StartApp.signIn("919876500024");
        // The count is stored as the string "2" and committed synchronously, so the home started
        // below reads it and counts as the third start.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("sessionCount", "2").commit();
        // earlier tests' home screens stay alive in this JVM (Robolectric never destroys them) and would take the start-up's event
        java.lang.reflect.Field observers = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        // LiveData's observer map is private, so reflection opens it. Each entry's key is an
        // observer, and removing them all leaves processLifecycle empty before the new home
        // registers; SafeIterableMap tolerates removal during its own iteration.
        observers.setAccessible(true);
        for (Object each : (Iterable<?>) observers.get(app.startup.LifecycleHolder.processLifecycle)) {
            app.startup.LifecycleHolder.processLifecycle.removeObserver((androidx.lifecycle.Observer) ((java.util.Map.Entry<?, ?>) each).getKey());
        }
        HomeActivity activity = home();
        // waitLong is used because the sheet appears only after the start-up event is delivered;
        // getBottomBarListener returns the sheet itself.
        waitLong(() -> activity.getBottomBarListener() != null && activity.getBottomBarListener().isShowing());
        app.sheets.ProfileBottomSheet sheet = activity.getBottomBarListener();
        // Adapter position 1 is expected to hold the Student entry;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        app.home3.ProfileViewHolder student = (app.home3.ProfileViewHolder) sheet.binding.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Student", student.profileType.getText().toString());
        assertTrue(shows(sheet.getWindow().getDecorView(), "Working professional"));
        // Tapping the row selects it and the sheet's button submits; the save happens in the
        // background, hence the wait on the user's "cat" entry.
        student.profileTypeLayout.performClick();
        sheet.binding.button.performClick();
        waitFor(() -> "Student".equals(user.kept.get("cat")));
        assertEquals("Student", user.kept.get("cat"));
        // After submitting, the sheet is expected to have dismissed itself.
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void theDrawersHeaderOffersSignInWhenSignedOut() throws Exception {
        HomeActivity activity = home();
        // With no user signed in, the user_name view in header 0 acts as the sign-in entry.
        activity.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Pre-order search: the view itself is tested before its children, so a matching container is
     * returned ahead of any nested match; null when nothing in the tree matches.
     */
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

    /** Chooses the item from the screen's options menu (the action bar's), as a tap on it does. */
    static void choose(HomeActivity activity, int item) {
        // Idling first lets the toolbar menu be inflated. performIdentifierAction returns false
        // when the id is absent or nothing handles it, and the assertion reports that case.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.widget.Toolbar bar = activity.findViewById(R.id.toolbar);
        assertTrue("no such item in the menu", bar.getMenu().performIdentifierAction(item, 0));
    }

    /** The next activity started for a result with that action (others, like the system's permission request, skipped). */
    static org.robolectric.shadows.ShadowActivity.IntentForResult started(HomeActivity activity, String action) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        // Drains the started-for-result queue until the action matches, discarding every other
        // entry on the way. When nothing matches, the queue ends empty and null is returned, so an
        // action nothing uses, such as "none", just clears the queue.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) return next;
        }
        return null;
    }

    /** A one-page PDF as the system's picker hands it (a document content:// uri), locked with that password unless null. */
    static android.net.Uri pdf(HomeActivity activity, String name, String password) throws Exception {
        // Delegates with a page count of 1.
        return pdf(activity, name, password, 1);
    }

    /** A PDF of that many pages as the system's picker hands it. */
    static android.net.Uri pdf(android.content.Context activity, String name, String password, int pages) throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // PDFBox builds the file in memory with blank pages of the default size, and
        // try-with-resources closes the document once it is saved.
        try (com.tom_roush.pdfbox.pdmodel.PDDocument document = new com.tom_roush.pdfbox.pdmodel.PDDocument()) {
            for (int i = 0; i < pages; i++) document.addPage(new com.tom_roush.pdfbox.pdmodel.PDPage());
            if (password != null) {
                // The same string serves as owner and user password, and a default
                // AccessPermission grants every permission, so only opening the file needs the
                // password.
                document.protect(new com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy(
                        password, password, new com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission()));
            }
            // The file is written while the document is still open; bytes then holds the complete
            // file for every later read.
            document.save(bytes);
        }
        // The uri imitates the downloads documents provider, as a real pick would hand it over;
        // only the final segment varies with the name.
        android.net.Uri uri = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/" + name);
        // Every open gets a fresh stream over the same bytes, so repeated reads each start at the
        // first byte.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(bytes.toByteArray()));
        return uri;
    }

    /** Waits up to ten seconds (the import opens the PDF on IO with PDFBox) for the condition. */
    public static void waitLong(BooleanSupplier condition) throws InterruptedException {
        // Runs waitFor up to five times, stopping as soon as the condition holds: at most 500
        // rounds, 50 s of looper time, with 500 × 20 ms of sleeps making the ten seconds of real
        // time.
        for (int i = 0; i < 5 && !condition.getAsBoolean(); i++) waitFor(condition);
    }

    static int importsQueued(HomeActivity activity) {
        try {
            // Counts the WorkInfos recorded for the unique work named importPdf, whatever their
            // state, so finished imports still count while WorkManager keeps them. get blocks on
            // the future, and any failure is rethrown unchecked so the helper can sit inside the
            // wait lambdas.
            return androidx.work.WorkManager.getInstance(activity).getWorkInfosForUniqueWork("importPdf").get().size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void addFileAsksForNotificationsAndOpensThePdfPicker() throws Exception {
        HomeActivity activity = home();
        choose(activity, R.id.addFile);
        // The first thing Add file records is a request for the notifications permission, carrying
        // READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE as its request code.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE, asked.requestCode);
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // started skips any other start-for-result entries and finds the GET_CONTENT picker, which
        // must ask only for openable PDFs.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = started(activity, Intent.ACTION_GET_CONTENT);
        assertEquals("application/pdf", picker.intent.getType());
        assertTrue(picker.intent.hasCategory(Intent.CATEGORY_OPENABLE));
    }

    @Test
    public void theNotificationPromptIsShownAtMostTwice() throws Exception {
        HomeActivity activity = home();
        choose(activity, R.id.addFile);
        // The request recorded after the first Add file is kept, and the queue is emptied with
        // "none", so the GET_CONTENT found later can only come from the second choice.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
        started(activity, "none");
        choose(activity, R.id.addFile);
        // Identity comparison: the same request object means the second Add file asked nothing
        // new, yet the picker still opened.
        assertTrue(second == shadowOf(activity).getLastRequestedPermission());
        assertNotNull(started(activity, Intent.ACTION_GET_CONTENT));
    }

    /** The PDF picker opened from "Add file". */
    static org.robolectric.shadows.ShadowActivity.IntentForResult pdfPicker(HomeActivity activity) {
        // Leaves the result queue emptied up to and including the picker's entry.
        choose(activity, R.id.addFile);
        return started(activity, Intent.ACTION_GET_CONTENT);
    }

    @Test
    public void aPickedPdfOfThreePagesBecomesADocumentOfThreePagesOnHome() throws Exception {
        HomeActivity activity = home();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = pdfPicker(activity);
        // receiveResult delivers the picked uri to the activity's result handling as if the picker
        // had returned.
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(pdf(activity, "Lease.pdf", null, 3)));
        // The first wait is only for the import to be enqueued, at which point an operation state
        // is expected to be set.
        waitLong(() -> importsQueued(activity) > 0);
        assertEquals(1, importsQueued(activity));
        assertNotNull(activity.viewModel.getOperationState().getValue());
        // the import work runs: the document shows on home with the PDF's three pages
        waitLong(() -> listed(activity, "Lease"));
        assertTrue(listed(activity, "Lease"));
        // row is not null here because listed held; the document's id then selects its files, and
        // there must be one for each of the three pages.
        long id = row(activity, "Lease").folder.getId();
        assertEquals(3, io(() -> ((app.folders.dao.SortedFilesDaoImpl) repository().filesDao).getFilesByFolderId(id)).size());
    }

    @Test
    public void aLockedPdfAsksForItsPasswordBeforeTheImport() throws Exception {
        HomeActivity activity = home();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = pdfPicker(activity);
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(pdf(activity, "locked.pdf", "s3cret")));
        // A locked file is expected to raise a password dialog and enqueue nothing until the right
        // password is entered; the dialog can follow a background open, hence waitLong.
        waitLong(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, importsQueued(activity));
        ((EditText) firstOf(dialog.getWindow().getDecorView(), EditText.class)).setText("s3cret");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The import is enqueued only after the correct password is confirmed.
        waitLong(() -> importsQueued(activity) > 0);
        assertEquals(1, importsQueued(activity));
    }

    @Test
    public void theAiConsentLinkOpenedOnHomeAsksForThePassword() throws Exception {
        HomeActivity activity = home();
        // The dialog showing before the intent is remembered so an older dialog left open cannot
        // satisfy the wait.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        Throwable[] crash = new Throwable[1];
        // The default handler records an uncaught exception from any thread, so a crash off the
        // main thread ends the wait and fails the assertion instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // onNewIntent delivers the VIEW link as if it arrived while home was already open.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://mironor.app/home?action=mironor_ai_consent")));
        waitLong(() -> crash[0] != null || ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, crash[0]);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != before && dialog.isShowing());
        // The new dialog must show the hint_message text, the password prompt.
        assertTrue(shows(dialog.getWindow().getDecorView(), activity.getString(R.string.hint_message)));
    }

    @Test
    public void aPdfHandedToTheOpenHomeWhileNotificationsAreAskedForIsImportedOnceAnswered() throws Exception {
        HomeActivity activity = home();
        // home() itself already records a permission request; first is kept so identity can prove
        // the IMPORT intent made a new one.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        java.util.ArrayList<String> uris = new java.util.ArrayList<>();
        uris.add(pdf(activity, "Deed.pdf", null, 2).toString());
        activity.onNewIntent(new Intent(activity, HomeActivity.class).setAction("IMPORT").setType("application/pdf").putStringArrayListExtra("IMPORT_URI", uris));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(asked != first);
        // The new request carries IMPORT_PDF_FILE_REQUEST_CODE, so its answer is routed to the
        // waiting import.
        assertEquals(HomeActivityKt.IMPORT_PDF_FILE_REQUEST_CODE, asked.requestCode);
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // Granting in the shadow and passing an all-zero results array, 0 being
        // PERMISSION_GRANTED, reports the request as granted; only after that is Deed expected on
        // the list.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        waitLong(() -> listed(activity, "Deed"));
        assertTrue(listed(activity, "Deed"));
    }

    @Test
    public void theBackupItemAsksASignedOutUserToSignIn() throws Exception {
        HomeActivity activity = home();
        choose(activity, R.id.btnUploads);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity.class.getName(), next.getComponent().getClassName());
        // The false default means a start without the backUpAllDocs extra fails the check.
        assertTrue(next.getBooleanExtra("backUpAllDocs", false));
    }

    static boolean toastShown(String text) {
        // Only the most recent toast is compared; with no toast, the shadow gives null, which
        // equals treats as no match.
        return text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnceSaysPressAgainAndBackTwiceLeaves() throws Exception {
        HomeActivity activity = home();
        activity.onBackPressed();
        waitLong(() -> toastShown(activity.getString(R.string.toast_exit)));
        assertTrue(toastShown(activity.getString(R.string.toast_exit)));
        assertTrue(!activity.isFinishing());
        // The second press comes at once, inside the time window, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondBackAfterTwoSecondsOnlySaysPressAgain() throws Exception {
        HomeActivity activity = home();
        activity.onBackPressed();
        waitLong(() -> toastShown(activity.getString(R.string.toast_exit)));
        // Three seconds of looper time pass between the presses, beyond the two-second window in
        // the test name, so the second press only repeats the prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void rateUsFromTheDrawerSendsAFiveStarRatingToTheBackendAndTheStoreListing() throws Exception {
        HomeActivity activity = home();
        android.widget.ExpandableListView menu = activity.binding.listNavMenu;
        android.widget.ExpandableListAdapter items = menu.getExpandableListAdapter();
        // The nested loops find the child titled rate_us by its group and child indexes.
        for (int g = 0; g < items.getGroupCount(); g++) {
            for (int c = 0; c < items.getChildrenCount(g); c++) {
                if (activity.getString(R.string.rate_us).equals(((app.listing.ListItem) items.getChild(g, c)).title)) {
                    // The group is expanded so its child has a row in the visible list, which
                    // performItemClick needs.
                    menu.expandGroup(g);
                    shadowOf(Looper.getMainLooper()).idle();
                    // Drains every start recorded so far, so the next intent read comes from the
                    // rating submission.
                    while (shadowOf(activity).getNextStartedActivity() != null) { }
                    // getPackedPositionForChild packs group and child indexes into one long, and
                    // getFlatListPosition turns that into the row index of the expanded list.
                    int flat = menu.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(g, c));
                    menu.performItemClick(null, flat, items.getChildId(g, c));
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The rating dialog is found by its fragment tag.
        mironor.scanner.docs.pdf.ui.home.dialogs.RatingFragment rating = (mironor.scanner.docs.pdf.ui.home.dialogs.RatingFragment)
                activity.getSupportFragmentManager().findFragmentByTag("fragment_rating");
        assertEquals("How do you like Mironor Scanner?", rating.getBinding().subtitleText.getText().toString());
        rating.getBinding().ratingBar.setRating(5f);
        rating.getBinding().button.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // A VIEW intent with the market scheme opens the store listing.
        assertEquals("market", next.getData().getScheme());
        // the backend received the rating
        waitFor(() -> mironor.backend.Backend.store.feedback.stream().anyMatch(line -> line.startsWith("rating|") && line.endsWith("|5")));
        assertTrue(mironor.backend.Backend.store.feedback.stream().anyMatch(line -> line.startsWith("rating|") && line.endsWith("|5")));
    }

    /** A picture as the system's picker hands it: a document content:// uri that its provider types as a JPEG. */
    static android.net.Uri picture(HomeActivity activity, String name) throws Exception {
        // StartApp.page writes a picture in the given colour to a file and returns its path, which
        // the stream below reads.
        java.io.File file = new java.io.File(mironor.scanner.docs.pdf.StartApp.page(name, android.graphics.Color.YELLOW));
        android.net.Uri uri = android.net.Uri.parse("content://com.android.providers.media.documents/document/" + name + ".jpg");
        // A stub provider is registered for the uri's authority because the resolver asks the
        // provider for a uri's type, and this one always answers image/jpeg; its other methods
        // return empty results.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(uri.getAuthority(), new android.content.ContentProvider() {
            public boolean onCreate() { return true; }
            public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(android.net.Uri u) { return "image/jpeg"; }
            public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
            public int delete(android.net.Uri u, String s, String[] a) { return 0; }
            public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
        });
        // Every read opens the file anew; the IOException is rethrown unchecked because the
        // supplier cannot throw checked exceptions.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try { return new java.io.FileInputStream(file); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        });
        return uri;
    }

    /** Taps the import view, and picks the file in the picker that it opens. */
    static void importFrom(HomeActivity activity, int view, android.net.Uri file) {
        // The import views open an OPEN_DOCUMENT picker, unlike Add file's GET_CONTENT, and
        // started discards other queued entries before it.
        activity.findViewById(view).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = started(activity, Intent.ACTION_OPEN_DOCUMENT);
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(file));
    }

    /** The document that the app opened next (the picker's start passed over): its pages saved. */
    static int pagesOfTheDocumentOpened(HomeActivity activity) throws Exception {
        // A one-element array holds the result because a lambda can only capture effectively final
        // locals.
        Intent[] opened = {null};
        waitLong(() -> {
            // Started activities are popped until one carries DOCUMENT_ID; those without it, such
            // as the picker, are discarded.
            for (Intent next; opened[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.hasExtra("DOCUMENT_ID")) opened[0] = next;
            }
            return opened[0] != null;
        });
        long id = opened[0].getLongExtra("DOCUMENT_ID", -1L);
        // The opened document's id selects its saved files, one per page.
        return io(() -> ((app.folders.dao.SortedFilesDaoImpl) repository().filesDao).getFilesByFolderId(id).size());
    }

    @Test
    public void theImportFabAndButtonImportTwoPicturesAndAPdf() throws Exception {
        HomeActivity activity = home();
        importFrom(activity, R.id.importFab, picture(activity, "receipt"));
        // Each picture yields an opened document of a single page.
        assertEquals(1, pagesOfTheDocumentOpened(activity));
        importFrom(activity, R.id.importButton, picture(activity, "ticket"));
        assertEquals(1, pagesOfTheDocumentOpened(activity));
        // The PDF goes through the import work instead, so it is checked by the queued count
        // rather than an opened document.
        importFrom(activity, R.id.importFab, pdf(activity, "statement.pdf", null));
        waitLong(() -> importsQueued(activity) > 0);
        assertEquals(1, importsQueued(activity));
    }

    @Test
    public void theDrawerHeaderOpensThePlansWhileSignedOut() throws Exception {
        HomeActivity activity = home();
        // Drains the starts left by home's start-up, so the next one read comes from the tap.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        activity.binding.navView.getHeaderView(0).findViewById(R.id.tvUpgrade).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(mironor.scanner.docs.purchase.ui.PlansActivity.class.getName(), next.getComponent().getClassName());
        // The plans screen is then built from that very intent to check that its buy button shows.
        assertTrue(org.robolectric.Robolectric.buildActivity(mironor.scanner.docs.purchase.ui.PlansActivity.class, next).setup().get()
                .findViewById(R.id.btnBuyPlan).isShown());
    }

    /** The toolbar's menu button opens the drawer, then closes it, then opens it again (each frame of the display moving the drawer). */
    @Test
    public void theMenuButtonOpensAndClosesTheDrawer() throws Exception {
        HomeActivity activity = home();
        ViewGroup bar = activity.findViewById(R.id.homeToolbar);
        View menu = null;
        // The navigation button is taken to be the last ImageButton child of homeToolbar.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton) menu = bar.getChildAt(i);
        androidx.drawerlayout.widget.DrawerLayout drawer = activity.binding.homeActivityDrawerLayout;
        for (boolean open : new boolean[] {true, false, true}) {
            menu.performClick();
            // Nothing draws frames here, so computeScroll is called inside the wait to advance the
            // drawer's settling animation; the loop checks open, closed, then open.
            waitFor(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(androidx.core.view.GravityCompat.START) == open; });
            assertEquals(open, drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
        }
    }

    /** The Docs tab's row of the document of that name, once listed (the list scrolled to it). */
    public static fileview.actions.ShortcutViewHolder documentRow(HomeActivity activity, String name) throws Exception {
        // Returns null when the name never shows up, because this wait may have run out.
        waitFor(() -> listed(activity, name));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                firstOf(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, fileview.actions.DocumentListAdapter.class);
        fileview.actions.DocumentListAdapter adapter = (fileview.actions.DocumentListAdapter) list.getAdapter();
        for (int p = 1; p < adapter.getItemCount(); p++) {
            if (name.equals(adapter.getItem(p).folder.getDisplayName())) {
                // Scrolling and idling make RecyclerView lay the row out, since
                // findViewHolderForAdapterPosition returns null for positions that are not laid
                // out.
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                return (fileview.actions.ShortcutViewHolder) list.findViewHolderForAdapterPosition(p);
            }
        }
        return null;
    }

    @Test
    public void theRowMenuMovesADocumentIntoAFolder() throws Exception {
        HomeActivity activity = home();
        // createTag returns the new folder's id, which is compared with the document's folder at
        // the end.
        long tag = io(() -> repository().createTag(null, null, "Row target"));
        // in the unnamed folder (-666), as the scan-complete save leaves a new document
        mironor.scanner.docs.core.data.entities.SortedFolders document = io(() -> repository().createFolder("Row mover", false));
        io(() -> { repository().updateFolderTag(document, -666L); return null; });
        activity.viewModel.refreshData();
        documentRow(activity, "Row mover").headerView.moreButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The view with id btnShare in the row's menu dialog is expected to read
        // doc_menu_move_to_folder.
        TextView move = ShadowDialog.getLatestDialog().findViewById(R.id.btnShare);
        assertEquals(activity.getString(R.string.doc_menu_move_to_folder), move.getText().toString());
        move.performClick();
        // The folder picker started for a result is handed to FolderJobsTest.moveHere along with
        // the target folder's name.
        mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderJobsTest.moveHere(shadowOf(activity).getNextStartedActivityForResult().intent, "Row target");
        assertEquals(tag, mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderJobsTest.folderOf(document.getId()));
    }

    @Test
    public void aLongPressOnADocumentSelectsItInSelectionMode() throws Exception {
        HomeActivity activity = home();
        io(() -> repository().createFolder("Pressed doc", false));
        activity.viewModel.refreshData();
        documentRow(activity, "Pressed doc").headerView.container.performLongClick();
        // A wait on a condition that never holds runs all 100 rounds, letting the long press take
        // effect.
        waitFor(() -> false);
        fileview.actions.DocumentListAdapter adapter = (fileview.actions.DocumentListAdapter) ((androidx.recyclerview.widget.RecyclerView)
                firstOf(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, fileview.actions.DocumentListAdapter.class)).getAdapter();
        assertTrue(adapter.isSelectionMode);
        assertEquals(1, adapter.getSelectedItems().size());
        // Selection mode, exactly one selected item and a visible selection bar must all hold
        // together.
        assertTrue(activity.findViewById(R.id.fileViewSelectionBar).isShown());
    }

    @Test
    public void documentsSelectedInTurnKeepTheOrderTheyWereSelectedIn() throws Exception {
        HomeActivity activity = home();
        for (String name : new String[] {"First pick", "Second pick", "Third pick", "Fourth pick"}) {
            // name is a fresh variable in each iteration, so the lambda captures the value of that
            // round.
            io(() -> repository().createFolder(name, false));
        }
        activity.viewModel.refreshData();
        documentRow(activity, "First pick").headerView.container.performLongClick();
        waitFor(() -> false);
        // three selected, the second unselected, then another selected, each by a tap on its card
        for (String name : new String[] {"Second pick", "Third pick", "Second pick", "Fourth pick"}) {
            documentRow(activity, name).headerView.container.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        fileview.actions.DocumentListAdapter adapter = (fileview.actions.DocumentListAdapter) ((androidx.recyclerview.widget.RecyclerView)
                firstOf(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, fileview.actions.DocumentListAdapter.class)).getAdapter();
        StringBuilder order = new StringBuilder();
        for (app.folder.cache.CachedFolder selected : adapter.getSelectedItems()) order.append(selected.folder.getDisplayName()).append(", ");
        assertEquals("First pick, Third pick, Fourth pick, ", order.toString());
    }

    /** A file of that type shared to the app as the system hands it on (its stream also as the clip): to the activity the manifest gives for it (the splash), which passes it to a new home. */
    static HomeActivity shared(android.net.Uri file, String type) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The uri travels both as EXTRA_STREAM and as the clip, the way the system hands a shared
        // file on.
        Intent send = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, file);
        send.setClipData(android.content.ClipData.newRawUri(null, file));
        Class<mironor.scanner.docs.pdf.ui.splash.SplashActivity> to = mironor.scanner.docs.pdf.ui.splash.SplashActivity.class;
        // Resolving the SEND intent checks that the manifest routes it to the splash; the class is
        // then set explicitly so Robolectric can build that activity.
        assertEquals(to.getName(), app.getPackageManager().resolveActivity(send, 0).activityInfo.name);
        android.app.Activity splash = org.robolectric.Robolectric.buildActivity(to, send.setClass(app, to)).setup().get();
        // peekNextStartedActivity waits without consuming, so the same intent then builds the new
        // home.
        waitLong(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return org.robolectric.Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void twoPdfsSharedInTurnBecomeTwoDocumentsWithTheirPages() throws Exception {
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS); // notifications allowed before
        String[] names = {"Contract", "Invoice"};
        // pages runs 2 then 3 and indexes names from 0: Contract gets two pages, Invoice three.
        for (int pages = 2; pages <= 3; pages++) {
            String name = names[pages - 2];
            HomeActivity activity = shared(pdf(context, name + ".pdf", null, pages), "application/pdf");
            waitLong(() -> listed(activity, name));
            long id = row(activity, name).folder.getId();
            // Each shared PDF must become its own document with exactly its page count.
            assertEquals(pages, io(() -> ((app.folders.dao.SortedFilesDaoImpl) repository().filesDao).getFilesByFolderId(id)).size());
        }
    }

    @Test
    public void aPictureSharedToTheAppOpensTheScannerWithItAsItsPage() throws Exception {
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        // Both permissions are granted first, and the picture arrives as a file uri typed
        // image/jpeg rather than a content uri.
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.CAMERA);
        HomeActivity activity = shared(android.net.Uri.fromFile(new java.io.File(StartApp.page("Shared photo", android.graphics.Color.YELLOW))), "image/jpeg");
        Intent[] scan = {null};
        waitLong(() -> {
            // Started activities are popped until one carries IMPORTED_IMAGES, the scanner's start
            // with the picture.
            for (Intent next; scan[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.hasExtra("IMPORTED_IMAGES")) scan[0] = next;
            }
            return scan[0] != null;
        });
        assertNotNull("the scanner did not open with the picture", scan[0]);
        mironor.scanner.docs.scanner.ui.scan.ScanActivity scanner = org.robolectric.Robolectric.buildActivity(mironor.scanner.docs.scanner.ui.scan.ScanActivity.class, scan[0]).setup().get();
        // The scanner still asks for a permission on start; answering with an all-zero array, 0
        // being granted, lets it go on to load the shared picture.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        waitLong(() -> scanner.getBinding().rvImages.getAdapter().getItemCount() == 1);
        // The document and the page list must each hold exactly one page, the shared picture.
        assertEquals(1, scanner.viewModel.getDocument().pages.size());
        assertEquals(1, scanner.getBinding().rvImages.getAdapter().getItemCount());
    }
}
