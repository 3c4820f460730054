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

    static View find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The clickable row or cell of a list that shows the text. */
    static View rowShowing(ViewGroup list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return find(list, v -> v.hasOnClickListeners() && find(v, t -> t instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) t).getText().toString())) != null);
    }

    /** Signed in, the user opens PDF tools from home, taps the tool and then "From documents"; returns the menu. */
    public static PDFToolsMenuActivity fromDocuments(String tool) throws Exception {
        StartApp.signIn("919876500029");
        // each test's user starts with the free plan's allowance (the tests share one process's database)
        mironor.scanner.docs.pdf.data.db.AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase().execSQL("UPDATE kaagazpdftoolslimit SET usage = 0");
        Activity home = StartApp.start();
        home.findViewById(R.id.layout_memory).performClick();
        PDFToolsMenuActivity menu = Robolectric.buildActivity(PDFToolsMenuActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        tap(menu, tool).binding.secondButton.performClick();
        return menu;
    }

    /** The user taps the tool in the menu; returns its sheet (stored PDF or device). */
    static OptionsBottomSheet tap(PDFToolsMenuActivity menu, String tool) throws Exception {
        View cell = waitFor(() -> rowShowing(menu.getBinding().recyclerView, tool));
        assertNotNull("no tool " + tool, cell);
        Dialog before = ShadowDialog.getLatestDialog();
        cell.performClick();
        Dialog first = waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsBottomSheet
                && ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        String fromDocuments = menu.getString(R.string.pdftools_from_documents);
        Dialog sheet = first;
        if (!fromDocuments.equals(((OptionsBottomSheet) first).binding.secondButton.getText().toString())) {
            // a free plan's prompt first: its first button goes on to the tool
            ((OptionsBottomSheet) first).binding.firstButton.performClick();
            sheet = waitFor(() -> ShadowDialog.getLatestDialog() != first ? ShadowDialog.getLatestDialog() : null);
        }
        assertEquals(fromDocuments, ((OptionsBottomSheet) sheet).binding.secondButton.getText().toString());
        return (OptionsBottomSheet) sheet;
    }

    /** In the PDF selector that the menu opened, the user taps the named documents and Done; returns the selector. */
    public static SelectPDFActivity pick(PDFToolsMenuActivity menu, String... names) throws Exception {
        Intent intent = waitFor(() -> shadowOf(menu).getNextStartedActivity());
        SelectPDFActivity selector = Robolectric.buildActivity(SelectPDFActivity.class, intent).setup().get();
        waitFor(() -> rowShowing(selector.findViewById(R.id.recyclerView), names[0]));
        for (int i = 0; i < 20; i++) waitFor(() -> true); // the list settles (the search box collapsed reloads it once)
        for (String name : names) {
            View row = waitFor(() -> rowShowing(selector.findViewById(R.id.recyclerView), name));
            assertNotNull("no document " + name, row);
            row.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((androidx.appcompat.widget.Toolbar) selector.findViewById(R.id.toolbar)).getMenu().findItem(R.id.done));
        shadowOf(selector).clickMenuItem(R.id.done);
        return selector;
    }

    /** The selector's answer handed back to the menu, as the system returns it. */
    public static void answer(PDFToolsMenuActivity menu, SelectPDFActivity selector) {
        shadowOf(menu).receiveResult(selector.getIntent(), shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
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

    /** Merge from the menu: two stored documents picked, "keep the originals"; one new document, "Merge_…", holds all their pages. */
    @Test
    public void mergingTwoStoredDocumentsFilesAllTheirPagesAsOneDocument() throws Exception {
        documentWithPages("Alpha", 2);
        documentWithPages("Beta", 1);
        PDFToolsMenuActivity menu = fromDocuments("Merge");
        DocumentRepository repository = menu.getViewModel().getDocumentsRepository();
        long documentsBefore = onIo(repository::countFolders);
        SelectPDFActivity selector = pick(menu, "Alpha", "Beta");
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no merge choices", popup);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.copy_files));
        assertNotNull(waitFor(() -> selector.isFinishing() ? true : null));
        answer(menu, selector);

        long merged = shadowOf(selector).getResultIntent().getLongExtra("id", -1L);
        assertEquals(documentsBefore + 1, (long) onIo(repository::countFolders));
        SortedFolders folder = onIo(() -> repository.getFolderById(merged));
        assertTrue(folder.getDisplayName(), folder.getDisplayName().startsWith("Merge_"));
        List<mironor.scanner.docs.core.data.entities.SortedFiles> pages = onIo(() -> ((SortedFilesDaoImpl) repository.filesDao).getFilesByFolderId(merged));
        assertEquals(3, pages.size());
        for (mironor.scanner.docs.core.data.entities.SortedFiles page : pages) {
            assertTrue(page.getName(), new File(app.config.FileUtilsKt.getFolderPath(menu.getApplication(), folder.getName()), page.getName()).length() > 0);
        }
    }

    /** PDF to images from the menu: the stored document picked opens in the page selector, whose Done saves each page as an image. */
    @Test
    public void pdfToImagesSavesEachPageOfThePickedDocumentAsAnImage() throws Exception {
        documentWithPages("Receipt", 2);
        PDFToolsMenuActivity menu = fromDocuments("PDF To Image");
        answer(menu, pick(menu, "Receipt"));
        Intent started = waitFor(() -> shadowOf(menu).getNextStartedActivity());
        assertEquals(2004, started.getIntExtra("flag", 0));
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity pages =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity.class, started).setup().get();
        waitFor(() -> pages.pageAdapter);
        List<java.io.ByteArrayOutputStream> written = savedFiles(menu);
        pages.getBinding().btnDone.performClick();
        assertNotNull(waitFor(() -> pages.isFinishing() ? true : null));

        List<String> names = new java.util.ArrayList<>();
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement insert : shadowOf(menu.getContentResolver()).getInsertStatements()) {
            names.add(insert.getContentValues().getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME));
        }
        assertEquals(Arrays.asList("Receipt-1.jpg", "Receipt-2.jpg"), names);
        assertEquals(2, images(written, 60, 80));
    }

    /** Write on PDF from the menu: a page of the picked document, tapped in the page selector, opens in the pen tool. */
    @Test
    public void writeOnPdfOpensATappedPageOfThePickedDocumentInThePenTool() throws Exception {
        documentWithPages("Notes", 2);
        PDFToolsMenuActivity menu = fromDocuments("Write on PDF");
        answer(menu, pick(menu, "Notes"));
        aTappedPageOpensInThePenTool(menu);
    }

    /** Write on PDF with a PDF from the device: a tapped page of it opens in the pen tool. */
    @Test
    public void writeOnPdfOpensATappedPageOfAPdfFromTheDeviceInThePenTool() throws Exception {
        PDFToolsMenuActivity menu = fromDocuments("Write on PDF");
        shadowOf(menu).getNextStartedActivity(); // the stored-PDF picker, left
        tap(menu, "Write on PDF").binding.firstButton.performClick();
        File pdf = new File(menu.getCacheDir(), "Notes.pdf");
        try (com.tom_roush.pdfbox.pdmodel.PDDocument document = new com.tom_roush.pdfbox.pdmodel.PDDocument()) {
            for (int i = 0; i < 2; i++) document.addPage(new com.tom_roush.pdfbox.pdmodel.PDPage());
            document.save(pdf);
        }
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf)));
        aTappedPageOpensInThePenTool(menu);
    }

    /** Write on PDF with a PDF from the device, the menu rotated (made anew from its saved state) while the picker is open: the PDF's tapped page opens in the pen tool. */
    @Test
    public void writeOnPdfFromTheDeviceAfterTheMenuIsRecreatedOpensATappedPageInThePenTool() throws Exception {
        PDFToolsMenuActivity menu = fromDocuments("Write on PDF");
        shadowOf(menu).getNextStartedActivity(); // the stored-PDF picker, left
        tap(menu, "Write on PDF").binding.firstButton.performClick();
        Intent picker = shadowOf(menu).getNextStartedActivity();
        android.os.Bundle state = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(menu, state);
        PDFToolsMenuActivity rotated = Robolectric.buildActivity(PDFToolsMenuActivity.class, menu.getIntent()).setup(state).get();
        File pdf = new File(menu.getCacheDir(), "Turned.pdf");
        try (com.tom_roush.pdfbox.pdmodel.PDDocument document = new com.tom_roush.pdfbox.pdmodel.PDDocument()) {
            for (int i = 0; i < 2; i++) document.addPage(new com.tom_roush.pdfbox.pdmodel.PDPage());
            document.save(pdf);
        }
        shadowOf(rotated).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf)));
        aTappedPageOpensInThePenTool(rotated);
    }

    /** The page selector that the menu opened: its second page, tapped, opens in the pen tool. */
    static void aTappedPageOpensInThePenTool(PDFToolsMenuActivity menu) throws Exception {
        Intent started = waitFor(() -> shadowOf(menu).getNextStartedActivity());
        assertNotNull("no page selector", started);
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity pages =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity.class, started).setup().get();
        waitFor(() -> pages.pageAdapter);
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.PageSelectorJobsTest.row(pages, 1).rlFolder.performClick();
        Intent pen = shadowOf(pages).getNextStartedActivity();
        assertNotNull("the tapped page opened nothing", pen);
        assertEquals(mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity.class.getName(), pen.getComponent().getClassName());
        assertEquals(2019, pen.getIntExtra("flag", 0));
    }

    /** The streams that the media store's new rows (ids 1 to 100) open for writing. */
    static List<java.io.ByteArrayOutputStream> savedFiles(Activity activity) {
        List<java.io.ByteArrayOutputStream> written = new java.util.ArrayList<>();
        for (int id = 1; id <= 100; id++) {
            written.add(new java.io.ByteArrayOutputStream());
            shadowOf(activity.getContentResolver()).registerOutputStream(android.net.Uri.parse(
                    android.provider.MediaStore.Files.getContentUri("external") + "/" + id), written.get(id - 1));
        }
        return written;
    }

    /** How many of the written files are images of the given size. */
    static int images(List<java.io.ByteArrayOutputStream> written, int width, int height) {
        int images = 0;
        for (java.io.ByteArrayOutputStream bytes : written) {
            android.graphics.Bitmap page = android.graphics.BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
            if (page != null && page.getWidth() == width && page.getHeight() == height) images++;
        }
        return images;
    }

    /** The password dialog shown, the text typed in it and its positive button tapped. */
    static void typePassword(String password) throws Exception {
        AlertDialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("no password dialog", dialog);
        editTextIn(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Lock: a stored document picked for "Add Password" gets the password typed and opens.
     * Unlock: a PDF locked with that password, picked from the device for "Remove Password", asks
     * for it; a wrong one is refused, the right one opens its pages, whose Done saves them
     * unlocked in Downloads.
     */
    @Test
    public void lockingAStoredDocumentAndUnlockingALockedPdf() throws Exception {
        long id = documentWithPages("Payslip", 1);
        PDFToolsMenuActivity menu = fromDocuments("Add Password");
        answer(menu, pick(menu, "Payslip"));
        typePassword("s3cret");
        Intent opened = waitFor(() -> shadowOf(menu).getNextStartedActivity());
        assertEquals(DocumentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getLongExtra("DOCUMENT_ID", -1L));
        SortedFolders stored = onIo(() -> menu.getViewModel().getDocumentsRepository().getFolderById(id));
        assertEquals("s3cret", stored.getFolderPassword());
        assertEquals(menu.getString(R.string.secure_prefix) + "Payslip", stored.getDisplayName());

        // unlock it: "Remove Password", from documents; the page selector's Done saves it without the password
        tap(menu, "Remove Password").binding.secondButton.performClick();
        answer(menu, pick(menu, stored.getDisplayName()));
        Intent started = waitFor(() -> shadowOf(menu).getNextStartedActivity());
        assertEquals(2005, started.getIntExtra("flag", 0));
        mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity pages =
                Robolectric.buildActivity(mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity.class, started).setup().get();
        waitFor(() -> pages.pageAdapter);
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        for (int n = 1; n <= 100; n++) {
            shadowOf(menu.getContentResolver()).registerOutputStream(android.net.Uri.parse(
                    android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/" + n), written);
        }
        pages.getBinding().btnDone.performClick();
        assertNotNull(waitFor(() -> pages.isFinishing() ? true : null));
        try (com.tom_roush.pdfbox.pdmodel.PDDocument unlocked = com.tom_roush.pdfbox.pdmodel.PDDocument.load(written.toByteArray())) {
            assertTrue(!unlocked.isEncrypted());
            assertEquals(1, unlocked.getNumberOfPages());
        }

        // a PDF locked with the password, from the device: a wrong password is refused, the right one opens its pages to unlock
        File locked = new File(menu.getCacheDir(), "Locked.pdf");
        try (com.tom_roush.pdfbox.pdmodel.PDDocument pdf = new com.tom_roush.pdfbox.pdmodel.PDDocument()) {
            pdf.addPage(new com.tom_roush.pdfbox.pdmodel.PDPage());
            pdf.protect(new com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy("s3cret", "s3cret",
                    new com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission()));
            pdf.save(locked);
        }
        for (String password : Arrays.asList("wrong", "s3cret")) {
            tap(menu, "Remove Password").binding.firstButton.performClick();
            Intent picker = shadowOf(menu).getNextStartedActivity();
            assertEquals("application/pdf", picker.getType());
            shadowOf(menu).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(locked)));
            typePassword(password);
            if (password.equals("wrong")) {
                assertNotNull(waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast(
                        menu.getString(R.string.scanner_label_invalid_password)) ? true : null));
            }
        }
        Intent unlocking = waitFor(() -> shadowOf(menu).getNextStartedActivity());
        assertEquals(2005, unlocking.getIntExtra("flag", 0));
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

    /** Crop images from home's PDF tools: the picker closed with no image takes the menu's progress overlay away. */
    @Test
    public void cropImagesPickerClosedWithNoImageHidesTheProgress() throws Exception {
        Activity home = StartApp.start();
        home.findViewById(R.id.layout_memory).performClick();
        PDFToolsMenuActivity menu = Robolectric.buildActivity(PDFToolsMenuActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        menu.openPdfTool(PdfToolType.CROP_IMAGES);
        Intent picker = shadowOf(menu).getNextStartedActivity();
        assertEquals("image/*", picker.getType());

        // the user backs out of the picker
        shadowOf(menu).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNotNull("the progress overlay stays", waitFor(() ->
                menu.getBinding().progressView.getVisibility() == View.GONE ? true : null));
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
        List<java.io.ByteArrayOutputStream> written = savedFiles(selector);
        selector.getBinding().btnDone.performClick();
        waitFor(() -> selector.isFinishing() ? true : null);
        List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> saved =
                shadowOf(selector.getContentResolver()).getInsertStatements();
        assertEquals(3, saved.size());
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement image : saved) {
            assertEquals("image/jpeg", image.getContentValues().getAsString("mime_type"));
        }
        assertEquals(3, images(written, 3 * 612, 3 * 792)); // each letter-size page (PDFBox's default) rendered at three times 72 dpi
    }
}
