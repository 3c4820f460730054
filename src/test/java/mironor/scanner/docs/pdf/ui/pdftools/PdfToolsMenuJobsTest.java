package mironor.scanner.docs.pdf.ui.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Supplier;

import app.pdftools.OptionsBottomSheet;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity;
import pdftools.PdfToolType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The PDF tools menu: a tapped tool's checks, each tool's way in, and JPG to PDF. */
@RunWith(StartApp.AndroidRunner.class)
public class PdfToolsMenuJobsTest {

    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            result = value.get();
        }
        return result;
    }

    /** Writes a PNG of the given colour, as a picked or scanned image. */
    public static File image(String name, int color) throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image;
    }

    /** A stored document with the given number of pages, as a scan leaves it; returns its id. */
    public static long documentWithPages(String name, int pages) throws Exception {
        app.module.DocumentRepository repository = (app.module.DocumentRepository)
                mironor.scanner.docs.pdf.MironorApp.Companion.getAppComponent().documentsRepositoryProvider.get();
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            mironor.scanner.docs.core.data.entities.SortedFolders folder = repository.createFolder(name, false);
            for (int i = 0; i < pages; i++) {
                String path = image("page" + i + ".png", 0xFF000000 | (i * 0x404040 + 0x2030A0)).getPath();
                repository.addFileToFolder(folder, path, path, i, 0);
            }
            return folder.getId();
        }).get();
    }

    static PDFToolsMenuActivity menu() {
        return Robolectric.buildActivity(PDFToolsMenuActivity.class).setup().get();
    }

    @Test
    public void theMenuListsTheToolsBySection() throws Exception {
        StartApp.start(); // the user opens the tools from home, once a new install has seeded its tool limits
        PDFToolsMenuActivity activity = menu();
        app.pdftools.ToolSectionAdapter adapter = waitFor(() ->
                (app.pdftools.ToolSectionAdapter) activity.getBinding().recyclerView.getAdapter());
        assertNotNull(adapter);
        java.util.Map<String, java.util.List<String>> codes = new java.util.HashMap<>();
        for (pdftools.Section section : adapter.sections) {
            java.util.List<String> list = new java.util.ArrayList<>();
            for (Object tool : section.pdfTools) list.add(((pdftools.PdfTool) tool).code);
            codes.put(section.title, list);
        }
        assertTrue(codes.toString(), codes.get("Manage PDF").contains(PdfToolType.MERGE.getPdfToolCode()));
        assertTrue(codes.toString(), codes.get("PDF Security").contains(PdfToolType.ADD_PASSWORD.getPdfToolCode()));
    }

    @Test
    public void aToolTappedBySomeoneNotSignedInOpensSignIn() throws Exception {
        PDFToolsMenuActivity activity = menu();
        activity.getItemListener().onToolSelected(PdfToolType.MERGE);
        Intent started = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertNotNull(started);
        assertEquals(SignInActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void mergeOffersTheStoredPdfsToPickSeveral() throws Exception {
        PDFToolsMenuActivity activity = menu();
        activity.openPdfTool(PdfToolType.MERGE);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((OptionsBottomSheet) sheet).binding.secondButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPDFActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2000, started.getIntExtra("flag", 0));
        assertTrue(started.getBooleanExtra("multiSelect", false));
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void jpgToPdfAsksForSeveralImages() throws Exception {
        PDFToolsMenuActivity activity = menu();
        activity.openPdfTool(PdfToolType.JPG_TO_PDF);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }
}
