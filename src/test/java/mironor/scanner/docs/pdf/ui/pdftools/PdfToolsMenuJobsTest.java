package mironor.scanner.docs.pdf.ui.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import app.di.PlanRepository;
import app.folders.dao.SortedFilesDaoImpl;
import app.module.DocumentRepository;
import app.pdftools.MergeFilesTaskKt;
import app.pdftools.OptionsBottomSheet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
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
        for (int i = 0; i < 400 && result == null; i++) {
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

    static <T> T onIo(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    public static EditText editTextIn(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void mergingTwoPdfsFilesAllTheirPagesAsOneDocumentAndCountsTheUse() throws Exception {
        StartApp.start(); // a new install seeds the tool limits that a tool's use is counted on
        PDFToolsMenuActivity activity = menu();
        DocumentRepository repository = activity.getViewModel().getDocumentsRepository();
        PlanRepository plans = activity.getProfileRepository();
        String merge = PdfToolType.MERGE.getPdfToolCode();
        long usedBefore = onIo(() -> plans.getLimitByCode(merge).usage);
        long documentsBefore = onIo(repository::countFolders);

        // the two picked PDFs' pages as the screen reads them (two pages, then one), merged as onActivityResult merges them
        List<List<String>> pdfs = Arrays.asList(
                Arrays.asList(image("a1.png", 0xFFFF0000).getPath(), image("a2.png", 0xFF00FF00).getPath()),
                Arrays.asList(image("b1.png", 0xFF0000FF).getPath()));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> MergeFilesTaskKt.mergeFiles(activity.getViewModel(), (List) pdfs, activity, c));
        Long merged = waitFor(() -> activity.documentId);

        assertNotNull("nothing merged", merged);
        assertEquals(3, onIo(() -> ((SortedFilesDaoImpl) repository.filesDao).getFilesByFolderId(merged)).size());
        assertEquals(documentsBefore + 1, (long) onIo(repository::countFolders));
        assertEquals(usedBefore + 1, (long) onIo(() -> plans.getLimitByCode(merge).usage));
    }

    @Test
    public void lockingAStoredPdfSetsItsPasswordAndOpensIt() throws Exception {
        StartApp.start();
        long id = documentWithPages("Payslip", 1);
        PDFToolsMenuActivity activity = menu();
        activity.openPdfTool(PdfToolType.ADD_PASSWORD);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((OptionsBottomSheet) sheet).binding.secondButton.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPDFActivity.class.getName(), picker.getComponent().getClassName());

        // the stored PDF picked (as SelectPDFActivity answers flag 2007)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("password", "").putExtra("id", id).putExtra("isFromPassword", true));
        AlertDialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("no password dialog", dialog);
        editTextIn(dialog.getWindow().getDecorView()).setText("s3cret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent opened = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertNotNull("the locked document didn't open", opened);
        assertEquals(DocumentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getLongExtra("DOCUMENT_ID", -1L));
        assertTrue(opened.getBooleanExtra("isFromPassword", false));
        SortedFolders stored = onIo(() -> activity.getViewModel().getDocumentsRepository().getFolderById(id));
        assertEquals("s3cret", stored.getFolderPassword());
        assertEquals(activity.getString(R.string.secure_prefix) + "Payslip", stored.getDisplayName());
    }

    @Test
    public void croppedImagesBecomeADocumentShownInTheImageViewer() throws Exception {
        PDFToolsMenuActivity activity = menu();
        java.util.ArrayList<String> cropped = new java.util.ArrayList<>(Arrays.asList(
                image("crop1.png", 0xFF804020).getPath(), image("crop2.png", 0xFF208040).getPath()));
        // the crop screen (request 2016) hands back the cropped images
        activity.onActivityResult(2016, Activity.RESULT_OK, new Intent().putStringArrayListExtra("file_path_list", cropped));
        Intent opened = waitFor(() -> shadowOf(activity).getNextStartedActivity());

        assertNotNull("the viewer didn't open", opened);
        assertEquals(mironor.scanner.docs.pdf.ui.pdftools.common.imageview.ImageViewActivity.class.getName(),
                opened.getComponent().getClassName());
        long id = opened.getLongExtra("documentId", -1L);
        DocumentRepository repository = activity.getViewModel().getDocumentsRepository();
        assertEquals(2, onIo(() -> ((SortedFilesDaoImpl) repository.filesDao).getFilesByFolderId(id)).size());
    }

    /** A JPEG image in Download as the system's picker hands it: a content uri that the storage provider opens. */
    static android.net.Uri pickedImage(Activity activity, String name, java.awt.Color color) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 60, 80);
        g.dispose();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", bytes);
        android.net.Uri uri = android.net.Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F" + name);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(bytes.toByteArray()));
        return uri;
    }

    /** JPG to PDF: the images picked become the pages of a new document, which opens. */
    @Test
    public void imagesPickedForJpgToPdfBecomeADocumentThatOpens() throws Exception {
        StartApp.start();
        PDFToolsMenuActivity activity = menu();
        activity.openPdfTool(PdfToolType.JPG_TO_PDF);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // the picker hands back two images
        android.content.ClipData picked = android.content.ClipData.newRawUri("images", pickedImage(activity, "receipt1.jpg", java.awt.Color.RED));
        picked.addItem(new android.content.ClipData.Item(pickedImage(activity, "receipt2.jpg", java.awt.Color.BLUE)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);

        Intent opened = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertNotNull("no document opened", opened);
        assertEquals(DocumentActivity.class.getName(), opened.getComponent().getClassName());
        long id = opened.getLongExtra("DOCUMENT_ID", -1L);
        DocumentRepository repository = activity.getViewModel().getDocumentsRepository();
        List<mironor.scanner.docs.core.data.entities.SortedFiles> pages = onIo(() -> ((SortedFilesDaoImpl) repository.filesDao).getFilesByFolderId(id));
        assertEquals(2, pages.size());
        // the pages are the picked images, in the order picked
        assertTrue(pages.get(0).getName(), pages.get(0).getName().endsWith("receipt1.jpg"));
        assertTrue(pages.get(1).getName(), pages.get(1).getName().endsWith("receipt2.jpg"));
    }

    /** PDF to images: a 3-page PDF picked on the device, its pages offered, Done saves one image a page. */
    @Test
    public void pdfToImagesSavesOneImageAPage() throws Exception {
        StartApp.start();
        PDFToolsMenuActivity activity = menu();
        activity.openPdfTool(PdfToolType.PDF_TO_IMAGE);
        ((OptionsBottomSheet) ShadowDialog.getLatestDialog()).binding.firstButton.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", picker.getType());

        // the picker hands back a PDF of three pages
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (com.tom_roush.pdfbox.pdmodel.PDDocument pdf = new com.tom_roush.pdfbox.pdmodel.PDDocument()) {
            for (int i = 0; i < 3; i++) pdf.addPage(new com.tom_roush.pdfbox.pdmodel.PDPage());
            pdf.save(bytes);
        }
        android.net.Uri uri = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/Atlas.pdf");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(bytes.toByteArray()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));

        Intent pages = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertNotNull("no page selector", pages);
        assertEquals(2004, pages.getIntExtra("flag", -1));
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity selector =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity.class, pages).setup().get();
        assertNotNull(waitFor(() -> selector.pageAdapter));
        selector.getBinding().btnDone.performClick();
        waitFor(() -> selector.isFinishing() ? true : null);
        List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> saved =
                shadowOf(selector.getContentResolver()).getInsertStatements();
        assertEquals(3, saved.size());
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement image : saved) {
            assertEquals("image/jpeg", image.getContentValues().getAsString("mime_type"));
        }
    }
}
