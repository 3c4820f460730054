package mironor.scanner.docs.cloud.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.TreeMap;

import mironor.backend.CloudRoutes;
import mironor.backend.Store;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;
import mironor.scanner.docs.core.data.entities.SortedFolders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The cloud: backup of the documents to the backend's replacement, restore on a fresh install, deleting a cloud copy. */
@RunWith(StartApp.AndroidRunner.class)
public class CloudJobsTest {

    /** What the backend's /v0/sync holds for the user: each document's given name and the number of its pages whose link serves the picture. */
    static Map<String, Integer> backedUp(Store.User user) throws Exception {
        Map<String, Integer> held = new TreeMap<>();
        for (JsonElement folder : JsonParser.parseString(get("v0/sync", user)).getAsJsonObject().getAsJsonArray("folders")) {
            int pages = 0;
            for (JsonElement file : folder.getAsJsonObject().getAsJsonArray("files")) {
                if (get(file.getAsJsonObject().get("link").getAsString(), null).length() > 0) pages++;
            }
            held.put(folder.getAsJsonObject().get("givenName").getAsString(), pages);
        }
        return held;
    }

    /** A GET of the backend (a path under it, or a whole URL), as that user when one is given; the body, or "" for an error. */
    public static String get(String url, Store.User user) throws Exception {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url.startsWith("http") ? url : System.getProperty("backend.url") + url);
        if (user != null) request.header("LongAuthorization", user.longToken);
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return response.isSuccessful() ? response.body().string() : "";
        }
    }

    /** A stored document of that many pages, as a scan leaves it (each page a picture of its own). */
    public static long document(String name, int pages) throws Exception {
        return HomeJobsTest.io(() -> {
            SortedFolders folder = HomeJobsTest.repository().createFolder(name, false);
            for (int i = 0; i < pages; i++) {
                String path = StartApp.page(name.replace(' ', '_') + i, 0xFF203040 + i * 0x202020);
                HomeJobsTest.repository().addFileToFolder(folder, path, path, i, 0);
            }
            return folder.getId();
        });
    }

    @Test
    public void backingUpFromTheHomeMenuStoresBothDocumentsWithTheirPages() throws Exception {
        Store.User user = StartApp.signIn("9876500101");
        HomeActivity home = HomeJobsTest.home();
        document("Tax return", 2);
        document("Lease", 1);

        shadowOf(home).clickMenuItem(R.id.btnUploads);
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(home, "Completed: 2 files"));
        assertTrue(HomeJobsTest.shows(home, "PDF backup complete"));

        assertEquals("{Lease=1, Tax return=2}", backedUp(user).toString());
    }

    @Test
    public void deletingADocumentsCloudCopyTakesItOffTheBackend() throws Exception {
        Store.User user = StartApp.signIn("9876500102");
        HomeActivity home = HomeJobsTest.home();
        document("Will", 1);
        shadowOf(home).clickMenuItem(R.id.btnUploads);
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(home, "PDF backup complete"));
        assertEquals(1, (int) backedUp(user).get("Will"));

        // the row's menu, Delete, "Cloud only"
        home.viewModel.refreshData();
        HomeJobsTest.documentRow(home, "Will").headerView.moreButton.performClick();
        HomeJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMove).performClick();
        Dialog where = ShadowDialog.getLatestDialog();
        where.findViewById(R.id.layout_dropbox).performClick();
        where.findViewById(R.id.button_open).performClick();
        HomeJobsTest.waitFor(() -> !CloudRoutes.documents(user).toString().contains("\"givenName\":\"Will\""));
        assertFalse(get("v0/getpageddocs?page=0&num=10", user).contains("\"givenName\":\"Will\""));
    }
}
