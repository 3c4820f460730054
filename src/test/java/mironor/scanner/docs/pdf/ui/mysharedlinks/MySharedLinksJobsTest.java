package mironor.scanner.docs.pdf.ui.mysharedlinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.folders.dao.SharedLinkDao;
import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.ui.common.WebViewJobsTest;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The drawer's "My shared links": the documents the user shared a link to, from the database. */
@RunWith(StartApp.AndroidRunner.class)
public class MySharedLinksJobsTest {

    @Test
    public void aSharedDocumentIsListedUnderMySharedLinks() throws Exception {
        HomeActivity home = HomeJobsTest.home();
        SortedFolders document = HomeJobsTest.io(() -> HomeJobsTest.repository().createFolder("Lease.pdf", false));
        SharedLinkDao links = (SharedLinkDao) HomeJobsTest.repository().getSharedLinkDao();
        HomeJobsTest.io(() -> {
            links.insertAdapter.insert(new SharedLink(null, document.getId(), "https://links.example/lease",
                    SharedLink.LinkType.PRO_LINK, System.currentTimeMillis(), 7));
            return null;
        });

        WebViewJobsTest.tapDrawerItem(home, home.getString(R.string.my_shared_links));
        Intent next = WebViewJobsTest.started(home, MySharedLinksActivity.class);
        MySharedLinksActivity screen = Robolectric.buildActivity(MySharedLinksActivity.class, next).setup().get();

        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(screen.getWindow().getDecorView(), "Lease"));
        assertTrue(HomeJobsTest.shows(screen.getWindow().getDecorView(), "Lease"));
        assertEquals(View.VISIBLE, screen.binding.recyclerView.getVisibility());
    }
}
