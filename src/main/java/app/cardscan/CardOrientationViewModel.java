package app.cardscan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.docs.callbacks.PdfManager;
import app.permissions.PreferenceStore;
import app.permissions.ScanMode;
import app.scan.ScanResult;
import document.model.CropData;
import document.model.PageBatch;

/**
 * The view model of the card screen: the scanned front and back of the card, the busy flag, and
 * the scan result built from the rendered card (the screen's save step, and the shared lambda
 * app.dispatch2.DispatchLambda kind 22 once the card is loaded). It is built from the app's
 * PreferenceStore, as the scan screen's view model is (app.di2.SwitchingProvider), and its result is
 * built as that one's.
 */
public final class CardOrientationViewModel extends ViewModel implements CardScanner {
    public final PreferenceStore prefs;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /** The scanned front and back of the card, handed over by the activity from ScanController. */
    public PageBatch frontBuffer;
    public PageBatch backBuffer;

    public CardOrientationViewModel(PreferenceStore prefs) {
        this.prefs = prefs;
    }

    private kotlinx.coroutines.flow.MutableStateFlow<ImageTransformState> imageTransformFlow;

    /**
     * The card screen's transform state (CardOrientationActivity reads it once the activity has
     * handed over the front and back), made on first use: the card is the first page of each side
     * (its saved file, else its capture), and each of the four card views (front and back, side by
     * side and stacked) starts at the size of its side's image.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<ImageTransformState> getImageTransformFlow() {
        if (imageTransformFlow == null) {
            String front = pagePath(frontBuffer);
            String back = pagePath(backBuffer);
            kotlin.Pair<Integer, Integer> frontSize = imageSize(front);
            kotlin.Pair<Integer, Integer> backSize = imageSize(back);
            java.util.HashMap<Integer, kotlin.Pair<Integer, Integer>> sizes = new java.util.HashMap<>();
            sizes.put(mironor.scanner.docs.scanner.R.id.ivHzFront, frontSize);
            sizes.put(mironor.scanner.docs.scanner.R.id.ivVrFront, frontSize);
            sizes.put(mironor.scanner.docs.scanner.R.id.ivHzBack, backSize);
            sizes.put(mironor.scanner.docs.scanner.R.id.ivVrBack, backSize);
            List<CardImagePaths> cards = new ArrayList<>();
            cards.add(new CardImagePaths(front, back));
            imageTransformFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ImageTransformState(sizes, cards));
        }
        return imageTransformFlow;
    }

    private static String pagePath(PageBatch batch) {
        CropData page = batch.pages.get(0);
        return page.originalPath != null ? page.originalPath : page.path;
    }

    /** (height, width) of the image file at [path], read from its header only. */
    private static kotlin.Pair<Integer, Integer> imageSize(String path) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        return new kotlin.Pair<>(options.outHeight, options.outWidth);
    }

    public final PageBatch getFrontBatch() {
        return frontBuffer;
    }

    public final PageBatch getBackBatch() {
        return backBuffer;
    }

    /**
     * Each page's saved originalPath and its path, in page order (both must be non-null), under the
     * current scan mode; as app.scan2.ScanViewModel.buildResult, the first HD session reports NONE.
     */
    public final ScanResult buildResult(PageBatch batch) {
        List originals = new ArrayList();
        List paths = new ArrayList();
        for (CropData page : batch.pages) {
            originals.add(Objects.requireNonNull(page.originalPath));
            paths.add(Objects.requireNonNull(page.path));
        }
        boolean hasUsedHd = PreferenceManager.getDefaultSharedPreferences(prefs.application).getBoolean("HAS_USED_HD", false);
        ScanResult result = new ScanResult(originals, paths, PdfManager.scanMode == ScanMode.HDSCAN && !hasUsedHd ? ScanMode.NONE : PdfManager.scanMode, app.scan2.ScanViewModel.getScanType());
        prefs.incrementInt("SESSION_COUNT");
        if (PdfManager.scanMode == ScanMode.HDSCAN) {
            prefs.putBoolean("HAS_USED_HD", true);
        }
        loading.postValue(Boolean.FALSE);
        return result;
    }

    @Override
    public Object scan(PageBatch batch) {
        return buildResult(batch);
    }
}
