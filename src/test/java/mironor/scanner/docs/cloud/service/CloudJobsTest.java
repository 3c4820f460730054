package mironor.scanner.docs.cloud.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.database.PdfToolsSeeder;
import app.mironor.ksearch.common.OcrSaveIndexWorker;
import app.mironor.ksearch.common.OcrUploadWorker;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import app.mironor.ksearch.ocr.OcrText;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import mironor.backend.CloudRoutes;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.backend.Backend;
import mironor.backend.Store;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;
import mironor.scanner.docs.core.data.entities.SortedFiles;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.data.db.AppDatabase;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderJobsTest;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;
import mironor.scanner.docs.core.data.entities.SortedFolders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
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

    /** A stored document of that many pages, as a scan leaves it (each page a picture of its own, its text as the OCR stores it). */
    public static SortedFolders document(String name, int pages, String text) throws Exception {
        String at = "\"coordinates\":{\"left\":0,\"top\":0,\"right\":40,\"bottom\":60}";
        OcrText ocr = OcrText.Companion.deserialize("{\"blocks\":[{\"lines\":[{\"elements\":[{\"text\":\"" + text + "\"," + at + "}]," + at + "}]," + at + "}],\"height\":60,\"width\":40}");
        return HomeJobsTest.io(() -> {
            SortedFolders folder = HomeJobsTest.repository().createFolder(name, false);
            for (int i = 0; i < pages; i++) {
                String path = StartApp.page(name.replace(' ', '_') + i, 0xFF203040 + i * 0x202020);
                long page = HomeJobsTest.repository().addFileToFolder(folder, path, path, i, 0).getId();
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MironorApp.appComponent.createOcrRepository().saveOcrText(folder.getId(), page, ocr, c));
            }
            return folder;
        });
    }

    @Test
    public void backingUpFromTheHomeMenuStoresBothDocumentsWithTheirPages() throws Exception {
        Store.User user = StartApp.signIn("9876500101");
        HomeActivity home = HomeJobsTest.home();
        document("Tax return", 2, "refund");
        document("Lease", 1, "tenancy");

        shadowOf(home).clickMenuItem(R.id.btnUploads);
        HomeJobsTest.waitFor(() -> HomeJobsTest.shows(home, "Completed: 2 files"));
        assertTrue(HomeJobsTest.shows(home, "PDF backup complete"));

        assertEquals("{Lease=1, Tax return=2}", backedUp(user).toString());
    }

    @Test
    public void deletingADocumentsCloudCopyTakesItOffTheBackend() throws Exception {
        Store.User user = StartApp.signIn("9876500102");
        HomeActivity home = HomeJobsTest.home();
        document("Will", 1, "testament");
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

    /** The user's sign-in by phone from the drawer's header, with the code that the backend sent the number. */
    static void signInByPhone(HomeActivity home, String mobile) throws Exception {
        home.binding.navView.getHeaderView(0).findViewById(R.id.user_name).performClick();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) signIn.binding.inputField).setText(mobile);
        signIn.binding.confirmButton.performClick();
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        HomeJobsTest.waitFor(() -> (asked[0] = shadowOf(signIn).getNextStartedActivityForResult()) != null
                && VerifyOtpActivity.class.getName().equals(asked[0].intent.getComponent().getClassName()));
        while (shadowOf(signIn).getNextStartedActivity() != null) {
            // the code screen's start, also among the plain starts: followed here, not by the next start
        }
        VerifyOtpActivity otp = Robolectric.buildActivity(VerifyOtpActivity.class, asked[0].intent).setup().get();
        HomeJobsTest.waitLong(() -> Backend.store.code("91" + mobile) != null);
        ((EditText) otp.binding.inputView).setText(Backend.store.code("91" + mobile));
        otp.binding.applyButton.performClick();
        HomeJobsTest.waitLong(otp::isFinishing);
        shadowOf(signIn).receiveResult(asked[0].intent, shadowOf(otp).getResultCode(), null);
        HomeJobsTest.waitLong(signIn::isFinishing);
    }

    /**
     * A worker that the app's periodic worker (PeriodicSchedulerWorker) schedules minutes after its
     * run, run now: delayed work waits on the wall clock, which the host's looper doesn't move.
     */
    public static void runLater(Class<? extends ListenableWorker> worker) throws Exception {
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).build();
        work.enqueue(request);
        HomeJobsTest.waitLong(() -> {
            try {
                return work.getWorkInfoById(request.getId()).get().getState().isFinished();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** What a reinstall leaves: the app's database as new (emptied, seeded as on its creation), no files, no settings, no work. */
    static void reinstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase database = AppDatabase.Companion.getDatabase(app); // its first seeding (the super compress limit last) done before it is emptied
        HomeJobsTest.waitLong(() -> {
            try {
                return HomeJobsTest.io(() -> {
                    try (android.database.Cursor limit = database.query("SELECT code FROM kaagazpdftoolslimit WHERE code = ?", new Object[] {pdftools.PdfToolType.SUPER_COMPRESS.getPdfToolCode()})) {
                        return limit.getCount() > 0;
                    }
                });
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        HomeJobsTest.io(() -> {
            database.clearAllTables();
            return new PdfToolsSeeder(app, null).invokeSuspend(Unit.INSTANCE);
        });
        kotlin.io.FilesKt.deleteRecursively(app.getExternalFilesDir(null));
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        WorkManager.getInstance(app).pruneWork();
    }

    /** The pages of the document of that name whose picture is in its folder's files. */
    static int pagesOnDisk(String name) throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "PapyraFiles/" + name);
        return HomeJobsTest.io(() -> {
            int pages = 0;
            for (SortedFiles page : HomeJobsTest.repository().filesDao.getFilesByFolderId(HomeJobsTest.repository().getFolderByName(name).getId())) {
                if (new File(folder, page.getName()).length() > 0) pages++;
            }
            return pages;
        });
    }

    /** The user's documents backed up (one in a folder, the pages' text kept by the OCR backup), a reinstall, the same user's sign-in by phone: the home offers the restore, which brings the documents back with their pages, folder and searchable text. */
    @Test
    public void onAFreshInstallTheSameUsersSignInRestoresTheDocumentsWithPagesFolderAndText() throws Exception {
        reinstall();
        StartApp.signIn("919876500103");
        HomeActivity home = HomeJobsTest.home();
        long household = HomeJobsTest.io(() -> HomeJobsTest.repository().createTag(null, null, "Household"));
        SortedFolders lease = document("Lease", 1, "walrus");
        HomeJobsTest.io(() -> { HomeJobsTest.repository().updateFolderTag(lease, household); return null; });
        SortedFolders tax = document("Tax return", 2, "refund");
        shadowOf(home).clickMenuItem(R.id.btnUploads);
        HomeJobsTest.waitLong(() -> HomeJobsTest.shows(home, "Completed: 2 files"));
        // the pages' text goes up with the OCR backup that the periodic worker schedules a while later
        runLater(OcrUploadWorker.class);

        reinstall();
        HomeActivity fresh = HomeJobsTest.home();
        signInByPhone(fresh, "9876500103");

        HomeJobsTest.waitLong(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnRestore) != null);
        TextView restore = ShadowDialog.getLatestDialog().findViewById(R.id.btnRestore);
        assertEquals("Restore 2 Documents", restore.getText().toString());
        restore.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(fresh).getLastRequestedPermission();
        fresh.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        HomeJobsTest.waitLong(() -> HomeJobsTest.shows(fresh, "Restore Complete"));
        assertTrue(HomeJobsTest.shows(fresh, "Restore Complete"));
        // the app opened again lists them
        HomeActivity again = HomeJobsTest.home();
        assertNotNull(HomeJobsTest.documentRow(again, "Lease"));
        assertNotNull(HomeJobsTest.documentRow(again, "Tax return"));
        assertEquals(1, pagesOnDisk(lease.getName()));
        assertEquals(2, pagesOnDisk(tax.getName()));
        assertEquals((long) HomeJobsTest.io(() -> HomeJobsTest.repository().getTagByName("Household", true).getId()),
                FolderJobsTest.folderOf(HomeJobsTest.io(() -> HomeJobsTest.repository().getFolderByName(lease.getName()).getId())));

        // the restored text, indexed by the periodic worker's run, finds its document
        runLater(OcrSaveIndexWorker.class);
        shadowOf(again).clickMenuItem(R.id.itemSearch);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        HomeJobsTest.waitLong(() -> search.getBinding().searchResultsList.getAdapter() != null);
        search.getBinding().searchBox.setText("walrus");
        search.getBinding().searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeJobsTest.waitLong(() -> HomeJobsTest.shows(search.getBinding().getRoot(), "Lease"));
        assertTrue(HomeJobsTest.shows(search.getBinding().getRoot(), "Lease"));
        assertEquals(1, search.getBinding().searchResultsList.getAdapter().getItemCount());
    }
}
