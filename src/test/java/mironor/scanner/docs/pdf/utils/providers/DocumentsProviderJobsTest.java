/*
 * Queries the app's DocumentsProvider through the ContentResolver, the way the system file picker
 * would, using DocumentsContract URIs under AUTHORITY. Data is set up with the repository (tags
 * and folders) or with the document view model. The tests then read the root and tag listings by
 * display name and check a single entry's MIME type. Opening a document must give bytes that begin
 * with the PDF header.
 */
package mironor.scanner.docs.pdf.utils.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.document.actions.DocumentViewModel;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's folders and documents in the system's file picker (PDFContentProvider, the manifest's
 * DocumentsProvider): folders are directories, documents in them PDFs, and opening one gives its
 * pages as a PDF.
 */
@RunWith(StartApp.AndroidRunner.class)
public class DocumentsProviderJobsTest {

    /**
     * Must match the provider authority declared in the manifest, or the resolver finds no
     * provider for these URIs.
     */
    private static final String AUTHORITY = "mironor.scanner.docs.pdf.documents";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Collects the display-name column of every row and then closes the cursor, so the caller must
     * not use the cursor afterwards.
     */
    private static List<String> names(Cursor cursor) {
        List<String> names = new ArrayList<>();
        int column = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
        while (cursor.moveToNext()) names.add(cursor.getString(column));
        cursor.close();
        return names;
    }

    /**
     * Lists the children of the given parent document id; "root" is the top level.
     */
    private Cursor children(String parent) throws Exception {
        Uri uri = DocumentsContract.buildChildDocumentsUri(AUTHORITY, parent);
        return HomeJobsTest.io(() -> app.getContentResolver().query(uri, null, (android.os.Bundle) null, null));
    }

    @Test
    public void theFilePickerListsFoldersAndTheDocumentsInThemAsPdfs() throws Exception {
        // A tag becomes a directory in the picker, and a folder assigned to that tag becomes one
        // of its entries; the root lists tags by name.
        long tagId = HomeJobsTest.io(() -> HomeJobsTest.repository().createTag(null, null, "Tax papers"));
        HomeJobsTest.io(() -> {
            HomeJobsTest.repository().updateFolderTag(HomeJobsTest.repository().createFolder("Form 16", false), tagId);
            return null;
        });

        assertTrue(names(children("root")).contains("Tax papers"));
        // The tag's id, as a string, is its document id; its single child is named with a .pdf
        // ending.
        List<String> inFolder = names(children(String.valueOf(tagId)));
        assertEquals(1, inFolder.size());
        assertTrue(inFolder.get(0).endsWith(".pdf"));
    }

    @Test
    public void aFolderWhoseNumberADocumentAlsoHasIsStillAFolderInThePicker() throws Exception {
        long tagId = HomeJobsTest.io(() -> HomeJobsTest.repository().createTag(null, null, "Receipts"));
        // folders and documents are numbered apart: a document with the folder's number
        for (int i = 0; i < 50 && HomeJobsTest.io(() -> HomeJobsTest.repository().getFolderById(tagId)) == null; i++) {
            HomeJobsTest.io(() -> HomeJobsTest.repository().createFolder("Receipt " + tagId, false));
        }
        String folderId = null;
        Cursor root = children("root");
        // The tag's document id is taken from the root listing rather than built from tagId, so
        // the test uses whatever id the provider hands out.
        while (root.moveToNext()) {
            if ("Receipts".equals(root.getString(root.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME)))) {
                folderId = root.getString(root.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID));
            }
        }
        root.close();
        Uri uri = DocumentsContract.buildDocumentUri(AUTHORITY, folderId);
        Cursor folder = HomeJobsTest.io(() -> app.getContentResolver().query(uri, null, (android.os.Bundle) null, null));
        assertTrue(folder.moveToFirst());
        assertEquals("Receipts", folder.getString(folder.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME)));
        // Looked up by that id, the entry is still the tag, a directory, and not the folder with
        // the same number.
        assertEquals(DocumentsContract.Document.MIME_TYPE_DIR, folder.getString(folder.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_MIME_TYPE)));
        folder.close();
    }

    @Test
    public void openingADocumentFromThePickerGivesItsPagesAsAPdf() throws Exception {
        ViewModelProvider.Factory factory = MironorApp.appComponent.viewModelFactoryProvider.get();
        DocumentViewModel viewModel = factory.create(DocumentViewModel.class);
        // The page is a 40 × 60 solid blue JPEG written to the cache dir.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File page = new File(app.getCacheDir(), "picker-page.jpg");
        try (FileOutputStream out = new FileOutputStream(page)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<String> paths = Arrays.asList(page.getAbsolutePath());
        // createDocument is a suspend function, called through runBlocking with the continuation
        // passed last; the result is cast to CachedFolder, whose folder id is the document id.
        CachedFolder document = (CachedFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.createDocument(paths, paths, "Rent receipt", -666L, false, 0, false, c));
        Uri uri = DocumentsContract.buildDocumentUri(AUTHORITY, String.valueOf(document.folder.getId()));

        // Opening read-only returns a descriptor for PDF bytes built from the pages.
        ParcelFileDescriptor pdf = HomeJobsTest.io(() -> app.getContentResolver().openFileDescriptor(uri, "r"));
        byte[] head = new byte[5];
        try (FileInputStream in = new FileInputStream(pdf.getFileDescriptor())) {
            assertEquals(5, in.read(head));
        }
        // %PDF- is the header that every PDF file starts with.
        assertEquals("%PDF-", new String(head, "US-ASCII"));
    }
}
