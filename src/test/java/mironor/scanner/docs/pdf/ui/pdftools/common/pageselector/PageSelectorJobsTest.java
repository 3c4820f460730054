package mironor.scanner.docs.pdf.ui.pdftools.common.pageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import androidx.recyclerview.widget.RecyclerView;
import app.folder.cache.FileEntry;
import mironor.scanner.docs.core.data.entities.SortedFiles;

import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The page selector: a stored document's pages, offered for the tool that opened it. */
@RunWith(StartApp.AndroidRunner.class)
public class PageSelectorJobsTest {

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    static SelectPageActivity selector(long id, int flag) throws InterruptedException {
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
        SelectPageActivity activity = selector(id, 2001);
        assertEquals(3, activity.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void rearrangingSavesTheNewPageOrder() throws Exception {
        long id = PdfToolsMenuJobsTest.documentWithPages("Lease.pdf", 3);
        SelectPageActivity activity = selector(id, 2003);
        pageselector.PageAdapter adapter = activity.pageAdapter;
        List<Long> before = new ArrayList<>();
        for (Object entry : adapter.getDocument().entries) before.add(((FileEntry) entry).file.getId());

        // the first page dragged to the end and dropped there
        RecyclerView list = activity.getBinding().recyclerView;
        RecyclerView.ViewHolder dropped = adapter.onCreateViewHolder(list, adapter.getItemViewType(2));
        adapter.onItemMove(0, 2);
        adapter.onItemClear(dropped);
        for (int i = 0; i < 20; i++) idle();

        app.module.DocumentRepository repository = activity.getViewModel().documentsRepository;
        List<Long> after = new ArrayList<>();
        for (SortedFiles file : Executors.newSingleThreadExecutor().submit(() ->
                ((app.folders.dao.SortedFilesDaoImpl) repository.filesDao).getFilesByFolderId(id)).get()) {
            after.add(file.getId());
        }
        assertEquals(Arrays.asList(before.get(1), before.get(2), before.get(0)), after);
    }
}
