package mironor.scanner.docs.pdf.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import mironor.scanner.docs.cloud.service.CloudJobsTest;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.HomeJobsTest;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The document's Share as link: the link is made on the backend's replacement, shared, and deleted from its sheet. */
@RunWith(StartApp.AndroidRunner.class)
public class ShareLinkJobsTest {

    /** The document screen that shareAsLink last shared from. */
    static DocumentActivity screen;

    /** Share > Shared link on the document screen: the link sheet. */
    static Dialog linkSheet() throws InterruptedException {
        screen.findViewById(R.id.llShare).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.llActionShareLink).performClick();
        DocumentScreenJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() != options);
        return ShadowDialog.getLatestDialog();
    }

    /** A signed-in user's document of that many pages, opened from home; Share > Shared link, seven days, Create & Share Link: the link shared. */
    public static String shareAsLink(HomeActivity home, String name, int pages) throws Exception {
        CloudJobsTest.document(name, pages, "lease");
        home.viewModel.refreshData();
        HomeJobsTest.documentRow(home, name).headerView.container.performClick();
        screen = Robolectric.buildActivity(DocumentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        DocumentScreenJobsTest.waitFor(() -> screen.viewModel.currentDocument.getValue() != null && screen.viewModel.multipleTimeCreateEnabled);
        Dialog sheet = linkSheet();
        sheet.findViewById(R.id.bmedi).performClick();
        sheet.findViewById(R.id.documents_desc).performClick();
        Intent chooser = DocumentScreenJobsTest.nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void aLinkMadeFromTheDocumentScreenIsSharedServesItsPagesAndIsDeleted() throws Exception {
        StartApp.signIn("9876500301");
        String link = shareAsLink(HomeJobsTest.home(), "Lease", 2);
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(link).build()).execute();
             PDDocument pdf = PDDocument.load(response.body().bytes())) {
            assertTrue(response.header("Content-Type").startsWith("application/pdf"));
            assertEquals(2, pdf.getNumberOfPages());
        }

        // the link sheet's Delete, confirmed: the backend no longer serves the link
        linkSheet().findViewById(R.id.disable_store_link).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_okay).performClick();
        DocumentScreenJobsTest.waitFor(() -> status(link) == 410);
        assertEquals(410, status(link));
    }

    /** The link sheet's custom validity for a document with no link yet: a day count too long for a number is refused as a blank one is, the sheet kept; ten days makes and shares a link the backend keeps ten days. */
    @Test
    public void aCustomValidityMakesTheLinkForThoseDays() throws Exception {
        mironor.backend.Store.User user = StartApp.signIn("9876500302");
        HomeActivity home = HomeJobsTest.home();
        CloudJobsTest.document("Permit", 1, "permit");
        home.viewModel.refreshData();
        HomeJobsTest.documentRow(home, "Permit").headerView.container.performClick();
        screen = Robolectric.buildActivity(DocumentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        DocumentScreenJobsTest.waitFor(() -> screen.viewModel.currentDocument.getValue() != null && screen.viewModel.multipleTimeCreateEnabled);
        Dialog sheet = linkSheet();
        sheet.findViewById(R.id.bmax).performClick();
        androidx.appcompat.app.AlertDialog days = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.editTextIn(days.getWindow().getDecorView()).setText("99999999999");
        days.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(sheet.isShowing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        sheet.findViewById(R.id.bmax).performClick();
        days = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        mironor.scanner.docs.pdf.ui.pdftools.PdfToolsMenuJobsTest.editTextIn(days.getWindow().getDecorView()).setText("10");
        days.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent send = DocumentScreenJobsTest.nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        com.google.gson.JsonObject listed = com.google.gson.JsonParser.parseString(CloudJobsTest.get("v0/getsharedlinklist", user))
                .getAsJsonObject().getAsJsonArray("links").get(0).getAsJsonObject();
        assertEquals(link, listed.get("link").getAsString());
        assertEquals(java.time.LocalDateTime.parse(listed.get("createdAt").getAsString()).plusDays(10),
                java.time.LocalDateTime.parse(listed.get("expiresAt").getAsString()));
    }

    static int status(String link) {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(link).build()).execute()) {
            return response.code();
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
