package mironor.scanner.docs.pdf.ui.creationsscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import mironor.scanner.docs.pdf.StartApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The creations screen: it opens with no backend, its title and its list of the bundled creations. */
@RunWith(StartApp.AndroidRunner.class)
public class CreationsScreenTest {

    @Test
    public void theScreenOpensWithTheBundledCreations() throws Exception {
        CreationsMainScreenActivity screen =
                Robolectric.buildActivity(CreationsMainScreenActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        TextView title = screen.getSupportActionBar().getCustomView()
                .findViewById(mironor.scanner.docs.core.R.id.tvActionbarTitle);
        assertEquals("Creations", title.getText().toString());
        int bundled;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources()
                .openRawResource(mironor.scanner.docs.pdf.R.raw.creations_data)) {
            bundled = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("items").length();
        }
        assertEquals(bundled, screen.binding.rvCreations.getAdapter().getItemCount());
        for (int i = 0; i < bundled; i++) {
            android.widget.ImageView row = (android.widget.ImageView) creationRow(screen, i);
            waitFor(() -> row.getDrawable() != null);
            assertTrue("row " + i + " shows its picture", row.getDrawable() != null);
        }
    }

    /** The posters screen opens (its tabs and pager, of the types it binds) and stays open. */
    @Test
    public void thePostersScreenOpens() throws Exception {
        mironor.scanner.docs.creations.ui.home.PostersBaseActivity screen = Robolectric.buildActivity(
                mironor.scanner.docs.creations.ui.home.PostersBaseActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(mironor.scanner.docs.creations.R.id.tab_layout_posters)
                instanceof com.google.android.material.tabs.TabLayout);
        assertTrue(screen.findViewById(mironor.scanner.docs.creations.R.id.view_pager_posters)
                instanceof androidx.viewpager2.widget.ViewPager2);
    }

    /** A card template opened as the posters screen opens it: the editor is up and kept out of screenshots. */
    @Test
    public void aCardTemplateOpensInASecureWindow() throws Exception {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity.class)
                .putExtra("TEMPLATE_TYPE", "visiting_card")
                .putExtra("TEMPLATE_NAME", "Visiting card")
                .putExtra("TEMP_INDEX", 0)
                .putExtra("IS_ONBOARDING", false);
        mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity screen = Robolectric.buildActivity(
                mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertTrue((screen.getWindow().getAttributes().flags
                & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
    /** The creations screen, with its list laid out: the row of the bundled creation at [position]. */
    private static android.view.View creationRow(CreationsMainScreenActivity screen, int position) {
        androidx.recyclerview.widget.RecyclerView list = screen.binding.rvCreations;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static android.content.Intent nextStarted(CreationsMainScreenActivity screen) throws InterruptedException {
        for (int i = 0; i < 500 && org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** The poster maker creation, with no poster maker app installed, opens the app's store page. */
    @Test
    public void thePosterMakerCreationOpensItsStorePage() throws Exception {
        CreationsMainScreenActivity screen =
                Robolectric.buildActivity(CreationsMainScreenActivity.class).setup().get();
        creationRow(screen, 0).performClick();
        android.content.Intent started = nextStarted(screen);
        assertEquals(android.content.Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.getDataString().startsWith("https://play.google.com/store/apps/details"));
    }

    /** The business-site creation, signed out: the backend refuses to give the card's site, so the user is sent to sign in. */
    @Test
    public void theBusinessSiteCreationOfASignedOutUserAsksToSignIn() throws Exception {
        CreationsMainScreenActivity screen =
                Robolectric.buildActivity(CreationsMainScreenActivity.class).setup().get();
        creationRow(screen, 2).performClick();
        android.content.Intent started = nextStarted(screen);
        assertEquals(mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity.class.getName(),
                started.getComponent().getClassName());
    }

    /**
     * The passport photo creation from the start: home's creations item, the passport row, the
     * sheet's gallery choice; the picker hands back a 300x400 JPEG, with a drawn face or without.
     */
    private static mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity passportPhotoOf(boolean face) throws Exception {
        android.app.Activity home = StartApp.start();
        home.findViewById(mironor.scanner.docs.pdf.R.id.layout_cloud).performClick();
        CreationsMainScreenActivity screen = Robolectric.buildActivity(CreationsMainScreenActivity.class,
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        creationRow(screen, 1).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(mironor.scanner.docs.passportphoto.R.id.btn_gallery).performClick();
        mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity passport = Robolectric.buildActivity(
                mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity.class, nextStarted(screen)).setup().get();
        int[] pixels = new int[300 * 400];
        java.util.Arrays.fill(pixels, 0xffc8c8c8);
        // hair, face, brows, eyes, nose, mouth (ovals: left, top, right, bottom, colour): OpenCV's frontal-face cascade finds it
        int[][] parts = face ? new int[][] {{70, 70, 230, 190, 0xff3c281e}, {80, 100, 220, 280, 0xffe1b9a0}, {105, 155, 140, 163, 0xff3c281e},
                {160, 155, 195, 163, 0xff3c281e}, {110, 172, 136, 186, 0xff281e1e}, {164, 172, 190, 186, 0xff281e1e},
                {140, 200, 160, 230, 0xffbe8c78}, {125, 240, 175, 254, 0xff783232}} : new int[0][];
        for (int[] part : parts) {
            float cx = (part[0] + part[2]) / 2f, cy = (part[1] + part[3]) / 2f, rx = (part[2] - part[0]) / 2f, ry = (part[3] - part[1]) / 2f;
            for (int y = part[1]; y < part[3]; y++) for (int x = part[0]; x < part[2]; x++) {
                if ((x - cx) * (x - cx) / (rx * rx) + (y - cy) * (y - cy) / (ry * ry) <= 1) pixels[y * 300 + x] = part[4];
            }
        }
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(pixels, 300, 400, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, out);
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(passport).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(passport).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        return passport;
    }

    private static boolean shows(android.view.View view, String text) {
        return mironor.scanner.docs.pdf.ui.home.HomeJobsTest.shows(view, text);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * A picture with a face: the photo is cut at 35x45 around it; the download asks for the payment on the
     * plans screen, saves nothing unpaid, and once the test's own payment result (976) comes back saves it
     * (JPEG, and a PDF sheet).
     */
    @Test
    public void aPassportPhotoOfAPickedFaceIsSavedOncePaid() throws Exception {
        mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity passport = passportPhotoOf(true);
        waitFor(() -> passport.backgroundBitmap != null);
        // the cut photo shows, not the no-face alert, "Please wait" or "Photo saved"; the sheet over it closes with its button
        android.view.View root = passport.binding.root;
        assertTrue(passport.binding.imgView.isShown());
        assertEquals(passport.backgroundBitmap, ((android.graphics.drawable.BitmapDrawable) passport.binding.imgView.getDrawable()).getBitmap());
        assertFalse(passport.binding.viewAlert.isShown() || shows(root, "Please wait") || shows(root, "Photo saved"));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shows(sheet.getWindow().getDecorView(), "Continue"));
        sheet.findViewById(mironor.scanner.docs.passportphoto.R.id.btn_photo_sheet_continue).performClick();
        assertFalse(sheet.isShowing());
        // the size sheet tells the size
        passport.binding.btnChangePhotoSize.performClick();
        assertTrue(shows(root, "35 x 45 mm"));
        passport.binding.btnDownload.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult payment = org.robolectric.Shadows.shadowOf(passport).getNextStartedActivityForResult();
        assertEquals(mironor.scanner.docs.purchase.ui.PlansActivity.class.getName(), payment.intent.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(passport).receiveResult(payment.intent, android.app.Activity.RESULT_CANCELED, null);
        java.io.File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        assertEquals(0, downloads.exists() ? downloads.listFiles((dir, name) -> name.startsWith("passportPhotos")).length : 0);
        org.robolectric.Shadows.shadowOf(passport).receiveResult(payment.intent, 976, null);
        java.io.File[] folders = downloads.listFiles((dir, name) -> name.startsWith("passportPhotos"));
        assertEquals(1, folders.length);
        java.io.File[] jpeg = folders[0].listFiles((dir, name) -> name.endsWith(".jpeg"));
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(jpeg[0].getPath());
        assertTrue(saved.getHeight() > 200);
        assertEquals(35f / 45f, saved.getWidth() / (float) saved.getHeight(), 0.01f);
        assertTrue(new java.io.File(folders[0], folders[0].getName() + ".pdf").length() > 0);
    }

    /**
     * A paid download on storage that takes no new folder (Downloads stands where nothing can be
     * made: the system's /proc): the failure shows, not the download's progress.
     */
    @Test
    public void aPassportPhotoThatCannotBeSavedShowsTheFailure() throws Exception {
        mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity passport = passportPhotoOf(true);
        waitFor(() -> passport.backgroundBitmap != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(mironor.scanner.docs.passportphoto.R.id.btn_photo_sheet_continue).performClick();
        java.io.File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        assertTrue(downloads.delete());
        java.nio.file.Files.createSymbolicLink(downloads.toPath(), java.nio.file.Paths.get("/proc"));
        try {
            passport.binding.btnDownload.performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult payment = org.robolectric.Shadows.shadowOf(passport).getNextStartedActivityForResult();
            org.robolectric.Shadows.shadowOf(passport).receiveResult(payment.intent, 976, null);
        } finally {
            java.nio.file.Files.delete(downloads.toPath());
        }
        assertEquals("Something went wrong", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(passport.binding.progressMessageDownload.isShown());
    }

    /** A picture with no face: the screen's no-face alert. */
    @Test
    public void aPictureWithNoFaceShowsTheNoFaceAlert() throws Exception {
        mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity passport = passportPhotoOf(false);
        waitFor(() -> passport.binding.viewAlert.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, passport.binding.viewAlert.getVisibility());
        assertEquals(null, passport.backgroundBitmap);
    }

    /** The business-site creation, signed in: the site that the backend gives for the user's number opens. */
    @Test
    public void theBusinessSiteCreationOpensTheUsersSite() throws Exception {
        mironor.scanner.docs.pdf.StartApp.signIn("919876500005");
        CreationsMainScreenActivity screen =
                Robolectric.buildActivity(CreationsMainScreenActivity.class).setup().get();
        creationRow(screen, 2).performClick();
        android.content.Intent started = nextStarted(screen);
        assertEquals(android.content.Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://cards.docs-app.example/919876500005", started.getDataString());
    }
}
