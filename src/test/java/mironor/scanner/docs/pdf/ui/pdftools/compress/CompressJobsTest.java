/*
 * Drives the Compress tool through the app's screens in Robolectric. The first test seeds a stored
 * two-page document, picks it from the PDF tools menu, and builds the compress screen from the
 * intent the picker started. It then checks that a non-empty PDF with the same page count is
 * written. The second test opens the tool's intro screen and checks that Start opens the tools
 * menu with the tool's code. The shared waitFor poll stands in for the asynchronous work that the
 * screens start.
 */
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

import android.view.View;
import android.widget.TextView;

import mironor.scanner.docs.pdf.ui.pdfToolsMiddleLayer.CompressMiddleLayerActivity;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import pdftools.PdfToolType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Compress: the screen compresses a stored document's PDF once the document is loaded. */
@RunWith(StartApp.AndroidRunner.class)
public class CompressJobsTest {

    /**
     * Polls until the supplier returns non-null, or returns null after 900 rounds. Each round
     * advances the main looper 100 ms of virtual time and sleeps 50 ms of real time, so background
     * threads also progress: at most about 90 s virtual and 45 s real. A supplier signals "not
     * ready yet" by returning null.
     */
    private static <T> T waitFor(java.util.function.Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 900 && result == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
            result = value.get();
        }
        return result;
    }

    /** Compress from the PDF tools menu: a stored document picked becomes a compressed PDF of its pages, previewed once done. */
    @Test
    public void aStoredDocumentPickedInTheMenuIsCompressedIntoAPdfOfItsPages() throws Exception {
        // The page count given here, 2, is what the compressed file must still hold below.
        PdfToolsMenuJobsTest.documentWithPages("Report", 2);
        PDFToolsMenuActivity menu = PdfToolsMenuJobsTest.fromDocuments("Compress");
        mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity selector = PdfToolsMenuJobsTest.pick(menu, "Report");
        // The selector starts the compress screen asynchronously, and Robolectric only records
        // started intents, so the test polls for the intent.
        Intent started = waitFor(() -> org.robolectric.Shadows.shadowOf(selector).getNextStartedActivity());
        assertNotNull("the compress screen didn't open", started);
        // The compress activity is built by hand from the recorded intent, because Robolectric
        // doesn't launch it.
        CompressPDFActivity activity = Robolectric.buildActivity(CompressPDFActivity.class, started).setup().get();
        // done: the compressed PDF's size is shown (the loading overlay is gone) over its preview
        assertNotNull("not compressed", waitFor(() -> activity.binding.infoText.isShown() && activity.binding.infoText.length() > 0 ? true : null));
        assertTrue("no preview", activity.binding.pdfView.isShown());
        // The URI is read as a file path, so this expects a file-scheme URI from the screen.
        File pdf = new File(activity.getUri().getPath());
        assertTrue(pdf.getPath(), pdf.getName().endsWith(".pdf") && pdf.length() > 0);
        // try-with-resources closes the loaded document even when the page-count assertion fails.
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
        }
    }

    /** The tool's intro screen, opened as the tools sheet opens it (PdfToolClickListener), and its Start. */
    @Test
    public void theCompressIntroScreenShowsTheToolAndStartOpensTheToolsMenuForIt() throws Exception {
        // The same code is sent as an extra and expected back as TOOL_CODE on the menu intent, so
        // the tool choice passes through the intro screen.
        String code = PdfToolType.COMPRESS.getPdfToolCode();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressMiddleLayerActivity.class)
                .putExtra("is_flow_from_deeplink", true)
                .putExtra("pdf_tool_without_deeplink", code);
        CompressMiddleLayerActivity activity =
                Robolectric.buildActivity(CompressMiddleLayerActivity.class, intent).setup().get();
        assertEquals(activity.getString(mironor.scanner.docs.pdf.R.string.desc_compress_pdf),
                activity.binding.tvToolTitle.getText().toString());
        assertEquals(activity.getString(mironor.scanner.docs.pdf.R.string.desc_compress_pdf_hindi),
                activity.binding.tvToolDescriptionHindi.getText().toString());
        // The Hindi text is filled in but must stay hidden.
        assertEquals(View.GONE, activity.binding.tvToolDescriptionHindi.getVisibility());

        activity.binding.btnStartTool.performClick();
        // Only the click starts anything here, so the first recorded intent is the menu's.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFToolsMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(code, next.getStringExtra("TOOL_CODE"));
    }
}
