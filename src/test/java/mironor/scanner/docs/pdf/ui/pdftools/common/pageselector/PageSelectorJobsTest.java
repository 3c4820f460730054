/*
 * Robolectric tests that drive SelectPageActivity, which is opened by an intent carrying a
 * document id and a flag, and then check what the screen shows, stores and writes. The helpers
 * share one pattern: start an action, then poll with idle() until an asynchronously set field, the
 * finishing state or the written bytes appear. selector() builds the screen and waits for its
 * adapter. row() lays out the list so that row holders exist. downloadsStream() captures the PDF
 * that Done saves. The tests cover listing the pages, persisting a drag reorder through the files
 * DAO, the Split flow started from the PDF tools menu, the watermark and page numbers printed on
 * saved pages, and a page marked in the pen tool and swapped in before saving.
 */
package mironor.scanner.docs.pdf.ui.pdftools.common.pageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import app.folder.cache.FileEntry;
import mironor.scanner.docs.core.data.entities.SortedFiles;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.settings.SettingsActivity;
import mironor.scanner.docs.pdf.ui.settings.SettingsFragment;
import mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** The page selector: a stored document's pages, offered for the tool that opened it. */
@RunWith(StartApp.AndroidRunner.class)
public class PageSelectorJobsTest {

    /**
     * Advances the main looper's clock by 100 ms, running the tasks that fall due, then sleeps 50
     * ms of real time so background threads can progress; the polling loops call this once per
     * round.
     */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    /**
     * Puts the id under "DOCUMENT_ID" and the tool code under "flag", builds and resumes the
     * activity, and waits up to 100 idle rounds for pageAdapter, which is set asynchronously; it
     * asserts non-null rather than returning a screen without pages.
     */
    public static SelectPageActivity selector(long id, int flag) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPageActivity.class)
                .putExtra("DOCUMENT_ID", id).putExtra("flag", flag);
        SelectPageActivity activity = Robolectric.buildActivity(SelectPageActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.pageAdapter == null; i++) idle();
        assertNotNull(activity.pageAdapter);
        return activity;
    }

    @Test
    public void splitShowsEveryPageOfTheDocumentToSelect() throws Exception {
        long id = PdfToolsMenuJobsTest.documentWithPages("Contract.pdf", 3);
        // 2001 is the flag that the Split path sends, as the split test below asserts; a
        // three-page document must give three adapter items.
        SelectPageActivity activity = selector(id, 2001);
        assertEquals(3, activity.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void rearrangingSavesTheNewPageOrder() throws Exception {
        long id = PdfToolsMenuJobsTest.documentWithPages("Lease.pdf", 3);
        SelectPageActivity activity = selector(id, 2003);
        pageselector.PageAdapter adapter = activity.pageAdapter;
        List<Long> before = new ArrayList<>();
        // The stored file ids are recorded in adapter order so the order after the move can be
        // compared against them.
        for (Object entry : adapter.getDocument().entries) before.add(((FileEntry) entry).file.getId());

        // the first page dragged to the end and dropped there
        RecyclerView list = activity.getBinding().recyclerView;
        // onItemClear takes a view holder, so one is created from the adapter for the item type at
        // position 2, the drop target.
        RecyclerView.ViewHolder dropped = adapter.onCreateViewHolder(list, adapter.getItemViewType(2));
        // onItemMove reorders the entries in memory; onItemClear, the end of the drag, is the step
        // after which the new order is read from storage; the 20 idle rounds give that write time
        // to finish.
        adapter.onItemMove(0, 2);
        adapter.onItemClear(dropped);
        for (int i = 0; i < 20; i++) idle();

        app.module.DocumentRepository repository = activity.getViewModel().documentsRepository;
        List<Long> after = new ArrayList<>();
        // The DAO query runs on a separate single-thread executor and is awaited with get(), so it
        // runs off the thread that drives the looper.
        for (SortedFiles file : Executors.newSingleThreadExecutor().submit(() ->
                ((app.folders.dao.SortedFilesDaoImpl) repository.filesDao).getFilesByFolderId(id)).get()) {
            after.add(file.getId());
        }
        // With ids [a, b, c] before, moving index 0 to index 2 must store [b, c, a].
        assertEquals(Arrays.asList(before.get(1), before.get(2), before.get(0)), after);
    }

    /**
     * What Done writes to Downloads: on API 29+ PdfManager inserts the PDF into MediaStore.Downloads
     * and writes it through the inserted uri's stream (the device's media provider; here a stream
     * registered for the uris that the inserts get). Returns the bytes written.
     */
    public static ByteArrayOutputStream downloadsStream() {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Every Downloads uri with row id 1 to 500 is mapped to the same buffer, so whichever id
        // in that range the insert gets, the bytes land in the returned stream; a save past id 500
        // would not be captured.
        for (int id = 1; id <= 500; id++) {
            resolver.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/" + id), written);
        }
        return written;
    }

    /** The page rows as the user sees them (the list laid out on a phone-sized screen). */
    public static pageselector.PageViewHolder row(SelectPageActivity activity, int position) {
        RecyclerView list = activity.getBinding().recyclerView;
        // Measuring and laying out at an exact 1080 by 1920 makes the RecyclerView bind its
        // visible rows; without layout, findViewHolderForAdapterPosition finds no holder, and a
        // position that is not laid out still gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (pageselector.PageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static void tapDoneAndWaitForTheSave(SelectPageActivity activity) throws InterruptedException {
        activity.getBinding().btnDone.performClick();
        // The save runs asynchronously, so the screen is polled for up to 300 rounds until it
        // finishes, which marks the end of the save.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) idle();
        assertTrue("Done didn't finish the screen", activity.isFinishing());
    }

    /** Split from home's PDF tools entry: the stored document picked, two of its pages ticked, Done. */
    @Test
    public void splitSavesTheChosenPagesAsOnePdfInDownloads() throws Exception {
        PdfToolsMenuJobsTest.documentWithPages("Invoice", 3);
        mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity menu = PdfToolsMenuJobsTest.fromDocuments("Split");
        mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity picker = PdfToolsMenuJobsTest.pick(menu, "Invoice");
        Intent pages = null;
        // Picking the document starts the page selector asynchronously; the started intent is
        // polled for and then reused, so the screen gets the extras the real flow sends.
        for (int i = 0; i < 100 && pages == null; i++) { idle(); pages = shadowOf(picker).getNextStartedActivity(); }
        assertEquals(2001, pages.getIntExtra("flag", 0));
        SelectPageActivity activity = Robolectric.buildActivity(SelectPageActivity.class, pages).setup().get();
        for (int i = 0; i < 100 && activity.pageAdapter == null; i++) idle();
        // The stream must be registered before Done, or the saved bytes would have nowhere to be
        // captured.
        ByteArrayOutputStream written = downloadsStream();

        // the first and the last page ticked, then Done
        row(activity, 0).rlFolder.performClick();
        row(activity, 2).rlFolder.performClick();
        tapDoneAndWaitForTheSave(activity);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.file_save_downloads),
                shadowOf(activity).getResultIntent().getStringExtra("msg"));
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        // Earlier inserts may exist, so only the last one, made by this save, is checked.
        ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("Invoice", insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try (PDDocument pdf = PDDocument.load(written.toByteArray())) {
            // Rows 0 and 2 of three were ticked, so the saved PDF must hold exactly two pages.
            assertEquals(2, pdf.getNumberOfPages());
        }
    }

    @Test
    public void theWatermarkSetInSettingsAndThePageNumbersArePrintedOnTheSavedPages() throws Exception {
        StartApp.start(); // the first start turns page numbers on
        // Settings: "Add watermark" switched on asks for the text
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Idling lets the fragment transaction run, so findFragmentById can find the settings
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.getAddWatermarkPreference().performClick();
        // The preference click shows a dialog, fetched as the latest one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = PdfToolsMenuJobsTest.editTextIn(dialog.getWindow().getDecorView());
        text.setText("ACME Legal");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // a rearranged document saved with Done
        long id = PdfToolsMenuJobsTest.documentWithPages("Deed", 2);
        // Flag 2003 opens the rearrange tool; Done with no moves saves both pages in stored order.
        SelectPageActivity activity = selector(id, 2003);
        ByteArrayOutputStream written = downloadsStream();
        tapDoneAndWaitForTheSave(activity);

        try (PDDocument pdf = PDDocument.load(written.toByteArray())) {
            assertEquals(2, pdf.getNumberOfPages());
            for (int page = 1; page <= 2; page++) {
                PDFTextStripper stripper = new PDFTextStripper();
                // Limiting the stripper to one page checks each page separately for the watermark
                // and its own number.
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                String printed = stripper.getText(pdf);
                assertTrue(printed, printed.contains("ACME Legal"));
                // Page 1 must contain "1" and page 2 must contain "2".
                assertTrue(printed, printed.contains(String.valueOf(page)));
            }
        }
    }

    @Test
    public void aPageMarkedWithThePenIsSavedInThePdf() throws Exception {
        long id = PdfToolsMenuJobsTest.documentWithPages("Draft", 2);
        SelectPageActivity activity = selector(id, 2019);
        // Under flag 2019 the Done area stays invisible until a page has been marked.
        assertEquals(View.INVISIBLE, activity.getBinding().layoutDone.getVisibility());

        // tapping the first page opens it in the pen tool
        row(activity, 0).rlFolder.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity.class.getName(),
                opened.intent.getComponent().getClassName());
        mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity pen =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity.class, opened.intent)
                        .setup().get();
        // The page bitmap loads asynchronously, so up to 100 rounds are allowed before asserting
        // it.
        for (int i = 0; i < 100 && pen.currentBitmap == null; i++) idle();
        assertNotNull("the page didn't load in the pen tool", pen.currentBitmap);

        // a stroke drawn, then the check mark: the marked page is saved and handed back
        View canvas = pen.binding.drawingView;
        long t = android.os.SystemClock.uptimeMillis();
        // Down, move and up share one down time and are 10 ms apart, drawing a stroke from (10,
        // 10) to (60, 60) on the canvas.
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 60f, 60f, 0));
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 60f, 60f, 0));
        mironor.scanner.docs.pdf.ui.pdftools.signature.SignatureJobsTest.tap(pen.binding.colorCard); // Apply
        assertTrue(pen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pen).getResultCode());
        Intent marked = shadowOf(pen).getResultIntent();
        // Position 0 is the tapped row, and the selector uses it to know which entry to replace.
        assertEquals(0, marked.getIntExtra("position", -1));
        java.io.File markedPage = new java.io.File(marked.getStringExtra("modifiedImageUri"));
        assertTrue(markedPage.getPath(), markedPage.length() > 0);

        // back on the page selector: Done appears and saves the PDF with the marked page
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, marked);
        assertEquals(View.VISIBLE, activity.getBinding().layoutDone.getVisibility());
        assertEquals(markedPage.getPath(), ((FileEntry) activity.pageAdapter.getDocument().entries.get(0)).getPath());
        ByteArrayOutputStream written = downloadsStream();
        activity.getBinding().btnDone.performClick();
        // Here the loop polls until the buffer holds bytes, not until the screen is finishing.
        for (int i = 0; i < 300 && written.size() == 0; i++) idle();
        try (PDDocument pdf = PDDocument.load(written.toByteArray())) {
            assertEquals(2, pdf.getNumberOfPages());
        }
    }
}
