package mironor.scanner.docs.pdf.ui.pdftools.signature;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;

import app.pdftools.PdfToolsViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.core.data.entities.SignatureFile;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Sign: the saved signatures that the signing screens offer again (PdfToolsViewModel). */
@RunWith(StartApp.AndroidRunner.class)
public class SignatureJobsTest {

    static SignatureFile signature(String path, long modified) {
        SignatureFile signature = new SignatureFile();
        signature.setOriginalSignaturePath(path);
        signature.setModifieddate(new Date(modified));
        return signature;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedSignaturesComeBackNewestFirstUntilDeleted() throws Exception {
        PdfToolsViewModel viewModel = Robolectric.buildActivity(PDFToolsMenuActivity.class).setup().get().getViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insert(signature("/signs/older.png", 1000L), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insert(signature("/signs/newer.png", 2000L), c));

        List<SignatureFile> recent = (List<SignatureFile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.getRecentSignatures((kotlin.coroutines.Continuation) c));
        assertEquals(2, recent.size());
        assertEquals("/signs/newer.png", recent.get(0).getOriginalSignaturePath());

        long newest = recent.get(0).getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.deleteSignatureById(newest, c));
        recent = (List<SignatureFile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.getRecentSignatures((kotlin.coroutines.Continuation) c));
        assertEquals(1, recent.size());
        assertEquals("/signs/older.png", recent.get(0).getOriginalSignaturePath());
    }
}
