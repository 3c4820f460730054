package app.scan.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import app.docs.callbacks.PdfManager;
import document.model.CropData;
import document.model.FilterPreset;
import document.model.PageBatch;
import mironor.scanner.docs.pdf.StartApp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.scan.ScanController;
import app.scan.ScanMode;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;
import mironor.scanner.docs.scanner.ui.filter.FilterActivity;
import mironor.scanner.docs.scanner.ui.preview.PreviewActivity;
import mironor.scanner.docs.scanner.ui.scan.ScanActivity;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The scanner from home: pages picked or handed in as camera frames, crop, filter, save, the saved document on home. */
@RunWith(StartApp.AndroidRunner.class)
// OpenCV's bitmap bridge has Android-only natives: the test helper ShadowOpenCvUtils does it on the JVM
@org.robolectric.annotation.Config(shadows = ShadowOpenCvUtils.class, instrumentedPackages = "org.opencv.android.Utils")
public class ScanJobsTest {

    /** The scanner screens' view models come from the scanner's graph, which the app's start-up publishes. */
    private static <T> T model(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 100 && PdfManager.sharedConfig == null; i++) Thread.sleep(50);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) PdfManager.sharedConfig.viewModelFactoryProvider.get();
        return (T) factory.create((Class) type);
    }

    private static Bitmap grey(int level) {
        Bitmap bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(level, level, level));
        return bitmap;
    }

    @Test
    public void theOriginalFilterKeepsThePageUntilAdjustedByHand() throws Exception {
        app.scan2.ScanViewModel viewModel = model(app.scan2.ScanViewModel.class);
        Bitmap page = grey(200);

        assertSame(page, viewModel.applyFilter(FilterPreset.ORIGINAL, page));

        viewModel.brightness = 255;
        viewModel.contrast = 25;
        Bitmap adjusted = viewModel.applyFilter(FilterPreset.ORIGINAL, page);
        assertNotSame(page, adjusted);
        assertTrue(page.isRecycled());
    }
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The next activity that the screen started for a result, for that activity class (others skipped). */
    static ShadowActivity.IntentForResult startedFor(Activity activity, Class<?> screen) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The next activity that the screen started for a result with that action. */
    static ShadowActivity.IntentForResult startedWith(Activity activity, String action) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (action.equals(next.intent.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The home screen's scan button, as the user taps it: the intent it starts. */
    static Intent scanFromHome() throws Exception {
        HomeActivity home = (HomeActivity) StartApp.start();
        ScanJobsTest.home = home;
        FileViewFragment files = null;
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FileViewFragment) files = (FileViewFragment) fragment;
        }
        files.getBinding().scanButton.performClick();
        ShadowActivity.IntentForResult scan = startedFor(home, ScanActivity.class);
        assertTrue("the scan button started no scanner", scan != null);
        return scan.intent;
    }

    static org.robolectric.android.controller.ActivityController<ScanActivity> screen;
    /** The home screen that started the scan, and the intent of the crop screen that Proceed started. */
    static HomeActivity home;
    static Intent crop;

    static ScanActivity scanner() throws Exception {
        screen = Robolectric.buildActivity(ScanActivity.class, scanFromHome()).setup();
        ScanActivity scan = screen.get();
        waitFor(() -> scan.getBinding().rvImages.getAdapter() != null);
        return scan;
    }

    /** A JPEG picture as the system's image picker hands it (a content:// uri). */
    static Uri picture(Activity activity, String name) throws Exception {
        byte[] jpeg = jpeg(java.awt.Color.ORANGE);
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + name);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(jpeg));
        return uri;
    }

    /** A camera frame as CameraX hands it to a capture's callback: a JPEG image with its bytes in plane 0. */
    static androidx.camera.core.ImageProxy frame(java.awt.Color paper) throws Exception {
        byte[] jpeg = jpeg(paper);
        Object plane = java.lang.reflect.Proxy.newProxyInstance(ScanJobsTest.class.getClassLoader(),
                new Class[] {androidx.camera.core.ImageProxy.PlaneProxy.class}, (p, m, a) -> java.nio.ByteBuffer.wrap(jpeg));
        return (androidx.camera.core.ImageProxy) java.lang.reflect.Proxy.newProxyInstance(ScanJobsTest.class.getClassLoader(),
                new Class[] {androidx.camera.core.ImageProxy.class}, (p, m, a) -> m.getName().equals("getPlanes") ? new androidx.camera.core.ImageProxy.PlaneProxy[] {(androidx.camera.core.ImageProxy.PlaneProxy) plane} : null);
    }

    static byte[] jpeg(java.awt.Color paper) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(paper);
        g.fillRect(0, 0, 60, 80);
        g.dispose();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", bytes);
        return bytes.toByteArray();
    }

    /** Picks the picture through the scan screen's import button and waits for its page. */
    static void importPicture(ScanActivity scan, String name) throws Exception {
        scan.getBinding().btnSelect.performClick();
        ShadowActivity.IntentForResult picker = startedWith(scan, Intent.ACTION_GET_CONTENT);
        assertEquals("image/*", picker.intent.getType());
        // the picker covers the scan screen, which gets the picture back and then resumes
        screen.pause();
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture(scan, name)));
        screen.resume();
        waitFor(() -> scan.viewModel.getDocument().pages.size() == 1 && scan.getBinding().rvImages.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theHomeScanButtonOpensTheScannerOnAFreshDocument() throws Exception {
        ScanController.currentBuffer = null;
        ScanActivity scan = scanner();
        assertTrue(!scan.isFinishing());
        assertSame(ScanMode.DOCUMENT, ScanController.scanMode);
        // the screen's document is the scan session's new, empty buffer
        assertSame(ScanController.currentBuffer, scan.viewModel.getDocument());
        assertEquals(0, scan.viewModel.getDocument().pages.size());
        assertEquals(View.VISIBLE, scan.getBinding().btnSelect.getVisibility());
    }

    @Test
    public void aPickedPictureBecomesAPageAndProceedOpensTheCrop() throws Exception {
        ScanActivity scan = scanner();
        importPicture(scan, "receipt");
        CropData page = scan.viewModel.getDocument().pages.get(0);
        waitFor(() -> page.path != null && new File(page.path).length() > 0);
        assertTrue(String.valueOf(page.path), page.path != null && new File(page.path).length() > 0);
        assertEquals(1, scan.getBinding().rvImages.getAdapter().getItemCount());

        scan.getBinding().btnProceed.performClick();
        assertTrue("proceed opened no crop screen", startedFor(scan, TransformActivity.class) != null);
    }

    @Test
    public void proceedWithoutAPageOnlySaysToAddOne() throws Exception {
        ScanActivity scan = scanner();
        scan.getBinding().btnProceed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(scan.getString(mironor.scanner.docs.scanner.R.string.add_image_to_proceed), ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(scan).getNextStartedActivityForResult()) != null) {
            assertTrue(next.intent.getComponent() == null || !TransformActivity.class.getName().equals(next.intent.getComponent().getClassName()));
        }
    }

    /** With no corner model (detect.tflite) a picked page gets the fallback corners: the frame inset by its padding. */
    @Test
    public void aPickedPageGetsTheFallbackCorners() throws Exception {
        ScanActivity scan = scanner();
        importPicture(scan, "letter");
        CropData page = scan.viewModel.getDocument().pages.get(0);
        waitFor(() -> page.cornerPoints != null);
        float padding = scan.getResources().getDimension(mironor.scanner.docs.scanner.R.dimen.framePadding);
        assertEquals(new android.graphics.PointF(padding, padding), page.cornerPoints.get(0));
    }

    /** The PDF editor's "add image" tool (the page selector's flag 2021) opens the signature scanner, which opens without a camera. */
    @Test
    public void theAddImageToolOpensTheSignatureScanner() throws Exception {
        StartApp.start();
        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image-page.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(page)) {
            grey(90).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity.class)
                .putExtra("flag", 2021)
                .putExtra("imageUri", Uri.fromFile(page).toString())
                .putExtra("position", 0);
        Activity editor = Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult scan = startedFor(editor, mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity.class);
        assertTrue("the add image tool opened no scanner", scan != null);
        Activity scanner = Robolectric.buildActivity(mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity.class, scan.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!scanner.isFinishing());
    }
    /** Opens the crop screen as Proceed does, on a scan with one picked page, and waits until its page is loaded. */
    static TransformActivity cropScreen(ScanActivity scan) throws Exception {
        importPicture(scan, "invoice");
        scan.getBinding().btnProceed.performClick();
        ShadowActivity.IntentForResult crop = startedFor(scan, TransformActivity.class);
        ScanJobsTest.crop = crop.intent;
        TransformActivity transform = Robolectric.buildActivity(TransformActivity.class, crop.intent).setup().get();
        waitFor(() -> transform.viewModel.document != null && Boolean.FALSE.equals(transform.viewModel.loading.getValue())
                && transform.binding.polygonView.getPoints().size() == 4);
        return transform;
    }

    /** Done on the crop screen (once its page is loaded) keeps the page's corners and opens the filter screen. */
    @Test
    public void theCropScreensDoneOpensTheFilterScreenWithThePagesCorners() throws Exception {
        ScanActivity scan = scanner();
        TransformActivity transform = cropScreen(scan);
        assertTrue("the crop screen's Done stayed disabled", transform.binding.btnNext.isEnabled());

        transform.binding.btnNext.performClick();
        assertTrue("done opened no filter screen", startedFor(transform, FilterActivity.class) != null);
        CropData page = ScanController.currentBuffer.pages.get(0);
        assertEquals(transform.binding.polygonView.getPoints(), page.cornerPoints);
        assertSame(app.scan.ScanStep.FILTER, ScanController.currentStep);
    }

    /** A page of the strip, tapped, opens in the full-screen preview. */
    @Test
    public void aTappedPageOfTheStripOpensItsPreview() throws Exception {
        ScanActivity scan = scanner();
        importPicture(scan, "letter");
        androidx.recyclerview.widget.RecyclerView strip = scan.getBinding().rvImages;
        waitFor(() -> strip.findViewHolderForAdapterPosition(0) != null);
        FileViewHolder row = (FileViewHolder) strip.findViewHolderForAdapterPosition(0);
        assertEquals("1", row.fileNumText.getText().toString());

        row.previewImage.performClick();
        Intent preview = shadowOf(scan).getNextStartedActivity();
        while (preview != null && (preview.getComponent() == null || !PreviewActivity.class.getName().equals(preview.getComponent().getClassName()))) {
            preview = shadowOf(scan).getNextStartedActivity();
        }
        assertTrue("the tap opened no preview", preview != null);
        String path = scan.viewModel.getDocument().pages.get(0).path;
        assertEquals(path, preview.getStringExtra("IMAGE_URL"));
        PreviewActivity shown = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        waitFor(() -> shown.binding.ivPreview.getDrawable() != null);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) shown.binding.ivPreview.getDrawable()).getBitmap();
        assertEquals(60, bitmap.getWidth());
        assertEquals(80, bitmap.getHeight());
    }

    /** The page shown on a screen's image view. */
    static Bitmap shown(android.widget.ImageView view) {
        android.graphics.drawable.Drawable drawable = view.getDrawable();
        return drawable instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() : null;
    }

    static Intent filterIntent;

    /** The filter screen as the crop screen's Done opens it, once it shows its page. */
    static FilterActivity filterScreen(TransformActivity transform) throws Exception {
        transform.binding.btnNext.performClick();
        ShadowActivity.IntentForResult started = startedFor(transform, FilterActivity.class);
        filterIntent = started.intent;
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started.intent).setup().get();
        waitFor(() -> shown(filter.binding.ivScannedImage) != null && Boolean.FALSE.equals(filter.viewModel.loading.getValue()));
        return filter;
    }

    /** The filter screen opens on the page cut out by the crop's corners and straightened (OpenCV's warp). */
    @Test
    public void theFilterScreenShowsTheWarpedPage() throws Exception {
        TransformActivity transform = cropScreen(scanner());
        FilterActivity filter = filterScreen(transform);
        Bitmap page = shown(filter.binding.ivScannedImage);
        // the page cut out by the crop's corners (not the whole 60x80 picture), shown through the screen's default filter
        Bitmap warped = filter.viewModel.bitmap;
        assertTrue(warped.getWidth() + "x" + warped.getHeight(), warped.getWidth() != 60 && warped.getHeight() != 80);
        assertEquals(warped.getWidth(), page.getWidth());
        assertEquals(warped.getHeight(), page.getHeight());
        int pixel = page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
        // the picked page's orange
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.blue(pixel) < 80);
    }

    /** The page cut out by the crop's corners is no bigger than the 60x80 picture it is cut from. */
    @Test
    public void theWarpedPageIsNoBiggerThanItsPicture() throws Exception {
        Bitmap warped = filterScreen(cropScreen(scanner())).viewModel.bitmap;
        assertTrue(warped.getWidth() + "x" + warped.getHeight(), warped.getWidth() <= 60 && warped.getHeight() <= 80);
    }

    /** The grey tab turns the page grey (OpenCV's colour conversion and threshold). */
    @Test
    public void theGreyFilterTurnsThePageGrey() throws Exception {
        FilterActivity filter = filterScreen(cropScreen(scanner()));
        Bitmap original = shown(filter.binding.ivScannedImage);

        filter.binding.tabLayout.getTabAt(document.model.FilterPreset.GREYSCALE.getIndex()).select();
        waitFor(() -> shown(filter.binding.ivScannedImage) != original && Boolean.FALSE.equals(filter.viewModel.loading.getValue()));

        Bitmap grey = shown(filter.binding.ivScannedImage);
        assertNotSame(original, grey);
        assertSame(document.model.FilterPreset.GREYSCALE, filter.viewModel.filter);
        int pixel = grey.getPixel(grey.getWidth() / 2, grey.getHeight() / 2);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel) && Color.red(pixel) > 0);
    }

    /** How many documents of that many pages home's Docs tab lists (its adapter is made anew when the list reloads). */
    static int listedOnHome(int pages) {
        int count = 0;
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof FileViewFragment)) continue;
            fileview.actions.DocumentListAdapter list = ((FileViewFragment) fragment).fileListAdapter;
            for (int i = 1; i < list.getItemCount(); i++) if (list.getItem(i).fileCount == pages) count++;
        }
        return count;
    }

    /**
     * Two pages from the camera, cropped, filtered and saved: home's Docs tab lists the document with its 2 pages, and
     * the document opens under the scan-complete screen, which shows its name and page count.
     */
    @Test
    public void twoCapturedPagesAreSavedAsADocumentListedOnHomeAndOpenedUnderTheScanCompleteScreen() throws Exception {
        ScanActivity scan = scanner();
        for (int i = 1; i <= 2; i++) {
            scan.getBinding().btnCamera.performClick();
            // the frame that CameraX hands to the capture's callback
            new CaptureCallback(scan, 0).onCaptureSuccess(frame(java.awt.Color.ORANGE));
            int pages = i;
            waitFor(() -> scan.getBinding().rvImages.getAdapter().getItemCount() == pages);
        }
        assertEquals(2, scan.getBinding().rvImages.getAdapter().getItemCount());
        scan.getBinding().btnProceed.performClick();
        crop = startedFor(scan, TransformActivity.class).intent;
        TransformActivity transform = Robolectric.buildActivity(TransformActivity.class, crop).setup().get();
        waitFor(() -> Boolean.FALSE.equals(transform.viewModel.loading.getValue()) && transform.binding.polygonView.getPoints().size() == 4);
        FilterActivity filter = filterScreen(transform);
        filter.binding.btnDone.performClick();
        waitFor(filter::isFinishing);
        Intent saved = shadowOf(filter).getResultIntent();
        assertEquals(2, saved.getStringArrayListExtra("extra_image_uris").size());
        // each screen hands the result back to the one that opened it
        shadowOf(transform).receiveResult(filterIntent, shadowOf(filter).getResultCode(), saved);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(scan).receiveResult(crop, shadowOf(transform).getResultCode(), shadowOf(transform).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        int listed = listedOnHome(2);
        shadowOf(home).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        ShadowActivity.IntentForResult opened = startedFor(home, mironor.scanner.docs.pdf.ui.document.DocumentActivity.class);
        assertTrue("no document opened", opened != null);
        waitFor(() -> listedOnHome(2) > listed);
        assertEquals("the scan is not listed on home with its 2 pages", listed + 1, listedOnHome(2));

        mironor.scanner.docs.pdf.ui.document.DocumentActivity document =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.document.DocumentActivity.class, opened.intent).setup().get();
        assertEquals(View.VISIBLE, document.binding.fcvScanComplete.getVisibility());
        android.widget.TextView pages = document.binding.fcvScanComplete.findViewById(mironor.scanner.docs.pdf.R.id.pageCount);
        waitFor(() -> pages.getText().length() > 0);
        assertEquals("2 Pages  |", pages.getText().toString());
        assertTrue(((android.widget.TextView) document.binding.fcvScanComplete.findViewById(mironor.scanner.docs.pdf.R.id.documentName)).getText().length() > 0);
    }

    /** Crop and filter of the page the camera's frame of that paper gave (Done on both), each result handed back; the page the filter screen showed. */
    static Bitmap cropAndFilter(ScanActivity scan, java.awt.Color paper) throws Exception {
        scan.getBinding().btnCamera.performClick();
        new CaptureCallback(scan, 0).onCaptureSuccess(frame(paper));
        Intent crop = startedFor(scan, TransformActivity.class).intent;
        TransformActivity transform = Robolectric.buildActivity(TransformActivity.class, crop).setup().get();
        waitFor(() -> Boolean.FALSE.equals(transform.viewModel.loading.getValue()) && transform.binding.polygonView.getPoints().size() == 4);
        FilterActivity filter = filterScreen(transform);
        Bitmap shown = shown(filter.binding.ivScannedImage);
        filter.binding.btnDone.performClick();
        waitFor(filter::isFinishing);
        shadowOf(transform).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(scan).receiveResult(crop, shadowOf(transform).getResultCode(), shadowOf(transform).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The ID Card tab, two sides: the front and the back from the camera, each cropped and filtered on its own screens, become one document. */
    @Test
    public void anIdCardsFrontAndBackAreSavedAsOneDocument() throws Exception {
        ScanActivity scan = scanner();
        scan.getBinding().rlIdScan.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(mironor.scanner.docs.scanner.R.id.llCard2).performClick();
        assertSame(ScanMode.ID_SCAN_DOUBLE, ScanController.scanMode);
        cropAndFilter(scan, java.awt.Color.ORANGE);
        assertTrue(scan.isIdScan);
        Bitmap back = cropAndFilter(scan, java.awt.Color.BLUE);
        int pixel = back.getPixel(back.getWidth() / 2, back.getHeight() / 2);
        assertTrue("the back's filter screen shows " + Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 80);
        assertTrue("the ID scan didn't close", scan.isFinishing());
        List<String> sides = shadowOf(scan).getResultIntent().getStringArrayListExtra("extra_image_uris");
        assertEquals(2, sides.size());
        // both sides saved as cropped by their crop screens (not the whole 60x80 frame)
        for (String side : sides) assertTrue(side, android.graphics.BitmapFactory.decodeFile(side).getWidth() != 60);
        int listed = listedOnHome(2);
        shadowOf(home).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        waitFor(() -> listedOnHome(2) > listed);
        assertEquals("the ID card is not listed on home with its 2 sides", listed + 1, listedOnHome(2));
    }

    /**
     * "Photo of signature" in the signing screen: a picked picture, cropped in the signature crop, comes back to the
     * signing screen; after Done it is among the recent signatures.
     */
    @Test
    public void aSignatureFromAPickedPictureIsAmongTheRecentSignatures() throws Exception {
        StartApp.start();
        long id = mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.documentWithPages("Lease", 2);
        Intent signingIntent = signingScreen(id);
        mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity signing =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity.class, signingIntent).setup().get();
        signing.findViewById(mironor.scanner.docs.pdf.R.id.item_photo_of_signature).performClick();
        ShadowActivity.IntentForResult scanning = startedFor(signing, SignatureScanActivity.class);
        SignatureScanActivity scanner = Robolectric.buildActivity(SignatureScanActivity.class, scanning.intent).setup().get();
        scanner.binding.btnSelect.performClick();
        ShadowActivity.IntentForResult picker = startedWith(scanner, Intent.ACTION_GET_CONTENT);
        shadowOf(scanner).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture(scanner, "signature")));
        // the picked page opens in the signature crop, whose Done saves the signature; the system parcels the crop's
        // intent as it is sent, and the scanner empties the page list it holds right after
        for (int i = 0; i < 100 && scanner.viewModel.getDocument().pages.isEmpty(); i++) Thread.sleep(20);
        android.os.Parcel sent = android.os.Parcel.obtain();
        scanner.viewModel.getDocument().writeToParcel(sent, 0);
        sent.setDataPosition(0);
        ShadowActivity.IntentForResult cropping = startedFor(scanner, SignatureTransformActivity.class);
        cropping.intent.putExtra("MIRONOR_DOC", (android.os.Parcelable) PageBatch.CREATOR.createFromParcel(sent));
        SignatureTransformActivity crop = Robolectric.buildActivity(SignatureTransformActivity.class, cropping.intent).setup().get();
        waitFor(() -> ((mironor.scanner.docs.scanner.ui.transform.PolygonView) crop.binding.bottomPanel).getPoints().size() == 4);
        crop.binding.primaryButton.performClick();
        waitFor(crop::isFinishing);
        shadowOf(scanner).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue("the scanner kept the signature", scanner.isFinishing());
        String signature = shadowOf(scanner).getResultIntent().getStringExtra("signaturePathUri");
        assertTrue(signature, new File(signature).length() > 0);
        shadowOf(signing).receiveResult(scanning.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> signing.getParentView() != null);
        signing.findViewById(mironor.scanner.docs.pdf.R.id.item_done).performClick();
        assertTrue(signing.isFinishing());

        // the next signing screen's "Recent signatures"
        mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity next =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity.class, signingScreen(id)).setup().get();
        next.findViewById(mironor.scanner.docs.pdf.R.id.item_recent_signatures).performClick();
        ShadowActivity.IntentForResult recent = startedFor(next, mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity.class);
        mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity list =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity.class, recent.intent).setup().get();
        java.util.function.BooleanSupplier listed = () -> list.items.stream().anyMatch(each -> each != null && signature.equals(each.getOriginalSignaturePath()));
        waitFor(listed);
        assertTrue("the signature is not among the recent ones", listed.getAsBoolean());
    }

    /** The signing screen that a page tapped in the sign tool's page selector opens (its intent). */
    static Intent signingScreen(long id) throws Exception {
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity selector =
                mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.selector(id, 2008);
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.row(selector, 1).rlFolder.performClick();
        return shadowOf(selector).getNextStartedActivityForResult().intent;
    }
}
