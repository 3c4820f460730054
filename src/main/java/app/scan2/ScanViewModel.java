/*
 * Holds the state of a scan session (page batch, chosen filter preset, manual brightness and
 * contrast) and turns captured pages into finished JPEG files. Each page goes through warpPage,
 * which rotates it, applies the perspective correction and crops it to its four corners, and then
 * through applyFilter, which runs the selected OpenCV or color-matrix pipeline. saveDocument
 * writes each result to a temp JPEG and records its path in the page's CropData. buildResult must
 * run after saveDocument, because it requires those paths, and it clears the loading flag that
 * saveDocument and setFilter raise.
 */
package app.scan2;

import androidx.preference.PreferenceManager;

import helpers.CoroutineLauncher;

import kotlin.collections.MapsKt;

import kotlin.collections.ArraysKt;

import org.opencv.core.Scalar;

import org.opencv.core.CvType;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;

import app.docs.callbacks.PdfManager;
import app.bootstrap.PremiumFeatureNavigator;
import app.permissions.AmazonBidHelper;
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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.permissions.ArrayUtils;

public final class ScanViewModel extends ViewModel {

    /**
     * Read for the initial DEFAULT_FILTER index, updated with session counters in buildResult, and
     * its application is used to open the default shared preferences.
     */
    public final PreferenceStore prefs;
    /**
     * Busy flag for the UI: raised by setFilter and saveDocument, and cleared by buildResult.
     */
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData progress = new MutableLiveData();
    /**
     * Must be set before saveDocument or buildResult is called, since both iterate its pages
     * without a null check.
     */
    public PageBatch document;
    public FilterPreset filter;
    /**
     * A value of -1 in both brightness and contrast means no manual adjustment, and applyFilter
     * then skips the extra color-matrix pass; setFilter resets both to -1.
     */
    public int brightness = -1;
    public int contrast = -1;
    /**
     * Overwritten by applyFilter for the named presets; the STOCK presets leave whatever value the
     * previous call set.
     */
    public String filterName = "NONE";
    public Bitmap bitmap;

    public ScanViewModel(PreferenceStore sharedPrefs) {
        super();
        this.prefs = sharedPrefs;

        // Listed devices start with filter 1, all others with filter 2.
        List list = ArraysKt.toList(new String[]{
                "galaxy j7", "realme 6", "moto g", "addison", "potter", "cedric", "montana", "sanders"});
        int defaultFilter;
        String str = Build.DEVICE;
        if (str != null) {
            String lowerCase = str.toLowerCase();
            // The device name is lowercased and must match a list entry exactly, so "moto g5" does
            // not match "moto g".
            defaultFilter = list.contains(lowerCase) ? 1 : 2;
        } else {
            defaultFilter = 2;
        }
        // The stored or default int is used directly as an ordinal, so a value outside
        // FilterPreset's range throws ArrayIndexOutOfBoundsException.
        this.filter = FilterPreset.values()[sharedPrefs.getInt("DEFAULT_FILTER", defaultFilter)];
    }

    /**
     * Works on a mutable ARGB copy, so the caller's bitmap is not recycled or altered.
     */
    public static Bitmap binarize(Bitmap bitmap) {
        Mat gray = new Mat();
        Mat rgba = new Mat();
        Utils.bitmapToMat(bitmap.copy(Bitmap.Config.ARGB_8888, true), rgba);
        Imgproc.cvtColor(rgba, gray, 6);
        // The thresholded result is written back into the rgba Mat, which is reused as the output
        // buffer after the color conversion.
        Imgproc.threshold(gray, rgba, 50.0, 180.0, 3);
        gray.release();
        Bitmap result = Bitmap.createBitmap(rgba.cols(), rgba.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(rgba, result);
        rgba.release();
        return result;
    }

    /**
     * Mode 0 gives only sharpening plus CLAHE; mode 1 also removes the background and min-max
     * normalizes each channel; mode 2 removes the background without normalizing; any other value
     * behaves like mode 0.
     */
    public static Bitmap enhance(Bitmap bitmap, int mode) {
        Mat gray = new Mat();
        Mat rgba = new Mat();
        Utils.bitmapToMat(bitmap.copy(Bitmap.Config.ARGB_8888, true), rgba);
        Imgproc.cvtColor(rgba, gray, 44);
        // Blurs into rgba so that the next step can subtract the blur from the unblurred gray Mat.
        Imgproc.GaussianBlur(gray, rgba, new Size((double) 3, (double) 3), 0.0);
        // Unsharp mask, computed as 1.5 × original − 0.5 × blur; for example, a pixel of 100 with
        // a blurred value of 80 becomes 150 − 40 = 110.
        Core.addWeighted(gray, 1.5, rgba, -0.5, 0.0, rgba);
        Imgproc.cvtColor(rgba, gray, 56);

        LinkedList arrayList = new LinkedList();
        Core.split(gray, arrayList);
        // CLAHE with clip limit 2.0 on 3×3 tiles, applied to every plane in place before the
        // planes are merged back.
        CLAHE apply = Imgproc.createCLAHE(2.0, new Size((double) 3, (double) 3));
        for (Mat mat : (LinkedList<Mat>) arrayList) {
            apply.apply(mat, mat);
        }
        Core.merge(arrayList, gray);

        // A separate copy lets each mode branch replace gray2 while gray can still be released at
        // the end.
        Mat gray2 = new Mat(gray.rows(), gray.cols(), gray.type());
        gray.copyTo(gray2);
        switch (mode) {
            case 1: {
                List copyResource = new LinkedList();
                Core.split(gray2, copyResource);
                List list = new LinkedList();
                for (Object element : copyResource) {
                    Mat mat = (Mat) element;
                    Mat dst = new Mat();
                    Imgproc.dilate(mat, dst, new Mat(new Size((double) 5, (double) 5), CvType.CV_8UC1));
                    Mat structuralElement = new Mat();
                    // Dilation followed by a wide median blur estimates the smooth page
                    // background, wiping out thin dark strokes such as text.
                    Imgproc.medianBlur(dst, structuralElement, 21);

                    Mat dst2 = new Mat();
                    Mat src2 = new Mat();
                    Core.absdiff(mat, structuralElement, src2);
                    Size size = src2.size();
                    Mat mat3 = new Mat(size, CvType.CV_8UC1);
                    mat3.setTo(new Scalar((double) 255, (double) 255, (double) 255));
                    // 255 minus the difference from the background; a pixel of 200 over a
                    // background of 230 gives a difference of 30 and becomes 225, so the
                    // background turns white and ink stays dark.
                    Core.subtract(mat3, src2, dst2);
                    Mat normalized = new Mat();
                    // Stretches each channel so that its darkest value maps to 0 and its brightest
                    // to 255.
                    Core.normalize(dst2, normalized, 0.0, 255.0, Core.NORM_MINMAX);
                    list.add(normalized);
                }
                Mat dst3 = new Mat();
                Core.merge(list, dst3);
                gray2 = dst3;
                break;
            }
            case 2: {
                List list2 = new ArrayList(3);
                Core.split(gray2, list2);
                // Fixed at three slots; the loop below reads exactly the first three split planes.
                Mat[] array = new Mat[3];
                for (int i = 0; i < 3; i++) {
                    array[i] = null;
                }
                for (int i2 = 0; i2 < 3; i2++) {
                    Mat src3 = new Mat();
                    // Uses a 7×7 rectangle here, where mode 1 uses a 5×5 kernel, so the background
                    // estimate is slightly coarser.
                    Mat structuralElement2 = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size((double) 7, (double) 7));
                    Imgproc.dilate((Mat) list2.get(i2), src3, structuralElement2);
                    Mat mat4 = new Mat();
                    Imgproc.medianBlur(src3, mat4, 21);
                    src3.release();
                    Mat src4 = new Mat();
                    Core.absdiff((Mat) list2.get(i2), mat4, src4);
                    mat4.release();
                    Size size5 = src4.size();
                    Mat mat6 = new Mat(size5, CvType.CV_8UC1);
                    mat6.setTo(new Scalar((double) 255, (double) 255, (double) 255));
                    Mat temp = new Mat();
                    Core.subtract(mat6, src4, temp);
                    src4.release();
                    array[i2] = temp;
                }
                List dst4 = ArraysKt.toList(array);
                Mat m5 = new Mat();
                Core.merge(dst4, m5);
                gray2 = m5;
                break;
            }
        }
        Imgproc.erode(gray2, gray2, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size((double) 1, (double) 1)));
        Bitmap result = Bitmap.createBitmap(gray2.cols(), gray2.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(gray2, result);
        gray.release();
        gray2.release();
        return result;
    }

    // Crops the page to its corner points and straightens it.
    public static Bitmap warpPage(CropData data) {
        // A null path fails at once; loadBitmap and rotateBitmap then supply the upright bitmap
        // that the corner coordinates refer to.
        String str = data.path;
        Objects.requireNonNull(str);
        Bitmap bm = ScanBitmapKt.loadBitmap(str);
        Bitmap bitmap = ScanBitmapKt.rotateBitmap(bm, data.rotation);

        HashMap map = data.cornerPoints;
        // The corner points are stored in display coordinates; multiplying by these factors
        // converts them to bitmap pixels.
        float scaleY = data.scaleY;
        float scaleX = data.scaleX;

        // If any of keys 0 to 3 is missing, the rotated bitmap is returned uncropped.
        if (map != null && map.get(0) != null && map.get(1) != null && map.get(2) != null && map.get(3) != null) {
            PointF corner = (PointF) MapsKt.getValue(map, 0);
            float x1 = corner.x * scaleX;
            PointF corner2 = (PointF) MapsKt.getValue(map, 1);
            float x2 = corner2.x * scaleX;
            PointF corner3 = (PointF) MapsKt.getValue(map, 2);
            float x3 = corner3.x * scaleX;
            PointF corner4 = (PointF) MapsKt.getValue(map, 3);
            float x4 = corner4.x * scaleX;
            PointF corner5 = (PointF) MapsKt.getValue(map, 0);
            float y1 = corner5.y * scaleY;
            PointF corner6 = (PointF) MapsKt.getValue(map, 1);
            float y2 = corner6.y * scaleY;
            PointF corner7 = (PointF) MapsKt.getValue(map, 2);
            float y3 = corner7.y * scaleY;
            PointF corner8 = (PointF) MapsKt.getValue(map, 3);
            float y4 = corner8.y * scaleY;
            // A negative x on corner 0 or 2 (the left edge) moves both of those corners to x = 0,
            // keeping the left side vertical.
            if (x1 < 0.0f || x3 < 0.0f) {
                x3 = 0.0f;
                x1 = x3;
            }
            // Coordinates at or past the right or bottom edge are pulled back to size − 2; for
            // example, on a 1000 px wide bitmap an x of 1003 becomes 998.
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
            Utils.bitmapToMat(bitmap, bitmapMat);
            // Only the Mat copy is needed from here on, so the rotated bitmap's pixels are freed
            // early.
            bitmap.recycle();

            // Euclidean lengths of the four sides; corner 0 is top-left, 1 top-right, 2
            // bottom-left and 3 bottom-right, matching the order of the destination points.
            float widthBottom = (float) Math.sqrt(Math.pow((double) x4 - (double) x3, 2.0D) + Math.pow((double) y4 - (double) y3, 2.0D));
            float widthTop = (float) Math.sqrt(Math.pow((double) x2 - (double) x1, 2.0D) + Math.pow((double) y2 - (double) y1, 2.0D));
            float heightRight = (float) Math.sqrt(Math.pow((double) x2 - (double) x4, 2.0D) + Math.pow((double) y2 - (double) y4, 2.0D));
            float heightLeft = (float) Math.sqrt(Math.pow((double) x1 - (double) x3, 2.0D) + Math.pow((double) y1 - (double) y3, 2.0D));

            // The output uses the shorter of each pair of opposite sides; corners (10,20),
            // (410,20), (10,620) and (410,620) give 400 × 600, so the Mat has 600 rows and 400
            // columns.
            float minWidth = widthBottom < widthTop ? widthBottom : widthTop;
            float minHeight = heightRight < heightLeft ? heightRight : heightLeft;

            // Casting truncates to whole pixels, so a side of 399.7 becomes 399 columns.
            Mat warped = new Mat((int) minHeight, (int) minWidth, CvType.CV_8UC4);
            MatOfPoint2f dst = new MatOfPoint2f(
                    new Point((double) 0, (double) 0),
                    new Point(minWidth - 1.0, (double) 0),
                    new Point((double) 0, minHeight - 1.0),
                    new Point(minWidth - 1.0, minHeight - 1.0));

            MatOfPoint2f src = new MatOfPoint2f(
                    new Point(x1, y1),
                    new Point(x2, y2),
                    new Point(x3, y3),
                    new Point(x4, y4));

            // Maps the four source corners onto the rectangle's corners, so the page fills the
            // whole output.
            Mat m = Imgproc.getPerspectiveTransform(src, dst);
            Imgproc.warpPerspective(bitmapMat, warped, m, warped.size());

            Bitmap warpedBitmap = Bitmap.createBitmap(warped.cols(), warped.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(warped, warpedBitmap);
            bitmap = warpedBitmap;

            bitmapMat.release();
            warped.release();
        }

        return bitmap;
    }

    /**
     * Maps the global scan mode to an integer: DOCUMENT gives 0, ID_SCAN_DOUBLE gives 2, and
     * ID_SCAN_SINGLE or any other mode gives 1.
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
     * Builds a 4×5 color matrix that scales R, G and B by a contrast factor f and adds brightness
     * − 255 to each channel, leaving alpha untouched.
     */
    public static ColorMatrixColorFilter buildContrastFilter(int contrast, int brightness, boolean scale) {
        float f;
        // brightness 255 gives no shift, and 233 gives −22 on every color channel.
        float brightnessOffset = (float) (brightness - 255);
        // With scale set, 50 is neutral: 25 gives f = 0.5, and 80 gives 80 / 40 = 2.0, so the
        // curve steepens above the midpoint; without scale, f is always contrast / 40, for example
        // 45 gives 1.125.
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
        // Indexes 0, 6 and 12 are the R, G and B diagonal, 4, 9 and 14 are their offsets, and 18
        // keeps alpha at 1.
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
     * The original bitmap is recycled here, so the caller must not use it afterwards; only the
     * returned copy is valid.
     */
    public static Bitmap applyColorFilter(final Bitmap original, int brightness, int contrast, boolean scale) {
        Bitmap res = original.copy(original.getConfig(), true);
        original.recycle();
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = buildContrastFilter(contrast, brightness, scale);
        paint.setColorFilter(filter);
        Canvas canvas = new Canvas(res);
        // Drawing the copy onto a canvas that wraps the same copy rewrites each pixel through the
        // paint's color filter, in place.
        canvas.drawBitmap(res, 0.0f, 0.0f, paint);
        return res;
    }

    /**
     * Returns a new or the same bitmap depending on the preset; the default branch returns the
     * input itself, and any manual brightness or contrast is applied afterwards, in every branch.
     */
    public final Bitmap applyFilter(FilterPreset preset, Bitmap bitmap) {
        Bitmap bitmap3 = bitmap;
        // Stays as the original-image button for the default case and for every STOCK preset,
        // since those branches never change it.
        String buttonName = "original_image_button";

        switch (preset) {
            case REMOVE_SHADOW: {
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Mat source = new Mat();
                Utils.bitmapToMat(copy, source);
                List channels = new ArrayList(3);
                Core.split(source, channels);
                Mat[] results = new Mat[3];
                for (int i = 0; i < 3; i++) {
                    results[i] = null;
                }
                for (int i = 0; i < 3; i++) {
                    Mat eroded = new Mat();
                    // Type 0 gives a single-channel 8-bit matrix of ones, used as a 7×7 dilation
                    // kernel.
                    Mat kernel = Mat.ones(7, 7, 0);
                    Imgproc.dilate((Mat) channels.get(i), eroded, kernel);
                    kernel.release();
                    Mat background = new Mat();
                    Imgproc.medianBlur(eroded, background, 21);
                    eroded.release();
                    Mat diff = new Mat();
                    Core.absdiff((Mat) channels.get(i), background, diff);
                    background.release();
                    Size size = diff.size();
                    Mat white = new Mat(size, CvType.CV_8UC1);
                    white.setTo(new Scalar(255.0, 255.0, 255.0));
                    Mat inverted = new Mat();
                    Core.subtract(white, diff, inverted);
                    diff.release();
                    results[i] = inverted;
                }
                Mat merged = new Mat();
                Core.merge(ArraysKt.toList(results), merged);
                merged.toString();
                // Shifts the background-flattened image down by 120 before the two threshold
                // passes at 60 and 110 produce the final high-contrast page.
                Core.subtract(merged, new Scalar(120.0, 120.0, 120.0), source);
                Imgproc.threshold(source, merged, 60.0, 0.0, 3);
                Imgproc.threshold(merged, source, 110.0, 255.0, 0);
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
                // Under HD scan, the binarized image also gets a non-scaled color matrix with
                // brightness 128 and contrast 75, which gives an offset of −127 and f = 1.875.
                bitmap3 = PdfManager.scanMode == ScanMode.HDSCAN ? applyColorFilter(binarize(bitmap), 128, 75, false) : binarize(bitmap);
                filterName = "GRAY";
                buttonName = "gray_image_button";
                break;
            case WHITEMAGIC:
                // Non-scaled contrast 45 gives f = 1.125, with brightness 255 adding no offset.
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
                // Brightness 233 and contrast 59 give an offset of −22 and f = 1.475 on the
                // sharpened image.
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
                Utils.bitmapToMat(bitmap, mat);
                Mat grayMat = grayScale.invoke(mat);
                Bitmap grayBitmap = AmazonBidHelper.matToBitmap(grayMat);
                mat.release();
                grayMat.release();
                Mat src = new Mat();
                Utils.bitmapToMat(grayBitmap, src);
                Mat dst = AmazonBidHelper.createLike(src, src.type());
                // A fixed midpoint threshold on the grayscale image yields pure black and white.
                Imgproc.threshold(src, dst, (double) 127.5f, (double) 255, 0);
                Bitmap bMap = AmazonBidHelper.matToBitmap(dst);
                src.release();
                dst.release();
                bitmap3 = bMap;
                // grayBitmap is only an intermediate, so it is freed once the thresholded bitmap
                // exists.
                if (bitmap3 != grayBitmap) {
                    grayBitmap.recycle();
                }
                break;
            }
            case STOCK3: {
                GrayscaleEffect grayScale2 = GrayscaleEffect.INSTANCE;
                Mat mat2 = new Mat();
                Utils.bitmapToMat(bitmap, mat2);
                Mat g1 = grayScale2.invoke(mat2);
                bitmap3 = AmazonBidHelper.matToBitmap(g1);
                mat2.release();
                g1.release();
                break;
            }
            case STOCK4: {
                Mat mat3 = new Mat();
                Utils.bitmapToMat(bitmap, mat3);
                // STOCK4, STOCK5 and STOCK6 share this path: grayscale, conversion to 8-bit and
                // histogram equalization; they differ only in the dilate and erode steps that
                // follow.
                Mat g2 = AmazonBidHelper.toGray(mat3);
                mat3.release();
                Mat mat4 = AmazonBidHelper.createLike(g2, CvType.CV_8UC1);
                g2.convertTo(mat4, CvType.CV_8UC1);
                g2.release();

                Mat dst2 = AmazonBidHelper.createLike(mat4, mat4.type());
                Imgproc.equalizeHist(mat4, dst2);
                mat4.release();

                Mat gray = new Mat(dst2.rows(), dst2.cols(), dst2.type());
                Imgproc.erode(dst2, gray, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size((double) 4, (double) 4)));
                dst2.release();
                bitmap3 = AmazonBidHelper.matToBitmap(gray);
                gray.release();
                break;
            }
            case STOCK5: {
                Mat mat5 = new Mat();
                Utils.bitmapToMat(bitmap, mat5);
                Mat g3 = AmazonBidHelper.toGray(mat5);
                mat5.release();
                Mat m1 = AmazonBidHelper.createLike(g3, CvType.CV_8UC1);
                g3.convertTo(m1, CvType.CV_8UC1);
                g3.release();

                Mat m2 = AmazonBidHelper.createLike(m1, m1.type());
                Imgproc.equalizeHist(m1, m2);
                m1.release();

                Mat e1 = new Mat(m2.rows(), m2.cols(), m2.type());
                Imgproc.dilate(m2, e1, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size((double) 2, (double) 2)));
                m2.release();
                bitmap3 = AmazonBidHelper.matToBitmap(e1);
                e1.release();
                break;
            }
            case STOCK6: {
                Mat mat6 = new Mat();
                Utils.bitmapToMat(bitmap, mat6);
                Mat g4 = AmazonBidHelper.toGray(mat6);
                mat6.release();
                Mat m3 = AmazonBidHelper.createLike(g4, CvType.CV_8UC1);
                g4.convertTo(m3, CvType.CV_8UC1);
                g4.release();

                Mat m4 = AmazonBidHelper.createLike(m3, m3.type());
                Imgproc.equalizeHist(m3, m4);
                m3.release();

                Mat e2 = new Mat(m4.rows(), m4.cols(), m4.type());
                Imgproc.dilate(m4, e2, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size((double) 2, (double) 2)));
                m4.release();

                Mat g5 = new Mat(e2.rows(), e2.cols(), e2.type());
                // Dilating with 2×2 and then eroding with 4×4 thickens and then shrinks light
                // regions, leaving dark strokes heavier than in STOCK5.
                Imgproc.erode(e2, g5, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size((double) 4, (double) 4)));
                e2.release();
                bitmap3 = AmazonBidHelper.matToBitmap(g5);
                g5.release();
                break;
            }
            case STOCK7: {
                Mat mat7 = new Mat();
                Utils.bitmapToMat(bitmap, mat7);
                Mat g6 = AmazonBidHelper.createLike(mat7, mat7.type());
                // A median blur removes speckle, then a Gaussian blur with sigma 3 (kernel size
                // derived from sigma) softens the image.
                Imgproc.medianBlur(mat7, g6, 5);
                Imgproc.GaussianBlur(g6, g6, new Size((double) 0, (double) 0), 3.0);
                g6.copyTo(g6);
                bitmap3 = AmazonBidHelper.matToBitmap(g6);
                g6.release();
                mat7.release();
                break;
            }
            case STOCK8: {
                Mat mat8 = new Mat();
                Utils.bitmapToMat(bitmap, mat8);
                Mat kernel = Mat.ones(3, 3, CvType.CV_8UC1);
                Mat l1 = new Mat();
                // Filters with a 3×3 all-ones kernel (the kernel multiplied by itself is
                // unchanged) and subtracts that neighborhood result from the float image, giving
                // an edge map offset by 64.
                Imgproc.filter2D(mat8, l1, -1, kernel.mul(kernel, 0));
                int floatType = CvType.CV_32F;
                l1.convertTo(l1, floatType);
                mat8.convertTo(mat8, floatType);
                Core.subtract(mat8, l1, l1);
                Mat factor = Mat.zeros(mat8.size(), CvType.CV_32FC3);
                factor.setTo(new Scalar(1.0, 1.0, 1.0));
                Core.multiply(factor, new Scalar(64.0, 64.0, 64.0), factor);
                Imgproc.cvtColor(l1, l1, 1);
                Core.add(l1, factor, l1);
                l1.convertTo(l1, CvType.CV_8UC4);
                bitmap3 = AmazonBidHelper.matToBitmap(l1);
                mat8.release();
                l1.release();
                break;
            }
            default:
                filterName = "ORIGINAL";
                break;
        }
        preset.toString();
        int brightness2 = this.brightness;
        // Manual adjustment runs if either brightness or contrast has been set away from -1, and
        // uses the scaled contrast curve.
        if (!(brightness2 == -1 && this.contrast == -1)) {
            bitmap3 = applyColorFilter(bitmap3, brightness2, this.contrast, true);
        }
        PremiumFeatureNavigator adHelper = PdfManager.primaryHandler;
        // Analytics run only when a handler has been registered; the button name identifies which
        // preset was used.
        if (adHelper != null) {
            adHelper.logSelectItemEvent(buttonName, null);
        }
        return bitmap3;
    }

    public final void setFilter(int type) {
        // setValue must run on the main thread, so setFilter is expected to be called from the UI;
        // the filtering itself is launched on the default dispatcher inside the ViewModel scope.
        this.loading.setValue(Boolean.TRUE);
        this.filter = FilterPreset.values()[type];
        // Choosing a preset discards any earlier manual brightness or contrast.
        this.brightness = -1;
        this.contrast = -1;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ApplyFilterCoroutine(this, type, null));
    }

    /**
     * postValue lets this run off the main thread; the loading flag stays raised until buildResult
     * clears it.
     */
    public final void saveDocument(String directory) {
        try {
            this.loading.postValue(Boolean.TRUE);
            PageBatch pageBatch = this.document;
            for (Object data2 : pageBatch.pages) {
                CropData data = (CropData) data2;
                Bitmap bitmap = warpPage(data);
                // The filter field is read for each page, so every page in the batch gets the
                // preset that is current at that point.
                Bitmap result = applyFilter(this.filter, bitmap);
                String path = ScanBitmapKt.createTempFilePath("jpg", directory);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                boolean z = PdfManager.scanMode == ScanMode.HDSCAN;
                Bitmap res;
                // Large pages are scaled down unless HD scan is active.
                if ((result.getWidth() > 3600 || result.getHeight() > 3600) && !z) {
                    result.getWidth();
                    result.getHeight();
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
                try {
                    // Compressed as JPEG at quality 30, and the stream is closed even if
                    // compressing or flushing throws.
                    res.compress(format, 30, out);
                    out.flush();
                } finally {
                    out.close();
                }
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
                // Records the written file so that buildResult can report it; it replaces the
                // original path for that page.
                data.originalPath = path;
            }
        } catch (Throwable thrown) {
            // Any failure, including IOException from the file stream, leaves saveDocument
            // unchecked, and pages processed earlier keep their new paths.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires saveDocument to have run first, since every page's originalPath must be non-null;
     * the saved paths go into the first list and the source paths into the second.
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
        boolean hasUsedHd = PreferenceManager.getDefaultSharedPreferences(this.prefs.application)
                .getBoolean("HAS_USED_HD", false);
        // On a device whose default preferences have no HAS_USED_HD, an HD scan is reported as
        // NONE; the flag is only set afterwards, so later HD scans report HDSCAN.
        ScanResult result = new ScanResult(pages, filters, PdfManager.scanMode == ScanMode.HDSCAN && !hasUsedHd ? ScanMode.NONE : PdfManager.scanMode, getScanType());
        // Counts each built result as one session.
        this.prefs.incrementInt("SESSION_COUNT");
        if (PdfManager.scanMode == ScanMode.HDSCAN) {
            this.prefs.putBoolean("HAS_USED_HD", true);
        }
        this.loading.postValue(Boolean.FALSE);
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
