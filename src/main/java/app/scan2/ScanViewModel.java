package app.scan2;

import prefs.PrefsProvider;

import helpers.CoroutineLauncher;

import maps.MapUtils;

import arrays.ArrayHelper;

import Bg.d_2;

import cv.CvTypes;
import cv.Point2;
import cv.Quad;
import cv.Size2;

import app.docs.callbacks.PdfManager;
import app.bootstrap.PremiumFeatureNavigator;
import app.permissions.AmazonBidHelper;
import app.permissions.ArrayUtils;
import app.permissions.GrayscaleEffect;
import app.permissions.PreferenceStore;
import app.permissions.ScanBitmapKt;
import app.permissions.ScanMode;
import app.scan.ScanController;
import app.scan.ScanResult;
import document.model.CropData;
import document.model.FilterPreset;
import document.model.PageBatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Build;

import androidx.lifecycle.L_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.p0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.CLAHE;
import org.opencv.imgproc.Imgproc;

import kotlinx.coroutines.Dispatchers;

public final class ScanViewModel extends p0_2 {

    public final PreferenceStore prefs;
    public final L_2 loading = new L_2(Boolean.FALSE);
    public final L_2 progress = new L_2();
    public PageBatch document;
    public FilterPreset filter;
    /**
     * -1 marks brightness and contrast as not set by hand. The final colour adjustment in
     * applyFilter is skipped only while both are still -1.
     */
    public int brightness = -1;
    public int contrast = -1;
    public String filterName = "NONE";
    public Bitmap bitmap;

    public ScanViewModel(PreferenceStore sharedPrefs) {
        super();
        this.prefs = sharedPrefs;

        // Listed devices start with filter 1, all others with filter 2.
        List list = ArrayUtils.toList(new String[]{
                "galaxy j7", "realme 6", "moto g", "addison", "potter", "cedric", "montana", "sanders"});
        // The device name is lower-cased and must equal a list entry as a whole string. A name
        // that only contains an entry gets filter 2.
        int defaultFilter;
        String str = Build.DEVICE;
        if (str != null) {
            String lowerCase = str.toLowerCase();
            defaultFilter = list.contains(lowerCase) ? 1 : 2;
        } else {
            defaultFilter = 2;
        }
        // The stored value is used as an index into FilterPreset.values(), so it must be between 0
        // and the preset count minus one, or this line throws.
        this.filter = FilterPreset.values()[sharedPrefs.getInt("DEFAULT_FILTER", defaultFilter)];
    }

    /**
     * The input is copied to a mutable ARGB_8888 bitmap before conversion, so the caller's bitmap
     * is neither changed nor recycled here.
     */
    public static Bitmap binarize(Bitmap bitmap) {
        Mat gray = new Mat();
        Mat rgba = new Mat();
        Utils.a(bitmap.copy(Bitmap.Config.ARGB_8888, true), rgba);
        Imgproc.d(rgba, gray, 6);
        Imgproc.l(gray, rgba, 50.0, 180.0, 3);
        gray.m();
        Bitmap result = Bitmap.createBitmap(rgba.b(), rgba.n(), Bitmap.Config.ARGB_8888);
        Utils.b(result, rgba);
        rgba.m();
        return result;
    }

    /**
     * Mode 1 and mode 2 add a per-channel pass after the shared steps. Any other mode, including
     * the 0 used by MAGIC1 and MAGIC2, gets only the shared steps.
     */
    public static Bitmap enhance(Bitmap bitmap, int mode) {
        Mat gray = new Mat();
        Mat rgba = new Mat();
        Utils.a(bitmap.copy(Bitmap.Config.ARGB_8888, true), rgba);
        Imgproc.d(rgba, gray, 44);
        Imgproc.a(gray, rgba, new Size2((double) 3, (double) 3));
        Core.c(gray, rgba, rgba);
        Imgproc.d(rgba, gray, 56);

        LinkedList arrayList = new LinkedList();
        Core.h(arrayList, gray);
        CLAHE apply = Imgproc.c(new Size2((double) 3, (double) 3));
        for (Mat mat : (LinkedList<Mat>) arrayList) {
            apply.a(mat, mat);
        }
        Core.e(arrayList, gray);

        Mat gray2 = new Mat(gray.n(), gray.b(), gray.q());
        gray.c(gray2);
        // Each branch replaces gray2 with a newly merged Mat. The copy made just above is not
        // released on that path.
        switch (mode) {
            case 1: {
                List copyResource = new LinkedList();
                Core.h(copyResource, gray2);
                List list = new LinkedList();
                for (Object element : copyResource) {
                    Mat mat = (Mat) element;
                    Mat dst = new Mat();
                    Imgproc.e(mat, dst, new Mat(CvTypes.BYTE_TYPE, new Size2((double) 5, (double) 5)));
                    Mat structuralElement = new Mat();
                    Imgproc.k(dst, structuralElement);

                    Mat dst2 = new Mat();
                    Mat src2 = new Mat();
                    Core.a(mat, structuralElement, src2);
                    Size2 size = src2.p();
                    Mat mat3 = new Mat(CvTypes.BYTE_TYPE, size);
                    mat3.o(new d_2((double) 255, (double) 255, (double) 255));
                    Core.j(mat3, src2, dst2);
                    Mat normalized = new Mat();
                    Core.g(dst2, normalized);
                    list.add(normalized);
                }
                Mat dst3 = new Mat();
                Core.e(list, dst3);
                gray2 = dst3;
                break;
            }
            case 2: {
                List list2 = new ArrayList(3);
                Core.h(list2, gray2);
                Mat[] array = new Mat[3];
                for (int i = 0; i < 3; i++) {
                    array[i] = null;
                }
                for (int i2 = 0; i2 < 3; i2++) {
                    Mat src3 = new Mat();
                    Mat structuralElement2 = Imgproc.j(new Size2((double) 7, (double) 7));
                    Imgproc.e((Mat) list2.get(i2), src3, structuralElement2);
                    Mat mat4 = new Mat();
                    Imgproc.k(src3, mat4);
                    src3.m();
                    Mat src4 = new Mat();
                    Core.a((Mat) list2.get(i2), mat4, src4);
                    mat4.m();
                    Size2 size5 = src4.p();
                    Mat mat6 = new Mat(CvTypes.BYTE_TYPE, size5);
                    mat6.o(new d_2((double) 255, (double) 255, (double) 255));
                    Mat temp = new Mat();
                    Core.j(mat6, src4, temp);
                    src4.m();
                    array[i2] = temp;
                }
                List dst4 = ArrayHelper.toList(array);
                Mat m5 = new Mat();
                Core.e(dst4, m5);
                gray2 = m5;
                break;
            }
        }
        Imgproc.g(gray2, gray2, Imgproc.j(new Size2((double) 1, (double) 1)));
        Bitmap result = Bitmap.createBitmap(gray2.b(), gray2.n(), Bitmap.Config.ARGB_8888);
        Utils.b(result, gray2);
        gray.m();
        gray2.m();
        return result;
    }

    // Crops the page to its corner points and straightens it.
    public static Bitmap warpPage(CropData data) {
        String str = data.path;
        Objects.requireNonNull(str);
        Bitmap bm = ScanBitmapKt.loadBitmap(str);
        Bitmap bitmap = ScanBitmapKt.rotateBitmap(bm, data.rotation);

        // Corner keys 0 to 3 hold points in view space. scaleX and scaleY map them into the pixels
        // of the rotated bitmap.
        HashMap map = data.cornerPoints;
        float scaleY = data.scaleY;
        float scaleX = data.scaleX;

        // If the map is null or any of the four corners is missing, the rotated bitmap is returned
        // unwarped.
        if (map != null && map.get(0) != null && map.get(1) != null && map.get(2) != null && map.get(3) != null) {
            PointF corner = (PointF) MapUtils.getValue(0, map);
            float x1 = corner.x * scaleX;
            PointF corner2 = (PointF) MapUtils.getValue(1, map);
            float x2 = corner2.x * scaleX;
            PointF corner3 = (PointF) MapUtils.getValue(2, map);
            float x3 = corner3.x * scaleX;
            PointF corner4 = (PointF) MapUtils.getValue(3, map);
            float x4 = corner4.x * scaleX;
            PointF corner5 = (PointF) MapUtils.getValue(0, map);
            float y1 = corner5.y * scaleY;
            PointF corner6 = (PointF) MapUtils.getValue(1, map);
            float y2 = corner6.y * scaleY;
            PointF corner7 = (PointF) MapUtils.getValue(2, map);
            float y3 = corner7.y * scaleY;
            PointF corner8 = (PointF) MapUtils.getValue(3, map);
            float y4 = corner8.y * scaleY;
            // If either left-side x is negative, both left-side x values are pinned to 0 together.
            if (x1 < 0.0f || x3 < 0.0f) {
                x3 = 0.0f;
                x1 = x3;
            }
            // Coordinates at or past the far edge are pulled to size - 2. For example, on a
            // 1000-wide bitmap an x of 1003 becomes 998. Negative y values are not clamped.
            if (x1 >= bitmap.getWidth()) {
                x1 = bitmap.getWidth() - 2.0f;
            }
            if (x2 >= bitmap.getWidth()) {
                x2 = bitmap.getWidth() - 2.0f;
            }
            if (x3 >= bitmap.getWidth()) {
                x3 = bitmap.getWidth() - 2.0f;
            }
            if (x4 >= bitmap.getWidth()) {
                x4 = bitmap.getWidth() - 2.0f;
            }
            if (y1 >= bitmap.getHeight()) {
                y1 = bitmap.getHeight() - 2.0f;
            }
            if (y2 >= bitmap.getHeight()) {
                y2 = bitmap.getHeight() - 2.0f;
            }
            if (y3 >= bitmap.getHeight()) {
                y3 = bitmap.getHeight() - 2.0f;
            }
            if (y4 >= bitmap.getHeight()) {
                y4 = bitmap.getHeight() - 2.0f;
            }

            Mat bitmapMat = new Mat();
            Utils.a(bitmap, bitmapMat);
            // The bitmap is recycled once its pixels are in bitmapMat. From here on only
            // warpedBitmap may be returned.
            bitmap.recycle();

            float widthBottom = (float) Math.sqrt(Math.pow((double) x4 - (double) x3, 2.0D) + Math.pow((double) x4 - (double) x3, 2.0D));
            float widthTop = (float) Math.sqrt(Math.pow((double) x2 - (double) x1, 2.0D) + Math.pow((double) x2 - (double) x1, 2.0D));
            float heightRight = (float) Math.sqrt(Math.pow((double) y2 - (double) y4, 2.0D) + Math.pow((double) y2 - (double) y4, 2.0D));
            float heightLeft = (float) Math.sqrt(Math.pow((double) y1 - (double) y3, 2.0D) + Math.pow((double) y1 - (double) y3, 2.0D));

            // The smaller of the two opposite edges sets the output size, and it is truncated to
            // int. A 799.6 by 1200.9 page gives an 1200 x 799 Mat (rows, cols).
            float minWidth = widthBottom < widthTop ? widthBottom : widthTop;
            float minHeight = heightRight < heightLeft ? heightRight : heightLeft;

            Mat warped = new Mat((int) minHeight, (int) minWidth, CvTypes.RGBA_TYPE);
            // Destination order is top-left, top-right, bottom-left, bottom-right. So corner 0
            // lands at (0,0), corner 1 at (w-1,0), corner 2 at (0,h-1) and corner 3 at (w-1,h-1).
            // The source corners must follow the same order.
            Quad dst = new Quad(
                    new Point2((double) 0, (double) 0),
                    new Point2(minWidth - 1.0, (double) 0),
                    new Point2((double) 0, minHeight - 1.0),
                    new Point2(minWidth - 1.0, minHeight - 1.0));

            Quad src = new Quad(
                    new Point2(x1, y1),
                    new Point2(x2, y2),
                    new Point2(x3, y3),
                    new Point2(x4, y4));

            Mat m = Imgproc.i(src, dst);
            Imgproc.m(bitmapMat, warped, m, warped.p());

            Bitmap warpedBitmap = Bitmap.createBitmap(warped.b(), warped.n(), Bitmap.Config.ARGB_8888);
            Utils.b(warpedBitmap, warped);
            bitmap = warpedBitmap;

            bitmapMat.m();
            warped.m();
        }

        return bitmap;
    }

    /**
     * DOCUMENT maps to 0, ID_SCAN_DOUBLE to 2, and ID_SCAN_SINGLE and every other mode to 1.
     */
    public static int getScanType() {
        int i = 1;
        switch (ScanController.scanMode) {
            case DOCUMENT:
                i = 0;
                break;
            case ID_SCAN_SINGLE:
                break;
            case ID_SCAN_DOUBLE:
                i = 2;
                break;
        }
        return i;
    }

    /**
     * Builds a 4x5 ColorMatrix that scales R, G and B by one factor and shifts them by one offset,
     * leaving alpha alone.
     */
    public static ColorMatrixColorFilter buildContrastFilter(int contrast, int brightness, boolean scale) {
        float f;
        // The offset is brightness - 255. So 255 gives 0, 233 gives -22 and 128 gives -127.
        float brightnessOffset = (float) (brightness - 255);
        // With scale, 50 is neutral. Below 50 the factor is contrast / 50 (25 gives 0.5), and
        // above 50 it is contrast / 40 (60 gives 1.5). Without scale it is always contrast / 40,
        // so 45 gives 1.125.
        if (scale) {
            if (contrast == 50) {
                f = 1.0f;
            } else if (contrast < 50) {
                f = ((float) contrast) / 50.0f;
            } else {
                f = ((float) contrast) / 40.0f;
            }
        } else {
            f = ((float) contrast) / 40.0f;
        }
        // Indices 0, 6 and 12 are the R, G, B diagonal. Indices 4, 9 and 14 are their offsets, and
        // index 18 keeps alpha at 1. All other entries stay 0.
        float fArr[] = new float[20];
        fArr[0] = f;
        fArr[4] = brightnessOffset;
        fArr[6] = f;
        fArr[9] = brightnessOffset;
        fArr[12] = f;
        fArr[14] = brightnessOffset;
        fArr[18] = 1.0f;
        ColorMatrix matrix = new ColorMatrix(fArr);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * The original bitmap is recycled here, so callers must use only the returned copy afterwards.
     */
    public static Bitmap applyColorFilter(final Bitmap original, int brightness, int contrast, boolean scale) {
        Bitmap res = original.copy(original.getConfig(), true);
        original.recycle();
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = buildContrastFilter(contrast, brightness, scale);
        paint.setColorFilter(filter);
        Canvas canvas = new Canvas(res);
        // The copy is drawn onto its own canvas through the filter, applying the colour matrix in
        // place.
        canvas.drawBitmap(res, 0.0f, 0.0f, paint);
        return res;
    }

    /**
     * Sets filterName as a side effect for most presets. STOCK1 to STOCK8 leave it at its previous
     * value.
     */
    public final Bitmap applyFilter(FilterPreset preset, Bitmap bitmap) {
        Bitmap bitmap3 = bitmap;
        // STOCK presets and the default case log under this name, because they do not overwrite
        // it.
        String buttonName = "original_image_button";

        switch (preset) {
            case REMOVE_SHADOW: {
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Mat source = new Mat();
                Utils.a(copy, source);
                List channels = new ArrayList(3);
                Core.h(channels, source);
                Mat[] results = new Mat[3];
                for (int i = 0; i < 3; i++) {
                    results[i] = null;
                }
                for (int i = 0; i < 3; i++) {
                    Mat eroded = new Mat();
                    Mat kernel = Mat.j(0);
                    Imgproc.e((Mat) channels.get(i), eroded, kernel);
                    kernel.m();
                    Mat background = new Mat();
                    Imgproc.k(eroded, background);
                    eroded.m();
                    Mat diff = new Mat();
                    Core.a((Mat) channels.get(i), background, diff);
                    background.m();
                    Size2 size = diff.p();
                    Mat white = new Mat(CvTypes.BYTE_TYPE, size);
                    white.o(new d_2(255.0, 255.0, 255.0));
                    Mat inverted = new Mat();
                    Core.j(white, diff, inverted);
                    diff.m();
                    results[i] = inverted;
                }
                Mat merged = new Mat();
                Core.e(ArrayHelper.toList(results), merged);
                merged.toString();
                Core.i(merged, new d_2(120.0, 120.0, 120.0), source);
                Imgproc.l(source, merged, 60.0, 0.0, 3);
                Imgproc.l(merged, source, 110.0, 255.0, 0);
                bitmap3 = AmazonBidHelper.matToBitmap(source);
                filterName = "REMOVE_SHADOW";
                buttonName = "remove_shadow_button";
                break;
            }
            case B_W:
                bitmap3 = CoroutineLauncher.process(bitmap);
                filterName = "BW";
                buttonName = "bw_image_button";
                break;
            case GREYSCALE:
                // In HD scan mode the result gets an extra unscaled pass: factor 75 / 40 = 1.875
                // and offset 128 - 255 = -127.
                bitmap3 = PdfManager.scanMode == ScanMode.HDSCAN ? applyColorFilter(binarize(bitmap), 128, 75, false) : binarize(bitmap);
                filterName = "GRAY";
                buttonName = "gray_image_button";
                break;
            case WHITEMAGIC:
                // Unscaled factor 45 / 40 = 1.125 with offset 0.
                bitmap3 = applyColorFilter(enhance(bitmap, 1), 255, 45, false);
                filterName = "MAGIC_WHITE1";
                buttonName = "white_magic_image_button";
                break;
            case MAGIC1:
                bitmap3 = enhance(bitmap, 0);
                filterName = "MAGIC_COLOR";
                buttonName = "magic_color_image_button";
                break;
            case MAGIC2:
                // Unscaled factor 59 / 40 = 1.475 with offset 233 - 255 = -22.
                bitmap3 = applyColorFilter(enhance(bitmap, 0), 233, 59, false);
                filterName = "MAGIC_WHITE";
                buttonName = "magic_color2_image_button";
                break;
            case STOCK1:
                bitmap3 = CoroutineLauncher.process(bitmap);
                break;
            case STOCK2: {
                GrayscaleEffect grayScale = GrayscaleEffect.INSTANCE;
                Mat mat = new Mat();
                Utils.a(bitmap, mat);
                Mat grayMat = (Mat) grayScale.invoke(mat);
                Bitmap grayBitmap = AmazonBidHelper.matToBitmap(grayMat);
                mat.m();
                grayMat.m();
                Mat src = new Mat();
                Utils.a(grayBitmap, src);
                Mat dst = AmazonBidHelper.createLike(src, src.q());
                // The cut-off sits halfway at 127.5, and 255 is the value written above it.
                Imgproc.l(src, dst, (double) 127.5f, (double) 255, 0);
                Bitmap bMap = AmazonBidHelper.matToBitmap(dst);
                src.m();
                dst.m();
                bitmap3 = bMap;
                // The intermediate grey bitmap is recycled only if it is not the bitmap being
                // returned.
                if (bitmap3 != grayBitmap) {
                    grayBitmap.recycle();
                }
                break;
            }
            case STOCK3: {
                GrayscaleEffect grayScale2 = GrayscaleEffect.INSTANCE;
                Mat mat2 = new Mat();
                Utils.a(bitmap, mat2);
                Mat g1 = (Mat) grayScale2.invoke(mat2);
                bitmap3 = AmazonBidHelper.matToBitmap(g1);
                mat2.m();
                g1.m();
                break;
            }
            case STOCK4: {
                Mat mat3 = new Mat();
                Utils.a(bitmap, mat3);
                Mat g2 = AmazonBidHelper.toGray(mat3);
                mat3.m();
                Mat mat4 = AmazonBidHelper.createLike(g2, CvTypes.BYTE_TYPE);
                g2.a(mat4, CvTypes.BYTE_TYPE);
                g2.m();

                Mat dst2 = AmazonBidHelper.createLike(mat4, mat4.q());
                Imgproc.b(mat4, dst2);
                mat4.m();

                Mat gray = new Mat(dst2.n(), dst2.b(), dst2.q());
                Imgproc.g(dst2, gray, Imgproc.j(new Size2((double) 4, (double) 4)));
                dst2.m();
                bitmap3 = AmazonBidHelper.matToBitmap(gray);
                gray.m();
                break;
            }
            case STOCK5: {
                Mat mat5 = new Mat();
                Utils.a(bitmap, mat5);
                Mat g3 = AmazonBidHelper.toGray(mat5);
                mat5.m();
                Mat m1 = AmazonBidHelper.createLike(g3, CvTypes.BYTE_TYPE);
                g3.a(m1, CvTypes.BYTE_TYPE);
                g3.m();

                Mat m2 = AmazonBidHelper.createLike(m1, m1.q());
                Imgproc.b(m1, m2);
                m1.m();

                Mat e1 = new Mat(m2.n(), m2.b(), m2.q());
                Imgproc.e(m2, e1, Imgproc.j(new Size2((double) 2, (double) 2)));
                m2.m();
                bitmap3 = AmazonBidHelper.matToBitmap(e1);
                e1.m();
                break;
            }
            case STOCK6: {
                Mat mat6 = new Mat();
                Utils.a(bitmap, mat6);
                Mat g4 = AmazonBidHelper.toGray(mat6);
                mat6.m();
                Mat m3 = AmazonBidHelper.createLike(g4, CvTypes.BYTE_TYPE);
                g4.a(m3, CvTypes.BYTE_TYPE);
                g4.m();

                Mat m4 = AmazonBidHelper.createLike(m3, m3.q());
                Imgproc.b(m3, m4);
                m3.m();

                Mat e2 = new Mat(m4.n(), m4.b(), m4.q());
                Imgproc.e(m4, e2, Imgproc.j(new Size2((double) 2, (double) 2)));
                m4.m();

                Mat g5 = new Mat(e2.n(), e2.b(), e2.q());
                Imgproc.g(e2, g5, Imgproc.j(new Size2((double) 4, (double) 4)));
                e2.m();
                bitmap3 = AmazonBidHelper.matToBitmap(g5);
                g5.m();
                break;
            }
            case STOCK7: {
                Mat mat7 = new Mat();
                Utils.a(bitmap, mat7);
                Mat g6 = AmazonBidHelper.createLike(mat7, mat7.q());
                Imgproc.f(mat7, g6);
                Imgproc.a(g6, g6, new Size2((double) 0, (double) 0));
                g6.e(g6);
                bitmap3 = AmazonBidHelper.matToBitmap(g6);
                g6.m();
                mat7.m();
                break;
            }
            case STOCK8: {
                Mat mat8 = new Mat();
                Utils.a(bitmap, mat8);
                Mat kernel = Mat.j(CvTypes.BYTE_TYPE);
                Mat l1 = new Mat();
                Imgproc.h(mat8, l1, kernel.i(kernel, 0));
                int floatType = CvTypes.FLOAT_TYPE;
                l1.d(l1, floatType);
                mat8.d(mat8, floatType);
                Core.j(mat8, l1, l1);
                Mat factor = Mat.s(floatType, mat8.p());
                factor.o(new d_2(1.0, 1.0, 1.0));
                Core.f(factor, new d_2(64.0, 64.0, 64.0), factor);
                Imgproc.d(l1, l1, 1);
                Core.b(l1, factor, l1);
                l1.d(l1, CvTypes.RGBA_TYPE);
                bitmap3 = AmazonBidHelper.matToBitmap(l1);
                mat8.m();
                l1.m();
                break;
            }
            default:
                filterName = "ORIGINAL";
                break;
        }
        preset.toString();
        int brightness2 = this.brightness;
        // Any manual value other than both -1 triggers the scaled adjustment, where contrast 50
        // leaves the channels unscaled.
        if (!(brightness2 == -1 && this.contrast == -1)) {
            bitmap3 = applyColorFilter(bitmap3, brightness2, this.contrast, true);
        }
        // The selection is logged only when a primary handler exists.
        PremiumFeatureNavigator adHelper = PdfManager.primaryHandler;
        if (adHelper != null) {
            adHelper.logSelectItemEvent(buttonName, null);
        }
        return bitmap3;
    }

    /**
     * type indexes FilterPreset.values() and must be in range. Manual brightness and contrast are
     * reset before the coroutine starts, so the new filter begins unadjusted.
     */
    public final void setFilter(int type) {
        this.loading.m(Boolean.TRUE);
        this.filter = FilterPreset.values()[type];
        this.brightness = -1;
        this.contrast = -1;
        kotlinx.coroutines.BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), null, new ApplyFilterCoroutine(this, type, null), 2, null);
    }

    /**
     * Requires document to be set. Each page is warped, filtered and written as a JPEG into
     * directory, and its originalPath then points to that file. Any exception is rethrown
     * unchecked.
     */
    public final void saveDocument(String directory) {
        try {
            this.loading.j(Boolean.TRUE);
            PageBatch pageBatch = this.document;
            for (Object data2 : pageBatch.pages) {
                CropData data = (CropData) data2;
                Bitmap bitmap = warpPage(data);
                Bitmap result = applyFilter(this.filter, bitmap);
                String path = ScanBitmapKt.createTempFilePath("jpg", directory);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                boolean z = PdfManager.scanMode == ScanMode.HDSCAN;
                Bitmap res;
                // Large pages are scaled down unless HD scan is active.
                if ((result.getWidth() > 3600 || result.getHeight() > 3600) && !z) {
                    result.getWidth();
                    result.getHeight();
                    // Applies only when a side exceeds 3600 and HD scan is off.
                    res = ScanBitmapKt.fitBitmapToRect(result, 0, 2400.0f, 2400.0f);
                } else {
                    result.getWidth();
                    result.getHeight();
                    res = result;
                }
                res.getWidth();
                res.getHeight();
                File file = new File(path);
                FileOutputStream out = new FileOutputStream(file);
                // JPEG quality 30 is used for every page, HD or not.
                res.compress(format, 30, out);
                out.flush();
                out.close();
                result.recycle();
                res.recycle();
                double sizeKb = file.length() / 1024.0d;
                double sizeMb = sizeKb / 1024.0d;
                if (sizeMb >= 1.0) {
                    String.format("%.2f", sizeMb).concat(" MB");
                } else if (sizeKb >= 1.0) {
                    String.format("%.2f", sizeKb).concat(" KB");
                }
                bitmap.recycle();
                result.recycle();
                // buildResult requires this path to be non-null, so saveDocument must finish for
                // every page first.
                data.originalPath = path;
            }
        } catch (Throwable thrown) {
            // The checked IOException from the streams leaves this method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects each page's saved originalPath and its source path, in page order. Both must be
     * non-null.
     */
    public final ScanResult buildResult() {
        List pages = new ArrayList();
        List filters = new ArrayList();
        PageBatch document2 = this.document;
        for (Object data : document2.pages) {
            CropData data2 = (CropData) data;
            List list = pages;
            String originalPath = data2.originalPath;
            Objects.requireNonNull(originalPath);
            list.add(originalPath);
            List list2 = filters;
            String str = data2.path;
            Objects.requireNonNull(str);
            list2.add(str);
        }
        // The flag is read before it is set below. The first HD session therefore reports
        // ScanMode.NONE, and later ones report HDSCAN.
        boolean hasUsedHd = PrefsProvider.getPrefs(this.prefs.application)
                .getBoolean("HAS_USED_HD", false);
        ScanResult result = new ScanResult(pages, filters, PdfManager.scanMode == ScanMode.HDSCAN && !hasUsedHd ? ScanMode.NONE : PdfManager.scanMode, getScanType());
        // Incremented on every call, so calling buildResult twice counts two sessions.
        this.prefs.incrementInt("SESSION_COUNT");
        if (PdfManager.scanMode == ScanMode.HDSCAN) {
            this.prefs.putBoolean("HAS_USED_HD", true);
        }
        this.loading.j(Boolean.FALSE);
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
