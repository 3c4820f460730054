/*
 * Each test gets a DocumentViewModel from the app component's view-model factory and saves page
 * images through its suspending createDocument, run by runBlocking. It then reads the stored
 * folder and file rows back through the repository on a worker thread, and checks names, sequence
 * numbers and files on disk. The tests pass -666L as the id when they want a new document, and an
 * existing folder id when pages are added to that document.
 */
package app.document.actions;

import static mironor.scanner.docs.pdf.StartApp.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.documents.DocumentsViewModel;
import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import app.module.DocumentRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import mironor.scanner.docs.core.data.entities.SortedFiles;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * A document's jobs as the document and page screens call them: made of scanned pages, pages
 * added, renamed, a page deleted.
 */
@RunWith(StartApp.AndroidRunner.class)
public class DocumentJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The raw Class cast lets the generic factory accept any requested view-model type, and the
     * result is cast back unchecked to T.
     */
    private static <T> T model(Class<T> type) {
        ViewModelProvider.Factory factory = MironorApp.appComponent.viewModelFactoryProvider.get();
        return (T) factory.create((Class) type);
    }

    /** The database is not read on the main thread (Room refuses): the screens read it on IO. */
    private static <T> T onIo(Callable<T> work) throws Exception {
        // Each call runs the work on a fresh single-thread executor and blocks in get() until it
        // finishes; a failure inside it reaches the test wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** The scan-complete flow's save: the pages (image and its original) into a document. */
    private CachedFolder scan(DocumentViewModel viewModel, String name, long id, String... pages) throws Exception {
        List<String> paths = Arrays.asList(pages);
        // From Java, the suspend function takes runBlocking's continuation c as its last argument,
        // and runBlocking returns the result as Object, hence the cast. The same list serves as
        // both the page images and their originals.
        return (CachedFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.createDocument(paths, paths, name, id, false, 0, false, c));
    }

    private static List<SortedFiles> rows(DocumentRepository repository, long folderId) throws Exception {
        List<SortedFiles> files = onIo(() -> repository.filesDao.getFilesByFolderId(folderId));
        // The rows are ordered by sequence so that list positions match page order whatever order
        // the DAO returns them in. Subtraction is enough for the small sequence values here.
        files.sort((a, b) -> a.getSequence() - b.getSequence());
        return files;
    }

    private static SortedFolders folder(DocumentRepository repository, long id) throws Exception {
        return onIo(() -> repository.getFolderById(id));
    }

    @Test
    public void scannedPagesBecomeADocument() throws Exception {
        DocumentViewModel viewModel = model(DocumentViewModel.class);
        CachedFolder document = scan(viewModel, "Receipt.pdf", -666L,
                page("a", Color.RED), page("b", Color.BLUE));

        assertNotNull(document);
        long id = document.folder.getId();
        // a name with an extension keeps what stands before its last dot
        assertEquals("Receipt", folder(viewModel.documentsRepository, id).getDisplayName());
        // Each scanned page must have one file row, numbered from 0 in scan order.
        List<SortedFiles> files = rows(viewModel.documentsRepository, id);
        assertEquals(2, files.size());
        assertEquals(0, (int) files.get(0).getSequence());
        assertEquals(1, (int) files.get(1).getSequence());
        assertEquals(2, document.entries.size());
        // Both paths of every entry, the page and its original, must be non-empty files on disk.
        for (FileEntry entry : document.entries) {
            assertTrue(entry.getPath(), new File(entry.getPath()).length() > 0);
            assertTrue(entry.getFilePath(), new File(entry.getFilePath()).length() > 0);
        }
    }

    @Test
    public void pagesScannedIntoADocumentFollowItsPages() throws Exception {
        DocumentViewModel viewModel = model(DocumentViewModel.class);
        long id = scan(viewModel, "Two", -666L, page("a", Color.RED), page("b", Color.BLUE)).folder.getId();

        // A second save, with a fresh view model, a null name and the first document's id, adds
        // the green page to that document. Its row takes sequence 2, after the existing 0 and 1,
        // and the returned folder lists all three pages.
        CachedFolder document = scan(model(DocumentViewModel.class), null, id, page("c", Color.GREEN));

        List<SortedFiles> files = rows(viewModel.documentsRepository, id);
        assertEquals(3, files.size());
        assertEquals(2, (int) files.get(2).getSequence());
        assertEquals(3, document.entries.size());
    }

    @Test
    public void renamingADocumentStoresTheName() throws Exception {
        DocumentViewModel viewModel = model(DocumentViewModel.class);
        CachedFolder document = scan(viewModel, "Scan", -666L, page("a", Color.RED));

        // the rename dialog's action runs it on IO (renameScanCoroutine)
        BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> UseCaseCallsKt.renameFolderCoroutine(viewModel, document, "Tax 2024", c));

        // The name is read back from the repository, so the check covers what was stored and not
        // just the in-memory folder.
        assertEquals("Tax 2024", folder(viewModel.documentsRepository, document.folder.getId()).getDisplayName());
    }

    @Test
    public void deletingAPageRenumbersTheRest() throws Exception {
        CachedFolder document = scan(model(DocumentViewModel.class), "Three", -666L,
                page("a", Color.RED), page("b", Color.GREEN), page("c", Color.BLUE));
        long id = document.folder.getId();
        FileEntry first = document.entries.get(0);
        // The name is kept before the delete so the test can check afterwards that no remaining
        // row carries it.
        String firstName = first.file.getName();
        DocumentsViewModel pages = model(DocumentsViewModel.class);

        // The delete touches the database, so it runs off the main thread; the block returns null
        // only because a Callable must return a value.
        onIo(() -> { pages.deleteFiles(new ArrayList<>(List.of(first)), document); return null; });

        List<SortedFiles> files = rows(document.repository, id);
        assertEquals(2, files.size());
        // The two remaining pages are renumbered 0 and 1, leaving no gap where the deleted page
        // was.
        assertEquals(0, (int) files.get(0).getSequence());
        assertEquals(1, (int) files.get(1).getSequence());
        for (SortedFiles file : files) assertFalse(firstName.equals(file.getName()));
        // Deleting the page also removes its image file from disk.
        assertFalse(new File(first.getPath()).exists());
    }
}
