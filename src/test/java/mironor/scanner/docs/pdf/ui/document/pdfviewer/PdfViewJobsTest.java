/*
 * Drives PdfViewActivity under Robolectric, first by handing it a view intent for a uri the way
 * another app would, then by reaching it from a signed-in user's document screen. The open helper
 * builds the activity and then runs the main looper repeatedly, so loading work has finished
 * before the assertions read the view model. The first two tests check that a content uri is
 * copied into the cache directory and that a missing file finishes the activity with a toast. The
 * third creates a document through the app's own view model, opens it from home and then in the
 * viewer, and follows PDF tools to the compress screen.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Opening a PDF file in the viewer, as another app's "open with" does, and the viewer's PDF tools. */
@RunWith(StartApp.AndroidRunner.class)
public class PdfViewJobsTest {

    /**
     * The Robolectric application supplies the cache directory, the content resolver and the
     * package context for every intent these tests build.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private PdfViewActivity open(Uri uri) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri, app, PdfViewActivity.class);
        PdfViewActivity activity = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
        // Thirty rounds of 100 ms looper time plus a 20 ms real sleep give about 3 s of virtual
        // time and 0.6 s of wall time, so results posted back to the main thread have landed.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void aPdfFileOpens() throws Exception {
        // The file is written with the Android PDFBox port, so its byte length can be compared
        // with the viewer's copy.
        File file = new File(app.getCacheDir(), "two pages.pdf");
        try (PDDocument pdf = new PDDocument()) {
            pdf.addPage(new PDPage());
            pdf.addPage(new PDPage());
            pdf.save(file);
        }

        // another app hands the file over as a content uri
        Uri uri = Uri.parse("content://com.example.files/shared/report.pdf");
        // The supplier opens a new stream on each call, so every read starts at the first byte.
        // The checked exception is wrapped because the supplier cannot throw one.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        PdfViewActivity activity = open(uri);

        assertFalse(activity.isFinishing());
        // the viewer works on its own copy, named after the uri's last segment
        File copy = new File(app.getCacheDir(), "report.pdf");
        assertEquals(copy.getAbsolutePath(), activity.viewModel.filePath);
        assertEquals(file.length(), copy.length());
        assertEquals("PDF tools", activity.binding.fabOptions.getText().toString());
    }

    @Test
    public void aMissingFileSaysSoAndCloses() throws Exception {
        // No file is ever written under this name, so the uri resolves to nothing.
        PdfViewActivity activity = open(Uri.fromFile(new File(app.getCacheDir(), "gone.pdf")));

        assertTrue(activity.isFinishing());
        assertEquals("File not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfToolsCompressOpensTheCompressScreen() throws Exception {
        StartApp.signIn("9876500053");
        HomeActivity home = (HomeActivity) StartApp.start();
        String page = StartApp.page("Rent", android.graphics.Color.RED);
        app.document.actions.DocumentViewModel model = MironorApp.appComponent.viewModelFactoryProvider.get().create(app.document.actions.DocumentViewModel.class);
        // runBlocking lets Java call the suspending createDocument, with c passed as its
        // continuation. The document exists before refreshData lists it on home.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> model.createDocument(List.of(page), List.of(page), "Rent", -666L, false, 0, false, c));
        home.viewModel.refreshData();
        HomeJobsTest.documentRow(home, "Rent").headerView.container.performClick();
        // Home starts the document screen for a result, so its intent is taken from the for-result
        // queue.
        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        HomeJobsTest.waitLong(() -> document.viewModel.currentDocument.getValue() != null);
        // Empties the queue of activities the screen started while loading, so the next one read
        // is the one llToolMore starts.
        while (shadowOf(document).getNextStartedActivity() != null) { }
        document.findViewById(R.id.llToolMore).performClick();
        HomeJobsTest.waitLong(() -> shadowOf(document).peekNextStartedActivity() != null);
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, shadowOf(document).getNextStartedActivity()).setup().get();
        HomeJobsTest.waitLong(() -> viewer.viewModel.getCurDocument() != null);
        viewer.binding.fabOptions.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.compressItem).performClick();
        // the app runs on (the limit's update reaches the closed sheet's observers) until the compress screen opens
        HomeJobsTest.waitLong(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(CompressPDFActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }
}
