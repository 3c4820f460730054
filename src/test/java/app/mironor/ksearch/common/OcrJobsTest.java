package app.mironor.ksearch.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import app.document.actions.DocumentViewModel;
import app.folder.cache.CachedFolder;
import app.module.DocumentRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.core.data.entities.SortedFiles;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Text recognition of scanned pages, the app's own path: saving a scan as a document
 * (DocumentViewModel.createDocument, the scan-complete save) runs the OCR helper over its pages in
 * the background; each page is read (Tesseract, behind ML Kit's stand-in, finds no text on a blank
 * page), put in the search index and marked indexed, so the OCR worker's later runs leave it alone.
 */
@RunWith(StartApp.AndroidRunner.class)
public class OcrJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String page(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        File file = new File(app.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private static DocumentRepository repository() {
        return (DocumentRepository) MironorApp.Companion.getAppComponent().documentsRepositoryProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static List<SortedFiles> notIndexed() throws Exception {
        return (List<SortedFiles>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository().filesDao.getFilesNotIndexed(c));
    }

    @Test
    public void aSavedScansPagesAreReadAndIndexed() throws Exception {
        StartApp.start();
        ViewModelProvider.Factory factory = MironorApp.appComponent.viewModelFactoryProvider.get();
        DocumentViewModel viewModel = factory.create(DocumentViewModel.class);
        List<String> paths = Arrays.asList(page("ocr0"), page("ocr1"));
        CachedFolder document = (CachedFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.createDocument(paths, paths, "Letter", -666L, false, 0, false, c));
        long folderId = document.folder.getId();
        for (int i = 0; i < 200 && countOf(io(OcrJobsTest::notIndexed), folderId) > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(0, countOf(io(OcrJobsTest::notIndexed), folderId));
        List<SortedFiles> pages = io(() -> repository().filesDao.getFilesByFolderId(folderId));
        assertEquals(2, pages.size());
        for (SortedFiles file : pages) assertTrue(file.isIndexed());
    }

    private static <T> T io(java.util.concurrent.Callable<T> work) throws Exception {
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** A 600x300 page of black words on white, drawn by the JVM (the tests' graphics draw no text). */
    public static java.awt.image.BufferedImage printed(String words) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 600, 300);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 48));
        g.drawString(words, 40, 150);
        g.dispose();
        return image;
    }

    private static int countOf(List<SortedFiles> files, long folderId) {
        int n = 0;
        for (SortedFiles file : files) if (file.getFolderId() != null && file.getFolderId() == folderId) n++;
        return n;
    }

    /**
     * A page with printed words: the OCR tool's page selector (flag 2036) opens it in the page
     * screen's OCR mode, whose sheet's "Extract text" shows the words that Tesseract read; the search
     * screen then lists the document for one of them (the index's hits, once it is mostly indexed).
     */
    @Test
    public void thePageScreensTextExtractionShowsThePrintedWords() throws Exception {
        android.app.Activity home = StartApp.start();
        StartApp.signIn("9876500104");
        // a fresh install's pages only: the search lists the index's hits once most pages are indexed (the tests share one process's database)
        mironor.scanner.docs.pdf.data.db.AppDatabase.Companion.getDatabase(org.robolectric.RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase().execSQL("DELETE FROM sortedfiles");
        // the page: black words on white, drawn by the JVM (the tests' graphics draw no text)
        java.awt.image.BufferedImage image = printed("INVOICE MIRONOR");
        Bitmap bitmap = Bitmap.createBitmap(image.getRGB(0, 0, 600, 300, null, 0, 600), 600, 300, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), "words.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        DocumentViewModel viewModel = MironorApp.appComponent.viewModelFactoryProvider.get().create(DocumentViewModel.class);
        List<String> paths = Arrays.asList(file.getAbsolutePath());
        CachedFolder document = (CachedFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.createDocument(paths, paths, "Bill", -666L, false, 0, false, c));
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity selector =
                mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.selector(document.folder.getId(), 2036);
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.row(selector, 0).rlFolder.performClick();
        mironor.scanner.docs.pdf.ui.document.page.PageActivity page = org.robolectric.Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.document.page.PageActivity.class,
                shadowOf(selector).getNextStartedActivityForResult().intent).setup().get();
        // the user taps "Extract text" once the page screen shows the page
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> page.binding.pager.getAdapter() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(mironor.scanner.docs.pdf.R.id.ocr_sheet_read_text).performClick();
        android.widget.TextView shown = null;
        for (int i = 0; i < 600 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (shown == null) shown = dialog.findViewById(mironor.scanner.docs.pdf.R.id.tv_text_sheet_content);
            }
        }
        assertTrue(shown.getText().toString(), shown.getText().toString().contains("INVOICE MIRONOR"));
        // searching a printed word (not in the name "Bill") lists the document, once its page is indexed
        for (int i = 0; i < 200 && countOf(io(OcrJobsTest::notIndexed), document.folder.getId()) > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(home).clickMenuItem(mironor.scanner.docs.pdf.R.id.itemSearch);
        mironor.scanner.docs.pdf.ui.search.SearchActivity search = org.robolectric.Robolectric.buildActivity(
                mironor.scanner.docs.pdf.ui.search.SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> search.getBinding().searchResultsList.getAdapter() != null);
        // a throw on the main thread that Robolectric would only log closes the app on a device
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        search.getBinding().searchBox.setText("mironor");
        search.getBinding().searchBox.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        mironor.scanner.docs.pdf.ui.home.HomeJobsTest.waitFor(() -> mironor.scanner.docs.pdf.ui.home.HomeJobsTest.shows(search.getBinding().getRoot(), "Bill"));
        assertTrue(mironor.scanner.docs.pdf.ui.home.HomeJobsTest.shows(search.getBinding().getRoot(), "Bill"));
        assertNull(crash[0]);
    }
}
