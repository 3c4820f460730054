package mironor.scanner.docs.pdf.ui.pdftools.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Compress: the screen compresses a stored document's PDF once the document is loaded. */
@RunWith(StartApp.AndroidRunner.class)
public class CompressJobsTest {

    private static <T> T waitFor(java.util.function.Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 300 && result == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
            result = value.get();
        }
        return result;
    }

    @Test
    public void aStoredDocumentIsCompressedIntoAPdfOfItsPages() throws Exception {
        long id = PdfToolsMenuJobsTest.documentWithPages("Report", 2);
        File original = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Report.pdf");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressPDFActivity.class)
                .putExtra("DOCUMENT_ID", id)
                .putExtra("uri", Uri.fromFile(original).toString());
        CompressPDFActivity activity = Robolectric.buildActivity(CompressPDFActivity.class, intent).setup().get();
        Uri written = waitFor(() ->
                activity.getUri() != null && !activity.getUri().getPath().equals(original.getPath())
                        ? activity.getUri() : null);
        assertNotNull("no compressed PDF", written);
        File pdf = new File(written.getPath());
        assertTrue(pdf.getPath(), pdf.getName().endsWith(".pdf") && pdf.length() > 0);
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
        }
    }
}
