/*
 * Exercises the signing, pen and highlighter tools and the saved-signature store with Robolectric.
 * The store tests call the view model's suspend functions from Java through runBlocking. The
 * screen tests build each activity from a recorded intent and feed one screen's result to the
 * previous screen by hand with receiveResult, because Robolectric doesn't chain activities. The
 * end-to-end tests save a page selector's PDF into a registered Downloads stream and render it
 * with PDFBox, then count coloured pixels per page to prove where the ink landed. Helpers for
 * idling, gestures and pixel counting are shared by the tests.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.time.Duration;

import java.util.Date;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DataBindingBase;
import app.pdftools.PdfToolsViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.core.data.entities.SignatureFile;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Sign: the saved signatures that the signing screens offer again (PdfToolsViewModel). */
@RunWith(StartApp.AndroidRunner.class)
public class SignatureJobsTest {

    /**
     * Builds an unsaved signature with only a path and a modified date; the date is what orders
     * the recent list, so 2000 sorts before 1000.
     */
    static SignatureFile signature(String path, long modified) {
        SignatureFile signature = new SignatureFile();
        signature.setOriginalSignaturePath(path);
        signature.setModifieddate(new Date(modified));
        return signature;
    }

    /**
     * The casts are unchecked because runBlocking returns Object to Java callers.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void savedSignaturesComeBackNewestFirstUntilDeleted() throws Exception {
        // The view model comes from a real menu activity, so the signatures go into the app's own
        // store.
        PdfToolsViewModel viewModel = Robolectric.buildActivity(PDFToolsMenuActivity.class).setup().get().getViewModel();
        // Java calls the suspend function by passing runBlocking's continuation as its last
        // argument; each call finishes before the next line runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insert(signature("/signs/older.png", 1000L), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insert(signature("/signs/newer.png", 2000L), c));

        List<SignatureFile> recent = (List<SignatureFile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.getRecentSignatures((kotlin.coroutines.Continuation) c));
        assertEquals(2, recent.size());
        assertEquals("/signs/newer.png", recent.get(0).getOriginalSignaturePath());

        // The id is assigned by the store on insert, so it is read back from the listed row.
        long newest = recent.get(0).getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.deleteSignatureById(newest, c));
        recent = (List<SignatureFile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.getRecentSignatures((kotlin.coroutines.Continuation) c));
        assertEquals(1, recent.size());
        assertEquals("/signs/older.png", recent.get(0).getOriginalSignaturePath());
    }

    /**
     * Each round advances the main looper 100 ms of virtual time and sleeps 50 ms of real time, so
     * posted work and background threads both get to run.
     */
    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Sends one down, one move and one up event, 10 ms apart, straight to the view at its own
     * coordinates. The drawing canvas records this as one path, as the count of 1 below expects.
     */
    static void stroke(View canvas, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** A finger's tap on the view where it lies in its window. */
    public static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // One idle round lets the click's posted work run before the caller checks results.
        idle(1);
    }

    @Test
    public void aDrawnSignatureIsSavedAsAPngAndHandedBack() throws Exception {
        SignatureCreationActivity activity = Robolectric.buildActivity(SignatureCreationActivity.class).setup().get();
        DataBindingBase binding = activity.getSignatureCreationActivityBinding();
        stroke(binding.canvas, 10, 10, 60, 40);
        assertEquals(1, binding.canvas.getPaths().size());

        binding.coolTool.getRoot().performClick(); // the save tool
        // Saving finishes off the main thread, so this polls up to 100 rounds until the activity
        // calls finish.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) idle(1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the file as a URI string in "imageUri"; only its path is used.
        File saved = new File(Uri.parse(shadowOf(activity).getResultIntent().getStringExtra("imageUri")).getPath());
        // The file must land in the DocuBox/Signature folder under the app's external files
        // directory.
        assertEquals(new File(activity.getExternalFilesDir(null), "DocuBox/Signature"), saved.getParentFile());
        assertTrue(saved.getName(), saved.getName().endsWith(".png") && saved.length() > 0);
    }

    @Test
    public void undoTakesBackTheLastStrokeRedoRestoresItEraseClearsAll() throws Exception {
        SignatureCreationActivity activity = Robolectric.buildActivity(SignatureCreationActivity.class).setup().get();
        DataBindingBase binding = activity.getSignatureCreationActivityBinding();
        stroke(binding.canvas, 10, 10, 60, 40);
        stroke(binding.canvas, 20, 50, 90, 70);
        // Keeping the second path lets the test check that redo restores that same path, not a new
        // one.
        Object second = binding.canvas.getPaths().get(1);

        // Undo removes only the newest path, so 2 becomes 1; erase then empties the list whatever
        // its size.
        binding.undoTool.getRoot().performClick();
        assertEquals(1, binding.canvas.getPaths().size());
        binding.redoTool.getRoot().performClick();
        assertEquals(2, binding.canvas.getPaths().size());
        assertEquals(second, binding.canvas.getPaths().get(1));
        binding.eraseTool.getRoot().performClick();
        assertEquals(0, binding.canvas.getPaths().size());
    }

    @Test
    public void aRecentSignaturePickedIsHandedBack() throws Exception {
        PdfToolsViewModel viewModel = Robolectric.buildActivity(PDFToolsMenuActivity.class).setup().get().getViewModel();
        // The current time makes this signature the newest, so it sits at adapter position 0.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insert(signature("/signs/mine.png", System.currentTimeMillis()), c));

        RecentSignatureActivity activity = Robolectric.buildActivity(RecentSignatureActivity.class).setup().get();
        RecyclerView list = activity.getBinding().colorList;
        // The adapter is set only after the signatures load asynchronously, so this polls for it.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) idle(1);
        assertNotNull("no signatures listed", list.getAdapter());
        // A RecyclerView creates no view holders until measured and laid out, and
        // findViewHolderForAdapterPosition would return null; 720 by 1200 is room for row 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        ((RecentSignatureAdapter.Holder) list.findViewHolderForAdapterPosition(0)).getBinding().container.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().greenButton.getRoot().getVisibility()); // delete offered
        activity.getBinding().redButton.getRoot().performClick(); // next

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked signature comes back as a serialized object under "signatureFile".
        SignatureFile picked = (SignatureFile) shadowOf(activity).getResultIntent().getSerializableExtra("signatureFile");
        assertEquals("/signs/mine.png", picked.getOriginalSignaturePath());
    }

    /** A page opened in the pen tool as the page selector opens it (flag 2019): "Page 1", the pen's canvas shown and the screen drawn. */
    @Test
    public void aPageOpensInThePenTool() throws Exception {
        // A 40 by 60 PNG written to the cache directory gives the tool a real image to decode
        // through a file URI.
        File page = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "draw-page.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(page)) {
            android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Position 0 is expected to show as "Page 1".
        android.content.Intent intent = new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), PdfDrawToolActivity.class)
                .putExtra("flag", 2019)
                .putExtra("imageUri", Uri.fromFile(page).toString())
                .putExtra("position", 0);
        PdfDrawToolActivity activity = Robolectric.buildActivity(PdfDrawToolActivity.class, intent).setup().get();
        // Flushes work posted during setup, such as loading the image, before the label and canvas
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Page 1", activity.binding.label.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.drawingView.getVisibility());
        View root = activity.getWindow().getDecorView();
        // Drawing the whole window runs every view's draw code; the test fails if any of it
        // throws.
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** From home's PDF tools entry: the tool on a stored document of two pages, picked; its page selector (flag) opened with the pages shown. */
    static mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity pageSelector(String tool, String name, int flag) throws Exception {
        // Seeds the named document with two pages, which the page selector then lists.
        mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.documentWithPages(name, 2);
        PDFToolsMenuActivity menu = mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.fromDocuments(tool);
        mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.answer(menu,
                mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.pick(menu, name));
        android.content.Intent pages = null;
        // The menu starts the page selector asynchronously after the pick, so this polls up to 100
        // rounds for its intent.
        for (int i = 0; i < 100 && pages == null; i++) { idle(1); pages = shadowOf(menu).getNextStartedActivity(); }
        // A missing "flag" extra reads as 0 and fails this check.
        assertEquals(flag, pages.getIntExtra("flag", 0));
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity selector =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity.class, pages).setup().get();
        // The selector's adapter appears only after its pages load, so this polls up to 100
        // rounds.
        for (int i = 0; i < 100 && selector.pageAdapter == null; i++) idle(1);
        return selector;
    }

    /**
     * Sign from home's PDF tools entry: the stored document picked opens in the page selector (flag
     * 2008); page 2 tapped opens in the signing screen, a signature drawn there (SignatureCreationActivity)
     * in black ink is placed, Done hands the signed page back, and the page selector's Done saves
     * the PDF with the signed page.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the ink drawn as on a device
    public void aSignatureDrawnOnAPageIsInTheSavedPdf() throws Exception {
        // Row index 1 is the document's second page.
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity selector = pageSelector("Digital Signature", "Tenancy", 2008);
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.row(selector, 1).rlFolder.performClick();
        // The for-result record keeps the request intent, which receiveResult needs below to route
        // the signed page back.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(selector).getNextStartedActivityForResult();
        ImageEditingActivity signing = Robolectric.buildActivity(ImageEditingActivity.class, opened.intent).setup().get();
        android.widget.ImageView page = signing.findViewById(mironor.scanner.docs.pdf.R.id.signaturePageImage);
        // The page image is decoded asynchronously; placing a signature before it shows would have
        // no page to land on.
        for (int i = 0; i < 100 && page.getDrawable() == null; i++) idle(1);

        // "Draw": a stroke across the signature pad, saved
        signing.findViewById(mironor.scanner.docs.pdf.R.id.item_draw).performClick();
        android.content.Intent draw = shadowOf(signing).getNextStartedActivityForResult().intent;
        SignatureCreationActivity pad = Robolectric.buildActivity(SignatureCreationActivity.class, draw).setup().get();
        DataBindingBase binding = pad.getSignatureCreationActivityBinding();
        // One stroke from (10, 10) to (300, 60) gives the pad exactly one path, read at index 0.
        stroke(binding.canvas, 10, 10, 300, 60);
        app.signature.PathSegment ink = (app.signature.PathSegment) binding.canvas.getPaths().get(0);
        assertEquals(android.graphics.Color.BLACK, ink.color); // the pen's black, 16 wide (its width was the colour)
        assertEquals(16, ink.width);
        View frame = pad.getWindow().getDecorView(); // the screen's next frame, as the display draws it
        frame.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        binding.coolTool.getRoot().performClick();
        for (int i = 0; i < 100 && !pad.isFinishing(); i++) idle(1);
        // The pad's result code and intent are passed back to the signing screen under the request
        // intent that started the pad.
        shadowOf(signing).receiveResult(draw, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // getParentView stays null until the returned signature has been placed on the page.
        for (int i = 0; i < 100 && signing.getParentView() == null; i++) idle(1);
        assertNotNull("the signature wasn't placed", signing.getParentView());
        idle(2);
        signing.findViewById(mironor.scanner.docs.pdf.R.id.item_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(signing).getResultCode());
        // The signed page is handed back to the selector the same way, under the intent that
        // opened the signing screen.
        shadowOf(selector).receiveResult(opened.intent, shadowOf(signing).getResultCode(), shadowOf(signing).getResultIntent());

        // One stream is registered for Downloads ids 1 to 100, so wherever the new download row
        // lands, the PDF bytes go into this buffer.
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        for (int id = 1; id <= 100; id++) {
            shadowOf(selector.getContentResolver()).registerOutputStream(Uri.parse(
                    android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/" + id), written);
        }
        selector.getBinding().btnDone.performClick();
        String saved = selector.getString(mironor.scanner.docs.pdf.R.string.file_save_downloads); // shown once the PDF is written
        // The toast marks the end of writing; up to 200 rounds are allowed because the PDF is
        // built in the background.
        for (int i = 0; i < 200 && !org.robolectric.shadows.ShadowToast.showedToast(saved); i++) idle(1);
        // The saved bytes are parsed with desktop PDFBox and rendered, so the check sees the
        // pixels a reader would.
        try (org.apache.pdfbox.pdmodel.PDDocument pdf = org.apache.pdfbox.pdmodel.PDDocument.load(written.toByteArray())) {
            assertEquals(2, pdf.getNumberOfPages());
            // the black ink shows on the signed page 2 (light blue paper), where it was placed, and not on page 1
            assertTrue(darkPixels(new org.apache.pdfbox.rendering.PDFRenderer(pdf).renderImage(1)) > 0);
            // Page 1 must have no dark pixels at all, so ink that leaked onto the unsigned page
            // would fail the test.
            assertEquals(0, darkPixels(new org.apache.pdfbox.rendering.PDFRenderer(pdf).renderImage(0)));
        }
    }

    /** A signature placed on page 2 in the signing screen, dragged to the middle of the page, is on the signed page there. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aDraggedSignatureIsSignedWhereItWasDropped() throws Exception {
        StartApp.start();
        // The document's id lets the page selector be opened directly with flag 2008, skipping the
        // menu.
        long id = mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.documentWithPages("Deed", 2);
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity selector =
                mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.selector(id, 2008);
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.row(selector, 1).rlFolder.performClick();
        ImageEditingActivity signing = Robolectric.buildActivity(ImageEditingActivity.class, shadowOf(selector).getNextStartedActivityForResult().intent).setup().get();
        android.widget.ImageView page = signing.findViewById(mironor.scanner.docs.pdf.R.id.signaturePageImage);
        for (int i = 0; i < 100 && page.getDrawable() == null; i++) idle(1);
        // "Photo of signature": the signature scanner hands back a black signature
        signing.findViewById(mironor.scanner.docs.pdf.R.id.item_photo_of_signature).performClick();
        android.content.Intent scanning = shadowOf(signing).getNextStartedActivityForResult().intent;
        String ink = mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.image("ink.png", android.graphics.Color.BLACK).getPath();
        // The scanner's reply is faked with a result intent carrying the image's plain file path
        // in "signaturePathUri".
        shadowOf(signing).receiveResult(scanning, Activity.RESULT_OK, new android.content.Intent().putExtra("signaturePathUri", ink));
        for (int i = 0; i < 100 && signing.getParentView() == null; i++) idle(1);
        idle(2);

        // a drag from the signature's middle to the page's middle
        View signature = signing.getParentView().sbvImageContainer;
        // Both points are taken in window coordinates because the gesture goes to the decor view,
        // which hit-tests in that space.
        int[] from = new int[2], to = new int[2];
        signature.getLocationInWindow(from);
        page.getLocationInWindow(to);
        // The drag starts at the signature's centre so the down event hits it and not the page
        // behind.
        float x = from[0] + signature.getWidth() / 2f, y = from[1] + signature.getHeight() / 2f;
        float toX = to[0] + page.getWidth() / 2f, toY = to[1] + page.getHeight() / 2f;
        View window = signing.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // A single move from the signature's centre to the page's centre, then up, drags the
        // signature to the page's middle.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
        idle(2);
        signing.findViewById(mironor.scanner.docs.pdf.R.id.item_done).performClick();

        // The signed page comes back as a file path in "modifiedImageUri", decoded here to inspect
        // its pixels.
        android.graphics.Bitmap signed = android.graphics.BitmapFactory.decodeFile(shadowOf(signing).getResultIntent().getStringExtra("modifiedImageUri"));
        int middle = signed.getPixel(signed.getWidth() / 2, signed.getHeight() / 2);
        // The mask drops alpha; below 0x404040 means the red byte is at most 0x40, so black ink
        // 0xFF000000 passes and white paper 0xFFFFFFFF fails.
        assertTrue("the middle of the page is " + Integer.toHexString(middle), (middle & 0xFFFFFF) < 0x404040);
    }

    /**
     * Highlight Tool from home's PDF tools entry: page 1 of the picked document, tapped in the page
     * selector (flag 2020), gets two strokes in the highlighter; Apply hands the page back and the
     * page selector's Done saves the PDF with the red highlight on page 1 (blue paper) and not on page 2.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aHighlightStrokeOnAPageIsInTheSavedPdf() throws Exception {
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity selector = pageSelector("Highlight Tool", "Minutes", 2020);
        // Row index 0 is the document's first page.
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.row(selector, 0).rlFolder.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(selector).getNextStartedActivityForResult();
        PdfDrawToolActivity tool = Robolectric.buildActivity(PdfDrawToolActivity.class, opened.intent).setup().get();
        // currentBitmap is set once the page has loaded; strokes drawn before that would have no
        // page under them.
        for (int i = 0; i < 100 && tool.currentBitmap == null; i++) idle(1);

        // two strokes across the middle of the page shown (60x80 fitted into the 300 px high view)
        stroke(tool.binding.highlightView, 80, 140, 240, 140);
        // Two horizontal strokes at y 140 and y 170 in view coordinates, both spanning x 80 to
        // 240.
        stroke(tool.binding.highlightView, 80, 170, 240, 170);
        View frame = tool.getWindow().getDecorView(); // the screen's next frame, as the display draws it
        frame.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        tap(tool.binding.colorCard); // Apply: a single-tool session saves the page and hands it back
        assertEquals(Activity.RESULT_OK, shadowOf(tool).getResultCode());
        // The tool's result is routed to the selector under the intent that opened it, as a real
        // return would.
        shadowOf(selector).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(tool).getResultIntent());

        java.io.ByteArrayOutputStream written = mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.downloadsStream();
        selector.getBinding().btnDone.performClick();
        String saved = selector.getString(mironor.scanner.docs.pdf.R.string.file_save_downloads);
        for (int i = 0; i < 200 && !org.robolectric.shadows.ShadowToast.showedToast(saved); i++) idle(1);
        try (org.apache.pdfbox.pdmodel.PDDocument pdf = org.apache.pdfbox.pdmodel.PDDocument.load(written.toByteArray())) {
            assertEquals(2, pdf.getNumberOfPages());
            java.awt.image.BufferedImage first = new org.apache.pdfbox.rendering.PDFRenderer(pdf).renderImage(0);
            // For a 792-pixel-high render, third is 264 and the middle band is rows 264 to 527.
            int third = first.getHeight() / 3;
            assertTrue(redPixels(first, third, 2 * third) > 0); // across the middle of the page, where the strokes went
            // Equal counts for the middle band and the whole page mean no red pixel lies outside
            // the band.
            assertEquals(redPixels(first, third, 2 * third), redPixels(first, 0, first.getHeight()));
            java.awt.image.BufferedImage second = new org.apache.pdfbox.rendering.PDFRenderer(pdf).renderImage(1);
            // The second page was never highlighted, so it must have no red pixels.
            assertEquals(0, redPixels(second, 0, second.getHeight()));
        }
    }

    /** The pixels more red than blue in rows from..to: the red highlight on the blue pages (white paper and black print are grey). */
    static int redPixels(java.awt.image.BufferedImage page, int from, int to) {
        // Counts over every column and rows from (inclusive) to to (exclusive).
        int red = 0;
        for (int x = 0; x < page.getWidth(); x++) {
            for (int y = from; y < to; y++) {
                // Red is bits 16 to 23 and blue is the low byte; the margin of 8 keeps near-grey
                // pixels out. For example, 0xFFC86464 (red 200, blue 100) counts, and 0xFF808080
                // does not.
                if ((page.getRGB(x, y) >> 16 & 0xFF) > (page.getRGB(x, y) & 0xFF) + 8) red++;
            }
        }
        return red;
    }

    /** The dark pixels above the page number (printed under the page's picture). */
    static int darkPixels(java.awt.image.BufferedImage page) {
        // Scans the top nine tenths of the rows: for a 1000-pixel-high page, rows 0 to 899.
        int dark = 0;
        for (int x = 0; x < page.getWidth(); x++) {
            // Only the blue byte is tested: a pixel like 0xFF1E1E30 has blue 48, below 64, and
            // counts.
            for (int y = 0; y < page.getHeight() * 9 / 10; y++) {
                if ((page.getRGB(x, y) & 0xFF) < 64) dark++; // little blue: the black ink
            }
        }
        return dark;
    }
}
