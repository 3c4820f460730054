/*
 * One test turns three page images into a PDF through the PdfManager singleton, then opens the
 * file with PdfBox to count its pages. The other saves a two-page document through
 * DocumentViewModel.createDocument and shares it from a started activity. It then inspects the
 * chooser intent that Robolectric recorded, checking the wrapped send intent and the content URIs
 * it carries.
 */
package app.document.actions;

import static mironor.scanner.docs.pdf.StartApp.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import ads.ShareDialogs;
import app.docs.callbacks.PdfManager;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A document's pages leaving the app: as a PDF (scan-complete and export), and shared. */
@RunWith(StartApp.AndroidRunner.class)
public class PdfExportJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void imagesBecomeAPdfOfOnePageEach() throws Exception {
        ArrayList<String> images = new ArrayList<>(Arrays.asList(
                page("a", 0xFFFF0000), page("b", 0xFF00FF00), page("c", 0xFF0000FF)));
        // The title "Trip: day 1" sets the file name, and the PDF is written into the cache
        // directory passed as the third argument.
        String path = PdfManager.getInstance().createPdfFromImages(
                images, "", app.getCacheDir().getAbsolutePath(), "Trip: day 1", app, false, false, null);
        File pdf = new File(path);
        // The colon in the title becomes '-' in the file name, and ".pdf" is appended.
        assertEquals(new File(app.getCacheDir(), "Trip- day 1.pdf"), pdf);
        // The try-with-resources block closes the loaded PDF after the page count, which must be
        // one page per input image.
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(3, document.getNumberOfPages());
        }
    }

    @Test
    public void sharingADocumentSendsItsPagesThroughTheAppsFileProvider() throws Exception {
        DocumentViewModel viewModel = (DocumentViewModel) ((ViewModelProvider.Factory)
                MironorApp.appComponent.viewModelFactoryProvider.get()).create((Class) DocumentViewModel.class);
        java.util.List<String> pages = Arrays.asList(page("p1", 0xFF102030), page("p2", 0xFF405060));
        CachedFolder folder = (CachedFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.createDocument(pages, pages, "Receipts", -666L, false, 0, false, c));
        Activity activity = StartApp.start();
        ShareDialogs.INSTANCE.shareDocuments(new ArrayList<>(Arrays.asList(folder)), activity);
        // Robolectric records the intent the activity started instead of launching it; here it is
        // the chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and sending several pages uses
        // ACTION_SEND_MULTIPLE.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // There is one stream per page of the two-page document, so the pages go out as separate
        // JPEG files rather than a single PDF.
        assertEquals(2, streams.size());
        for (Uri uri : streams) {
            assertEquals("content", uri.getScheme());
            // Each URI must be a content URI under the app's file provider authority, the package
            // name plus ".file.provider", and not a raw file path.
            assertEquals(app.getPackageName() + ".file.provider", uri.getAuthority());
            assertTrue(uri.toString(), uri.getPath().endsWith(".jpg"));
        }
    }
}
