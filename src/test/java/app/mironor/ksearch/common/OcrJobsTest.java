package app.mironor.ksearch.common;

import static org.junit.Assert.assertEquals;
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

    private static int countOf(List<SortedFiles> files, long folderId) {
        int n = 0;
        for (SortedFiles file : files) if (file.getFolderId() != null && file.getFolderId() == folderId) n++;
        return n;
    }
}
