package mironor.scanner.docs.pdf.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.document.actions.DocumentViewModel;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The document's Share as link (the Share cell's sheet, its Shared link option): the share-link
 * sheet (ShareLinkSheet) with its state, tabs, validity options and the buttons of an existing link.
 * The user is signed in (a stored permaTokenAuth), as the option asks.
 */
@RunWith(StartApp.AndroidRunner.class)
public class ShareLinkJobsTest {

    private static final String LINK = "https://links.example/s/Qk7a";

    private final Application app = RuntimeEnvironment.getApplication();

    private static app.module.DocumentRepository repository() {
        return (app.module.DocumentRepository) MironorApp.Companion.getAppComponent().documentsRepositoryProvider.get();
    }

    private static <T> T io(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** A scanned document of one page, saved as the scan-complete flow saves it. */
    private long document(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ViewModelProvider.Factory factory = MironorApp.appComponent.viewModelFactoryProvider.get();
        DocumentViewModel viewModel = factory.create(DocumentViewModel.class);
        List<String> paths = Arrays.asList(file.getAbsolutePath());
        CachedFolder document = (CachedFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.createDocument(paths, paths, name, -666L, false, 0, false, c));
        return document.folder.getId();
    }

    /** The document's quick link of three days, as the app stores a created one. */
    private void quickLink(long documentId) throws Exception {
        SharedLink link = new SharedLink(null, documentId, LINK, SharedLink.LinkType.QUICK_LINK,
                System.currentTimeMillis(), 3);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository().insertSharedLink(link, c));
    }

    /** Opens the document, then Share > Shared link; returns the share-link sheet. */
    private Dialog openShareAsLink(long id) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("permaTokenAuth", "token").commit();
        Intent intent = new Intent(app, DocumentActivity.class);
        intent.putExtra("DOCUMENT_ID", id);
        intent.putExtra("is_scan_complete_shown", false);
        activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        DocumentActivity screen = activity;
        // the document, then its link options by the plan's limits (checked after the document is shown)
        DocumentScreenJobsTest.waitFor(() -> screen.viewModel.currentDocument.getValue() != null
                && DocumentScreenJobsTest.pagesShown(screen) > 0 && screen.viewModel.multipleTimeCreateEnabled);
        activity.findViewById(R.id.llShare).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.llActionShareLink).performClick();
        DocumentScreenJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() != options);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private DocumentActivity activity;

    private static boolean shown(Dialog sheet, int id) {
        return sheet.findViewById(id).isShown();
    }

    private static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void shareAsLinkShowsTheQuickLinkFormOfADocumentWithoutALinkAndCloses() throws Exception {
        Dialog sheet = openShareAsLink(document("Contract"));
        // the quick link's validity options and the create button; no link yet
        assertTrue(shown(sheet, R.id.btn_store));
        assertTrue(shown(sheet, R.id.documents_desc));
        assertFalse(shown(sheet, R.id.additional_option_40));
        assertFalse(shown(sheet, R.id.linked_device_group));
        assertFalse(shown(sheet, R.id.link_make_group));
        assertEquals("Create & Share Link", text(sheet, R.id.documents_desc));
        sheet.findViewById(R.id.img_upgrade_icon).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theProTabShowsTheProFormAndTheQuickTabComesBack() throws Exception {
        Dialog sheet = openShareAsLink(document("Deed"));
        sheet.findViewById(R.id.share_group).performClick();
        assertTrue(shown(sheet, R.id.link_make_group));
        assertFalse(shown(sheet, R.id.btn_store));
        assertTrue(shown(sheet, R.id.documents_desc));
        sheet.findViewById(R.id.share_link_copy_image).performClick();
        assertTrue(shown(sheet, R.id.btn_store));
        assertFalse(shown(sheet, R.id.link_make_group));
    }

    @Test
    public void aValidityOptionIsSelectedAndCreatingTheLinkAsksForCloudStorage() throws Exception {
        Dialog sheet = openShareAsLink(document("Offer"));
        sheet.findViewById(R.id.bmedi).performClick();
        int selected = app.getColor(R.color.select_indicator_color);
        assertEquals(selected, ((TextView) sheet.findViewById(R.id.link_make_title)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.white), ((TextView) sheet.findViewById(R.id.latest_documents_desc)).getCurrentTextColor());
        // the document is not in the cloud yet and no cloud storage is left here: the quota dialog
        sheet.findViewById(R.id.documents_desc).performClick();
        assertFalse(sheet.isShowing());
        Dialog quota = ShadowDialog.getLatestDialog();
        assertTrue(quota.isShowing());
        quota.findViewById(R.id.btn_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(mironor.scanner.docs.core.ui.common.InAppWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anExistingQuickLinkIsShownAndCopied() throws Exception {
        long id = document("Invoice");
        quickLink(id);
        Dialog sheet = openShareAsLink(id);
        assertTrue(shown(sheet, R.id.additional_option_40));
        assertEquals(LINK, text(sheet, R.id.btn_share_desc_1));
        assertEquals("3 days left", text(sheet, R.id.date));
        assertFalse(shown(sheet, R.id.btn_store));
        sheet.findViewById(R.id.icon1).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExistingQuickLinkIsSharedAsText() throws Exception {
        long id = document("Ticket");
        quickLink(id);
        Dialog sheet = openShareAsLink(id);
        sheet.findViewById(R.id.icon2).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(LINK, send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void deletingAnExistingQuickLinkRemovesIt() throws Exception {
        long id = document("Lease");
        quickLink(id);
        Dialog sheet = openShareAsLink(id);
        sheet.findViewById(R.id.disable_store_link).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.button_okay).performClick();
        assertFalse(sheet.isShowing());
        DocumentScreenJobsTest.waitFor(() -> {
            try {
                return io(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> repository().getSharedLink(id, SharedLink.LinkType.QUICK_LINK, c))) == null;
            } catch (Exception e) {
                return false;
            }
        });
        assertNull(io(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository().getSharedLink(id, SharedLink.LinkType.QUICK_LINK, c))));
    }
}
