/*
 * Robolectric tests that store a scanned document through the app's DocumentViewModel, open it on
 * DocumentActivity as the home list does, and drive the share and download sheets to check what
 * the app hands out. Each test calls document to write solid-colour JPEG pages and store them,
 * then open to start the screen and wait until the view model holds the document and a page tile
 * is laid out. Exports finish off the main thread, so the tests use DocumentScreenJobsTest's
 * waitFor, waitLong and nextStarted, which idle the main looper while they poll. Results are read
 * from the started intents, the texts shown, files in the cache and Downloads, and each PDF's
 * header or page count.
 */
package mironor.scanner.docs.pdf.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.config.FileUtilsKt;
import app.document.actions.DocumentViewModel;
import app.document.actions.SaveSingleScanWithWatermarkKt;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The document screen's exports: Share as PDF (the Share cell's sheet) and Download > PDF (the
 * download sheet's PDF to Downloads).
 */
@RunWith(StartApp.AndroidRunner.class)
public class DocumentExportJobsTest {

    /**
     * The Robolectric application, used for the cache directory, the screen's intent and the
     * content resolver reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes one 40x60 JPEG per colour into the cache, named from the document name and index (for
     * "Statement" with two colours: Statement0.jpg and Statement1.jpg), then stores them as a new
     * document and returns the stored folder's id.
     */
    private long document(String name, int... colors) throws Exception {
        String[] pages = new String[colors.length];
        for (int i = 0; i < colors.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            File file = new File(app.getCacheDir(), name + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            pages[i] = file.getAbsolutePath();
        }
        ViewModelProvider.Factory factory = MironorApp.appComponent.viewModelFactoryProvider.get();
        DocumentViewModel viewModel = factory.create(DocumentViewModel.class);
        List<String> paths = Arrays.asList(pages);
        // createDocument is a suspend function, so runBlocking with an empty context runs it to
        // completion on the test thread; the lambda's second argument is the Kotlin continuation,
        // and the result is cast to CachedFolder to reach its folder id.
        CachedFolder document = (CachedFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.createDocument(paths, paths, name, -666L, false, 0, false, c));
        return document.folder.getId();
    }

    /**
     * Both conditions are polled together: the view model's current document must be loaded and at
     * least one page tile laid out before a test touches the screen.
     */
    private DocumentActivity open(long id) throws Exception {
        Intent intent = new Intent(app, DocumentActivity.class);
        intent.putExtra("DOCUMENT_ID", id);
        intent.putExtra("is_scan_complete_shown", false);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        DocumentScreenJobsTest.waitFor(() -> activity.viewModel.currentDocument.getValue() != null
                && DocumentScreenJobsTest.pagesShown(activity) > 0);
        return activity;
    }

    /** A view under root showing the text, if any. */
    private static boolean showsText(android.view.View view, String text) {
        // Only a shown TextView counts, and its whole text must equal the given one, so a hidden
        // label with the same words returns false.
        if (view instanceof android.widget.TextView && view.isShown()
                && text.equals(((android.widget.TextView) view).getText().toString())) return true;
        // Children are searched depth-first and the first match ends the search.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (showsText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void shareAsPdfSharesTheDocumentAsOnePdf() throws Exception {
        DocumentActivity activity = open(document("Statement", Color.RED, Color.BLUE));
        activity.findViewById(R.id.llShare).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        // the row under the shared link runs the document's delete, and says so
        assertTrue(showsText(options.findViewById(R.id.llActionTertiary), activity.getString(R.string.delete_file)));
        // The sheet's secondary row is Share as PDF; the chooser only appears once the PDF has
        // been built, so nextStarted polls for it.
        options.findViewById(R.id.llActionSecondary).performClick();
        Intent chooser = DocumentScreenJobsTest.nextStarted(activity);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertEquals("Statement", send.getStringExtra(Intent.EXTRA_SUBJECT));
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's FileProvider authority, the package name
        // plus ".file.provider", not a raw file path.
        assertEquals(app.getPackageName() + ".file.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Statement.pdf"));
        // the PDF it hands out: the document exported to the app's cache
        File pdf = new File(activity.getCacheDir(), "mironor_cache/Statement.pdf");
        try (java.io.InputStream in = new java.io.FileInputStream(pdf)) {
            // A PDF file begins with the ASCII bytes "%PDF", so reading four bytes shows the
            // cached file is a PDF and not merely present.
            byte[] magic = new byte[4];
            assertEquals(4, in.read(magic));
            assertEquals("%PDF", new String(magic, "US-ASCII"));
        }
    }

    @Test
    public void downloadAsPdfReportsTheSaveToDownloadsAndASecondTakesAFreeName() throws Exception {
        DocumentActivity activity = open(document("Receipt", Color.RED));
        shadowOf(activity).clickMenuItem(R.id.menuDownload);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // the sheet's PDF row (SheetClickListener 1: the PDF with the user's watermark, border and numbers)
        sheet.findViewById(R.id.llActionSecondary).performClick();
        String saved = activity.getString(R.string.file_save_downloads);
        // The save runs off the main thread, so waitLong polls for the confirmation text for up to
        // about 30 s.
        DocumentScreenJobsTest.waitLong(() -> showsText(activity.getWindow().getDecorView(), saved));
        assertTrue(showsText(activity.getWindow().getDecorView(), saved));
        // saved again: a second file, under the first free name, as a device's media provider gives it
        File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        shadowOf(activity).clickMenuItem(R.id.menuDownload);
        ShadowDialog.getLatestDialog().findViewById(R.id.llActionSecondary).performClick();
        // A count of 2 expects Downloads to hold only this test's two saves.
        DocumentScreenJobsTest.waitLong(() -> downloads.list().length == 2);
        // The second save does not replace the first: it takes the name with " (1)" before the
        // extension.
        assertTrue(new File(downloads, "Receipt (1).pdf").exists());
    }

    @Test
    public void eachDownloadRowShowsItsLabelAndDoesItsDownload() throws Exception {
        DocumentActivity activity = open(document("Payslip", Color.RED));
        // Pairs of sheet row id and the label that row must show: PDF, pictures (JPG) and
        // compressed PDF.
        int[][] rows = {{R.id.llActionSecondary, R.string.doc_download_pdf}, {R.id.llActionTertiary, R.string.doc_download_jpg},
                {R.id.llActionPrimary, R.string.doc_download_compressed}};
        // Each round opens a fresh download sheet; the sheet from the last round stays up for the
        // click below.
        for (int[] row : rows) {
            shadowOf(activity).clickMenuItem(R.id.menuDownload);
            assertTrue(showsText(ShadowDialog.getLatestDialog().findViewById(row[0]), activity.getString(row[1])));
        }
        // the pictures' row saves the pages as pictures and says so
        ShadowDialog.getLatestDialog().findViewById(R.id.llActionTertiary).performClick();
        String saved = activity.getString(R.string.toast_file_save_mironor);
        DocumentScreenJobsTest.waitLong(() -> showsText(activity.getWindow().getDecorView(), saved));
        assertTrue(showsText(activity.getWindow().getDecorView(), saved));
        // the compressed PDF's row: compressing asks a signed-out user to sign in first
        shadowOf(activity).clickMenuItem(R.id.menuDownload);
        // This test stores no sign-in token, so the compressed PDF row starts SignInActivity
        // instead of compressing.
        ShadowDialog.getLatestDialog().findViewById(R.id.llActionPrimary).performClick();
        assertEquals(mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity.class.getName(),
                DocumentScreenJobsTest.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void twoSelectedPagesAreSharedAsOnePdf() throws Exception {
        DocumentActivity activity = open(document("Tickets", Color.RED, Color.BLUE, Color.GREEN));
        // A long press on the first tile starts selection mode with that page selected; a plain
        // click then adds the second tile.
        activity.binding.pageList.getChildAt(0).findViewById(R.id.rl_folder).performLongClick();
        DocumentScreenJobsTest.waitFor(() -> activity.pageAdapter.isSelectionMode());
        activity.binding.pageList.getChildAt(1).findViewById(R.id.rl_folder).performClick();
        activity.findViewById(R.id.llSharePages).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the PDF item, since a shadow popup menu has
        // no item views to click.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_go_pdf));
        Intent send = DocumentScreenJobsTest.nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        java.util.ArrayList<android.net.Uri> shared = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // One URI for two pages: the selected pages go into a single PDF, saved in the external
        // Download collection under the document's name.
        assertEquals(1, shared.size());
        assertEquals("/external/Download/Tickets.pdf", shared.get(0).getPath());
        // The PDF is read back through the content resolver and loaded with PdfBox: 2 pages, the
        // selected ones of the document's 3.
        try (com.tom_roush.pdfbox.pdmodel.PDDocument pdf = com.tom_roush.pdfbox.pdmodel.PDDocument.load(app.getContentResolver().openInputStream(shared.get(0)))) {
            assertEquals(2, pdf.getNumberOfPages());
        }
    }
}
