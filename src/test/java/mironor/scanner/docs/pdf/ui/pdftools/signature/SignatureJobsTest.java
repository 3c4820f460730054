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

    static SignatureFile signature(String path, long modified) {
        SignatureFile signature = new SignatureFile();
        signature.setOriginalSignaturePath(path);
        signature.setModifieddate(new Date(modified));
        return signature;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedSignaturesComeBackNewestFirstUntilDeleted() throws Exception {
        PdfToolsViewModel viewModel = Robolectric.buildActivity(PDFToolsMenuActivity.class).setup().get().getViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insert(signature("/signs/older.png", 1000L), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insert(signature("/signs/newer.png", 2000L), c));

        List<SignatureFile> recent = (List<SignatureFile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.getRecentSignatures((kotlin.coroutines.Continuation) c));
        assertEquals(2, recent.size());
        assertEquals("/signs/newer.png", recent.get(0).getOriginalSignaturePath());

        long newest = recent.get(0).getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.deleteSignatureById(newest, c));
        recent = (List<SignatureFile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.getRecentSignatures((kotlin.coroutines.Continuation) c));
        assertEquals(1, recent.size());
        assertEquals("/signs/older.png", recent.get(0).getOriginalSignaturePath());
    }

    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static void stroke(PaintCanvas canvas, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void aDrawnSignatureIsSavedAsAPngAndHandedBack() throws Exception {
        SignatureCreationActivity activity = Robolectric.buildActivity(SignatureCreationActivity.class).setup().get();
        DataBindingBase binding = activity.getSignatureCreationActivityBinding();
        stroke(binding.canvas, 10, 10, 60, 40);
        assertEquals(1, binding.canvas.getPaths().size());

        binding.coolTool.getRoot().performClick(); // the save tool
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) idle(1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File saved = new File(Uri.parse(shadowOf(activity).getResultIntent().getStringExtra("imageUri")).getPath());
        assertEquals(new File(activity.getExternalFilesDir(null), "DocuBox/Signature"), saved.getParentFile());
        assertTrue(saved.getName(), saved.getName().endsWith(".png") && saved.length() > 0);
    }

    @Test
    public void undoTakesBackTheLastStrokeRedoRestoresItEraseClearsAll() throws Exception {
        SignatureCreationActivity activity = Robolectric.buildActivity(SignatureCreationActivity.class).setup().get();
        DataBindingBase binding = activity.getSignatureCreationActivityBinding();
        stroke(binding.canvas, 10, 10, 60, 40);
        stroke(binding.canvas, 20, 50, 90, 70);
        Object second = binding.canvas.getPaths().get(1);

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
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insert(signature("/signs/mine.png", System.currentTimeMillis()), c));

        RecentSignatureActivity activity = Robolectric.buildActivity(RecentSignatureActivity.class).setup().get();
        RecyclerView list = activity.getBinding().colorList;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) idle(1);
        assertNotNull("no signatures listed", list.getAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        ((RecentSignatureAdapter.Holder) list.findViewHolderForAdapterPosition(0)).getBinding().container.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().greenButton.getRoot().getVisibility()); // delete offered
        activity.getBinding().redButton.getRoot().performClick(); // next

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SignatureFile picked = (SignatureFile) shadowOf(activity).getResultIntent().getSerializableExtra("signatureFile");
        assertEquals("/signs/mine.png", picked.getOriginalSignaturePath());
    }

    /** A page opened in the pen tool as the page selector opens it (flag 2019): "Page 1", the pen's canvas shown. */
    @Test
    public void aPageOpensInThePenTool() throws Exception {
        File page = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "draw-page.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(page)) {
            android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.content.Intent intent = new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), PdfDrawToolActivity.class)
                .putExtra("flag", 2019)
                .putExtra("imageUri", Uri.fromFile(page).toString())
                .putExtra("position", 0);
        PdfDrawToolActivity activity = Robolectric.buildActivity(PdfDrawToolActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Page 1", activity.binding.label.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.drawingView.getVisibility());
    }

    /**
     * Sign (flag 2008): a page tapped in the page selector opens in the signing screen; "Recent
     * signatures" offers the saved ones (RecentSignatureActivity, 3003), the one picked is placed on
     * the page, and Done hands the signed page back, which the page selector takes for that page.
     */
    @Test
    public void aPageSignedWithASavedSignatureGoesBackToThePageSelector() throws Exception {
        File ink = mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.image("ink.png", 0xFF1030C0);
        PdfToolsViewModel viewModel = Robolectric.buildActivity(PDFToolsMenuActivity.class).setup().get().getViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insert(signature(ink.getPath(), 3000L), c));
        @SuppressWarnings("unchecked")
        SignatureFile saved = null; // this test's signature (the app's data outlives a test within one run)
        for (SignatureFile each : (List<SignatureFile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.getRecentSignatures((kotlin.coroutines.Continuation) c))) {
            if (ink.getPath().equals(each.getOriginalSignaturePath())) saved = each;
        }
        assertNotNull(saved);

        long id = mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.documentWithPages("Tenancy", 2);
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity selector =
                mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.selector(id, 2008);
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.row(selector, 1).rlFolder.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(ImageEditingActivity.class.getName(), opened.intent.getComponent().getClassName());
        ImageEditingActivity signing = Robolectric.buildActivity(ImageEditingActivity.class, opened.intent).setup().get();
        android.widget.ImageView page = signing.findViewById(mironor.scanner.docs.pdf.R.id.signaturePageImage);
        for (int i = 0; i < 100 && page.getDrawable() == null; i++) idle(1);
        assertNotNull("the page didn't load", page.getDrawable());

        signing.findViewById(mironor.scanner.docs.pdf.R.id.item_recent_signatures).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult recent = null;
        for (int i = 0; i < 100 && recent == null; i++) {
            idle(1);
            recent = shadowOf(signing).getNextStartedActivityForResult();
        }
        assertNotNull("the saved signatures weren't offered", recent);
        assertEquals(RecentSignatureActivity.class.getName(), recent.intent.getComponent().getClassName());
        assertEquals(3003, recent.requestCode);
        shadowOf(signing).receiveResult(recent.intent, Activity.RESULT_OK,
                new android.content.Intent().putExtra("signatureFile", saved));
        for (int i = 0; i < 100 && signing.getParentView() == null; i++) idle(1);
        assertNotNull("the signature wasn't placed", signing.getParentView());
        idle(2);

        signing.findViewById(mironor.scanner.docs.pdf.R.id.item_done).performClick();
        assertTrue(signing.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signing).getResultCode());
        android.content.Intent signed = shadowOf(signing).getResultIntent();
        assertEquals(1, signed.getIntExtra("position", -1));
        File signedPage = new File(signed.getStringExtra("modifiedImageUri"));
        assertTrue(signedPage.getPath(), signedPage.length() > 0);

        shadowOf(selector).receiveResult(opened.intent, Activity.RESULT_OK, signed);
        assertEquals(View.VISIBLE, selector.getBinding().layoutDone.getVisibility());
        assertEquals(signedPage.getPath(),
                ((app.folder.cache.FileEntry) selector.pageAdapter.getDocument().entries.get(1)).getPath());
    }
}
