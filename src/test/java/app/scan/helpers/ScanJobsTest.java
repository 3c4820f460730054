package app.scan.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import app.docs.callbacks.PdfManager;
import document.model.CropData;
import document.model.FilterPreset;
import document.model.PageBatch;
import mironor.scanner.docs.pdf.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The scanner's pieces that need no camera: a captured page saved and listed, the filter screen's colour rule. */
@RunWith(StartApp.AndroidRunner.class)
public class ScanJobsTest {

    /** The scanner screens' view models come from the scanner's graph, which the app's start-up publishes. */
    private static <T> T model(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 100 && PdfManager.sharedConfig == null; i++) Thread.sleep(50);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) PdfManager.sharedConfig.viewModelFactoryProvider.get();
        return (T) factory.create((Class) type);
    }

    private static Bitmap grey(int level) {
        Bitmap bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(level, level, level));
        return bitmap;
    }

    @Test
    public void aCapturedPageIsSavedAndListed() throws Exception {
        ScanViewModel viewModel = model(ScanViewModel.class);
        viewModel.cachePath = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        viewModel.document = new PageBatch();

        viewModel.addPage(grey(120));

        assertEquals(1, ((List<?>) viewModel.pages.getValue()).size());
        CropData page = viewModel.getDocument().pages.get(0);
        for (int i = 0; i < 100 && page.cropLiveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // the page's file is written off the main thread and its path published to the screen
        assertEquals(page.path, page.cropLiveData.getValue());
        assertTrue(page.path, page.path.endsWith(".jpg") && new File(page.path).length() > 0);
    }

    @Test
    public void theOriginalFilterKeepsThePageUntilAdjustedByHand() throws Exception {
        app.scan2.ScanViewModel viewModel = model(app.scan2.ScanViewModel.class);
        Bitmap page = grey(200);

        assertSame(page, viewModel.applyFilter(FilterPreset.ORIGINAL, page));

        viewModel.brightness = 255;
        viewModel.contrast = 25;
        Bitmap adjusted = viewModel.applyFilter(FilterPreset.ORIGINAL, page);
        assertNotSame(page, adjusted);
        assertTrue(page.isRecycled());
    }
}
