/*
 * Robolectric tests for DocumentActivity: each stores a document of solid-colour pages through
 * DocumentViewModel.createDocument, opens the screen with the home list's extras, and drives one
 * control to check the dialog, view state, started intent or database change it leads to. Work
 * that finishes off the main thread is awaited by polling, where each round idles the main looper
 * by 100 ms and sleeps real time so coroutines and database work can complete. waitFor, waitLong,
 * nextStarted and pagesShown are package-visible and also used by DocumentExportJobsTest. Database
 * reads go through io, which runs them on a separate thread and blocks for the result.
 */
package mironor.scanner.docs.pdf.ui.document;

import app.mironor.ksearch.common.OcrJobsTest;
import static mironor.scanner.docs.pdf.StartApp.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.document.actions.DocumentViewModel;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The document screen's jobs: opened from the home list as the list opens it (DOCUMENT_ID and
 * is_scan_complete_shown, FileViewFragment.openDocument), its pages shown, then what the screen
 * offers (top bar, bottom tools, selection).
 */
@RunWith(StartApp.AndroidRunner.class)
public class DocumentScreenJobsTest {

    /**
     * The Robolectric application, used for the screen's intents, the cache directory and the
     * default preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A scanned document of the given pages, saved as the scan-complete flow saves it. */
    private long document(String name, int... colors) throws Exception {
        // Each page image comes from StartApp.page, named from the document name and index (for
        // "Lease": Lease0, Lease1, Lease2), and the paths go to the overload below.
        String[] pages = new String[colors.length];
        for (int i = 0; i < colors.length; i++) pages[i] = page(name + i, colors[i]);
        return document(name, pages);
    }

    /**
     * Stores the given page files as a new document through a view model built by the app's own
     * factory; runBlocking runs the suspending createDocument on the test thread, and the returned
     * CachedFolder gives the new folder's id. The OCR test calls this overload directly with a
     * page it writes itself.
     */
    private long document(String name, String... pages) throws Exception {
        ViewModelProvider.Factory factory = MironorApp.appComponent.viewModelFactoryProvider.get();
        DocumentViewModel viewModel = factory.create(DocumentViewModel.class);
        List<String> paths = Arrays.asList(pages);
        CachedFolder document = (CachedFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.createDocument(paths, paths, name, -666L, false, 0, false, c));
        return document.folder.getId();
    }

    /**
     * Up to 100 rounds of 100 ms looper time plus a 20 ms real sleep. It returns quietly when time
     * runs out, so callers assert the condition again afterwards.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Opens the document as the home list does (FileViewFragment.openDocument). */
    private DocumentActivity open(long id) throws Exception {
        Intent intent = new Intent(app, DocumentActivity.class);
        intent.putExtra("DOCUMENT_ID", id);
        intent.putExtra("is_scan_complete_shown", false);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        // open returns only once at least one page tile is on screen, so tests can take tiles from
        // the page list straight away.
        waitFor(() -> pagesShown(activity) > 0);
        return activity;
    }

    /**
     * Counts the tile views laid out in the page list, not the adapter's items; it is 0 until an
     * adapter is set. A document can have more pages than tiles shown.
     */
    static int pagesShown(DocumentActivity activity) {
        RecyclerView list = activity.binding.pageList;
        return list.getAdapter() == null ? 0 : list.getChildCount();
    }

    @Test
    public void openingADocumentShowsItsPages() throws Exception {
        long id = document("Lease", Color.RED, Color.GREEN, Color.BLUE);
        DocumentActivity activity = open(id);
        // The adapter holds all 3 pages even where only the first row's tiles are laid out.
        assertEquals(3, activity.binding.pageList.getAdapter().getItemCount());
        // the tiles of the first row (two columns) at least are laid out on the screen
        assertTrue(pagesShown(activity) >= 2);
        assertTrue(activity.binding.pageList.isShown());
        assertTrue("the compress nudge", mironor.scanner.docs.pdf.ui.home.HomeJobsTest.shows(activity.binding.llNudgeContainer, "Make your PDF smaller"));
    }

    /**
     * The provided repository is cast to DocumentRepository to reach getFolderById and filesDao.
     */
    private static app.module.DocumentRepository repository() {
        return (app.module.DocumentRepository) MironorApp.Companion.getAppComponent().documentsRepositoryProvider.get();
    }

    /**
     * Runs the work on a new single-thread executor and blocks until it returns, so database calls
     * stay off the main thread; an exception thrown by the work comes back wrapped in an
     * ExecutionException.
     */
    private static <T> T io(java.util.concurrent.Callable<T> work) throws Exception {
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void theTitleOpensTheRenameSheet() throws Exception {
        long id = document("Draft", Color.RED);
        DocumentActivity activity = open(id);
        activity.findViewById(R.id.tvActionbarTitle).performClick();
        // Polls until the latest dialog is a FolderNameDialog, then checks that it is in rename
        // mode and prefilled with the document's name.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.folder.tasks.FolderNameDialog);
        app.folder.tasks.FolderNameDialog dialog = (app.folder.tasks.FolderNameDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.isRename);
        assertEquals("Draft", dialog.nameToDisplay);
    }

    @Test
    public void theDeleteItemDeletesTheDocument() throws Exception {
        long id = document("Old bill", Color.RED);
        DocumentActivity activity = open(id);
        // The delete item asks for confirmation first; only the dialog's positive button deletes.
        shadowOf(activity).clickMenuItem(R.id.miDelete);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Each poll runs the lookup through io; an exception counts as not yet deleted, and
        // polling ends once getFolderById returns null.
        waitFor(() -> { try { return io(() -> repository().getFolderById(id)) == null; } catch (Exception e) { return false; } });
        assertEquals(null, io(() -> repository().getFolderById(id)));
    }

    @Test
    public void aLongPressSelectsPagesAndShowsTheSelectionTools() throws Exception {
        long id = document("Pick", Color.RED, Color.BLUE);
        DocumentActivity activity = open(id);
        // A long press on the first tile enters selection mode, where the selection bar takes the
        // place of the tool bar.
        activity.binding.pageList.getChildAt(0).findViewById(R.id.rl_folder).performLongClick();
        waitFor(() -> activity.binding.selectionBar.getRoot().isShown());
        assertTrue(activity.binding.selectionBar.getRoot().isShown());
        assertFalse(activity.binding.toolBar.getRoot().isShown());
        assertTrue(activity.pageAdapter.isSelectionMode());
    }

    @Test
    public void moveToFolderOpensTheFolderPicker() throws Exception {
        long id = document("Move me", Color.RED);
        DocumentActivity activity = open(id);
        shadowOf(activity).clickMenuItem(R.id.menuMoveToFolder);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(mironor.scanner.docs.pdf.ui.folder.FolderActivity.class.getName(), next.getComponent().getClassName());
        // The picker gets the document ids as a long array, and this document's id comes first.
        assertEquals(id, next.getLongArrayExtra("DOCUMENT_ID")[0]);
    }

    @Test
    public void theDownloadItemShowsTheDownloadSheet() throws Exception {
        long id = document("Receipt", Color.RED);
        DocumentActivity activity = open(id);
        shadowOf(activity).clickMenuItem(R.id.menuDownload);
        // The download sheet is an ActionSheetDialog whose title shows the document's name.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.document.actions.ActionSheetDialog);
        app.document.actions.ActionSheetDialog sheet = (app.document.actions.ActionSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Receipt", sheet.binding.tvTitle.getText().toString());
    }

    @Test
    public void thePdfToolsItemShowsTheTools() throws Exception {
        long id = document("Tools", Color.RED);
        DocumentActivity activity = open(id);
        shadowOf(activity).clickMenuItem(R.id.menuPdfTools);
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** waitFor with time for work off the main thread (a PDF export): up to 30 s. */
    static void waitLong(BooleanSupplier condition) throws InterruptedException {
        // Same loop as waitFor but 300 rounds of 100 ms looper time and a 100 ms real sleep; it
        // also returns without failing when time runs out.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The activity the screen starts next, once its coroutine has started one. */
    static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        // peek leaves the started intent in place while polling, and get then takes it, so a later
        // call sees only the next activity started.
        waitLong(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theToolsRowsViewCellOpensTheDocumentAsAPdfInTheViewer() throws Exception {
        long id = document("Visa", Color.RED, Color.BLUE);
        DocumentActivity activity = open(id);
        activity.findViewById(R.id.llToolMore).performClick();
        // The tools row's view cell exports the document to a PDF file and starts the viewer with
        // that file's path in PDF_URI and the document name in PDF_NAME.
        Intent next = nextStarted(activity);
        assertEquals(mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Visa", next.getStringExtra("PDF_NAME"));
        File pdf = new File(next.getStringExtra("PDF_URI"));
        assertTrue(pdf.isFile() && pdf.length() > 0);
        // the viewer opens it (its own copy in the cache)
        mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity viewer =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity.class, next).setup().get();
        // The viewer's filePath is set once it has loaded the file, and it must be the exported
        // path.
        waitLong(() -> viewer.viewModel.filePath != null);
        assertFalse(viewer.isFinishing());
        assertEquals(pdf.getAbsolutePath(), viewer.viewModel.filePath);
        // it shows page 1 (the red one); a swipe up turns to page 2 (the blue one)
        com.github.barteksc.pdfviewer.PDFView view = viewer.binding.pdfView;
        waitLong(() -> view.getPageCount() == 2);
        assertEquals("Page 1 of 2", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The first page drawn is the red one; shownColour rounds the centre pixel to a pure
        // colour.
        assertEquals(Color.RED, shownColour(view));
        long t = android.os.SystemClock.uptimeMillis();
        // A synthesised upward drag: down at y 500, move to y 300 after 20 ms, up at y 100 after
        // 40 ms, 400 px in all.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 500, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 300, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        // Idling the looper lets the viewer scroll and post its page toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Page 2 of 2", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(Color.BLUE, shownColour(view));
        // it shows the PDF: its name in the action bar, and a tap on the page slides the bar away
        waitLong(() -> viewer.getSupportActionBar() != null);
        assertEquals(pdf.getName(), ((android.widget.TextView) viewer.getSupportActionBar().getCustomView().findViewById(R.id.tvActionbarTitle)).getText().toString());
        viewer.binding.pdfView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the tap and a second of looper time, the toolbar's height has animated to 0.
        assertEquals(0, viewer.findViewById(R.id.toolbar).getLayoutParams().height);
    }

    /** The colour in the middle of the page that the viewer draws, to the nearest pure colour. */
    static int shownColour(com.github.barteksc.pdfviewer.PDFView view) {
        // pageBitmap is a private field of the viewer read by reflection: the bitmap it last drew.
        Bitmap page = org.robolectric.util.ReflectionHelpers.getField(view, "pageBitmap");
        int pixel = page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
        // Each channel above 127 becomes 255 and the rest 0, so JPEG and rendering shifts do not
        // matter: a pixel of (250, 12, 8) gives Color.RED.
        return Color.rgb(Color.red(pixel) > 127 ? 255 : 0, Color.green(pixel) > 127 ? 255 : 0, Color.blue(pixel) > 127 ? 255 : 0);
    }

    @Test
    public void theToolsRowsEditCellShowsThePdfTools() throws Exception {
        long id = document("Edit me", Color.RED);
        DocumentActivity activity = open(id);
        // The tools row's edit cell shows the PDF tools as a ToolSheetDialog.
        activity.findViewById(R.id.llToolEdit).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.document.actions.ToolSheetDialog);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappingAPageOpensThePageScreenOnThatPage() throws Exception {
        long id = document("Two pages", Color.RED, Color.GREEN);
        DocumentActivity activity = open(id);
        // Tile 1 is the second page (green); the page screen must open with 2 pages and its pager
        // on item 1, the tapped page.
        activity.binding.pageList.getChildAt(1).findViewById(R.id.rl_folder).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(mironor.scanner.docs.pdf.ui.document.page.PageActivity.class.getName(), next.getComponent().getClassName());
        mironor.scanner.docs.pdf.ui.document.page.PageActivity page =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.document.page.PageActivity.class, next).setup().get();
        waitLong(() -> page.binding.pager.getAdapter() != null && page.binding.pager.getAdapter().getCount() == 2);
        assertEquals(2, page.binding.pager.getAdapter().getCount());
        assertEquals(1, page.binding.pager.getCurrentItem());
    }

    @Test
    public void theToolsRowsShareCellShowsTheDocumentsSheet() throws Exception {
        long id = document("Passport", Color.GREEN);
        DocumentActivity activity = open(id);
        activity.findViewById(R.id.llShare).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Passport", ((android.widget.TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(sheet.findViewById(R.id.llActionSecondary).hasOnClickListeners());
    }

    @Test
    public void theCompressChoiceOfASignedOutUserAsksForSignInOnce() throws Exception {
        long id = document("Bills", Color.RED, Color.BLUE);
        DocumentActivity activity = open(id);
        waitLong(() -> activity.viewModel.currentDocument.getValue() != null);
        // what the PDF tools' compress action of this screen runs: the compress limit check first
        activity.launchDocumentTask((CachedFolder) activity.viewModel.currentDocument.getValue());
        Intent next = nextStarted(activity);
        assertEquals(mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity.class.getName(), next.getComponent().getClassName());
        // A real sleep and two seconds of looper time give any second start the chance to happen
        // before the peek below.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the choice runs once: no second screen follows
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    /** A signed-in user (the tools' limit check sends others to sign in) opens the document and its tools sheet (Edit). */
    private DocumentActivity toolSheet(long id) throws Exception {
        // commit writes synchronously, so the token is stored before open starts the screen.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("permaTokenAuth", "token").commit();
        DocumentActivity activity = open(id);
        waitLong(() -> activity.viewModel.currentDocument.getValue() != null);
        activity.findViewById(R.id.llToolEdit).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.document.actions.ToolSheetDialog);
        return activity;
    }

    @Test
    public void thePdfToolsSheetsSplitPutsTheDocumentInSplitMode() throws Exception {
        DocumentActivity activity = toolSheet(document("Split me", Color.RED, Color.BLUE));
        app.document.actions.ToolSheetDialog sheet = (app.document.actions.ToolSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The split row closes the sheet before the view model switches on split mode.
        sheet.findViewById(R.id.toolSheetSplit).performClick();
        assertFalse(sheet.isShowing());
        // Boolean.TRUE.equals also handles the LiveData being null before it is first set.
        waitLong(() -> Boolean.TRUE.equals(activity.viewModel.isSplitMode.getValue()));
        assertEquals(Boolean.TRUE, activity.viewModel.isSplitMode.getValue());
    }

    @Test
    public void thePdfToolsSheetsCompressOpensTheCompressScreenOnTheDocumentsPdf() throws Exception {
        DocumentActivity activity = toolSheet(document("Bills", Color.RED, Color.BLUE));
        // Compress exports the document and passes that PDF's file path in the "uri" extra; PdfBox
        // loads it to check it has both pages.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.toolSheetCompress).performClick();
        Intent next = nextStarted(activity);
        assertEquals(mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity.class.getName(), next.getComponent().getClassName());
        try (com.tom_roush.pdfbox.pdmodel.PDDocument pdf = com.tom_roush.pdfbox.pdmodel.PDDocument.load(new File(next.getStringExtra("uri")))) {
            assertEquals(2, pdf.getNumberOfPages());
        }
    }

    /** The document's pages in the database. */
    static int pagesSaved(long id) throws Exception {
        // Counts the file rows stored for the folder through the repository's DAO, cast to
        // SortedFilesDaoImpl, on io's thread.
        return io(() -> ((app.folders.dao.SortedFilesDaoImpl) repository().filesDao).getFilesByFolderId(id).size());
    }

    /** The shown confirmation's yes. */
    static void confirm() {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void thePageScreensDeleteDeletesThePageShown() throws Exception {
        long id = document("Three pages", Color.RED, Color.GREEN, Color.BLUE);
        DocumentActivity activity = open(id);
        // Opens the page screen on the second of three pages; deleting it leaves 2 stored pages,
        // and the page screen starts no other activity.
        activity.binding.pageList.getChildAt(1).findViewById(R.id.rl_folder).performClick();
        mironor.scanner.docs.pdf.ui.document.page.PageActivity page = Robolectric.buildActivity(
                mironor.scanner.docs.pdf.ui.document.page.PageActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitLong(() -> page.binding.pager.getAdapter() != null && page.binding.pager.getAdapter().getCount() == 3);
        page.binding.deleteButton.performClick();
        confirm();
        waitLong(() -> { try { return pagesSaved(id) == 2; } catch (Exception e) { return false; } });
        assertEquals(2, pagesSaved(id));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void twoSelectedPagesAreDeleted() throws Exception {
        long id = document("Four pages", Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        DocumentActivity activity = open(id);
        // Selects the first two of four tiles; deleting them must leave 2 pages both in the
        // database and in the adapter.
        activity.binding.pageList.getChildAt(0).findViewById(R.id.rl_folder).performLongClick();
        waitFor(() -> activity.pageAdapter.isSelectionMode());
        activity.binding.pageList.getChildAt(1).findViewById(R.id.rl_folder).performClick();
        activity.findViewById(R.id.llDeletePages).performClick();
        confirm();
        waitLong(() -> activity.pageAdapter.getItemCount() == 2);
        assertEquals(2, pagesSaved(id));
        assertEquals(2, activity.pageAdapter.getItemCount());
    }

    @Test
    public void theViewerFindsAWordOfTheDocument() throws Exception {
        // The viewer's search needs a signed-in user, so the test signs in first.
        StartApp.signIn("9876500028");
        // a page with printed words
        java.awt.image.BufferedImage image = OcrJobsTest.printed("INVOICE MIRONOR");
        File page = new File(app.getCacheDir(), "invoice.jpg");
        javax.imageio.ImageIO.write(image, "jpg", page);
        DocumentActivity activity = open(document("Invoice", page.getPath()));
        activity.findViewById(R.id.llToolMore).performClick();
        mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity viewer = Robolectric.buildActivity(
                mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity.class, nextStarted(activity)).setup().get();
        // The search menu item is only clicked once the view model allows search and the action
        // bar exists.
        waitLong(() -> viewer.viewModel.isSearchAllowed() && viewer.getSupportActionBar() != null);
        shadowOf(viewer).clickMenuItem(R.id.action_search);
        viewer.binding.etSearch.setText("mironor");
        // once the page's text is read (until then the search says "getting ready")
        java.util.Collection<?> texts = org.robolectric.util.ReflectionHelpers.getField(viewer.viewModel.getSearcher(), "ocrTexts");
        waitLong(() -> texts.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        viewer.binding.btnSearch.performClick();
        waitLong(() -> viewer.binding.resultCounterView.isShown());
        // The lower-case query is expected to find the page's printed upper-case word: one match
        // on one page.
        assertEquals("1 of 1", ((android.widget.TextView) viewer.binding.resultCounterView.findViewById(R.id.tvPageInfo)).getText().toString());
    }

    @Test
    public void theAddPageToolShowsTheAddPagesSheetWhoseAddRowPicksADocument() throws Exception {
        long id = document("Grow me", Color.RED);
        DocumentActivity activity = open(id);
        // The add page tool shows AddPagesDialog; its add row starts the PDF picker.
        activity.findViewById(R.id.llToolAddPage).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.folder.tasks.AddPagesDialog);
        app.folder.tasks.AddPagesDialog sheet = (app.folder.tasks.AddPagesDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.binding.addPagesLayout.performClick();
        Intent next = nextStarted(activity);
        assertEquals(mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity.class.getName(), next.getComponent().getClassName());
        // The picker gets this document's id in exclude_id.
        assertEquals(id, next.getLongExtra("exclude_id", -1L));
    }

    @Test
    public void rearrangingKeepsThePagesOnScreen() throws Exception {
        DocumentActivity activity = toolSheet(document("Reorder me", Color.RED, Color.BLUE));
        // Rearrange mode shows its message and hides the bottom bar, while the page list stays
        // laid out with both tiles.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.toolSheetRearrange).performClick();
        waitLong(() -> activity.binding.tvMessage.isShown());
        assertFalse(activity.binding.cvBottom.isShown());
        assertTrue(activity.binding.pageList.getHeight() > 0);
        assertEquals(2, pagesShown(activity));
    }
}
