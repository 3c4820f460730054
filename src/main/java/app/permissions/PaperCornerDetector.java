/*
 * Estimates the four corners of a document in a photo and stores them on queued crop requests.
 * processQueue takes one CropData at a time, loads and fits its bitmap, and calls
 * detectDocumentCorners. That method crops to a detected object box, thresholds pixels by hue
 * against the average colour, scans for edge rows and columns, and refines the edges with
 * traceEdge and bresenhamLine on one shared pixel array. traceEdge must run for LEFT and RIGHT
 * before TOP and BOTTOM, because the horizontal passes find corners where they cross colours
 * painted by the vertical ones. When refinement fails the detector box is returned, and when that
 * is empty processQueue falls back to a padded frame.
 */
package app.permissions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;

import android.util.Pair;
import document.model.CropData;
import app.util.json.JsonUtils;
import mironor.scanner.docs.scanner.R;
import ml.detection.DetectionResult;
import ml.detection.ObjectDetectorHelper;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PaperCornerDetector {

    /**
     * Target size passed to fitBitmapToRect, so detected corners are in the coordinates of a
     * bitmap fitted to this size.
     */
    public final int width;
    public final int height;
    /**
     * Weak, so the detector does not keep the context alive; toasts read it back with get() only
     * when they run.
     */
    public final WeakReference contextRef;
    /**
     * Stays null if ObjectDetectorHelper construction throws; detectDocumentCorners then fails
     * inside its try block and returns an empty map.
     */
    public ObjectDetectorHelper detector;
    /**
     * processQueue does nothing unless this is true; setRunning replaces the whole object rather
     * than setting its value.
     */
    public AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Marks that an item is being handled so processQueue does not start another; processQueue
     * swaps in new AtomicBoolean instances instead of calling set.
     */
    public AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * Pending CropData requests; processQueue removes them from the head with poll, one per call.
     */
    public final LinkedList queue = new LinkedList<>();
    /**
     * Inset in pixels for the fallback corners when no document is found, read from the
     * framePadding dimension resource.
     */
    public final float framePadding;

    public PaperCornerDetector(int width, Context context, int height) {
        this.width = width;
        this.height = height;
        contextRef = new WeakReference<>(context);
        // A failure here is reported but not rethrown, so the object is still built, with a null
        // detector.
        try {
            Context detectorContext = (Context) contextRef.get();
            detector = new ObjectDetectorHelper(detectorContext);
        } catch (Exception e) {
            e.printStackTrace();
            // A Toast must be shown on the main thread, so it is posted to a Handler on the main
            // looper.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> Toast.makeText((Context) contextRef.get(), "Detector could not be initialized", Toast.LENGTH_SHORT).show());
        }
        // Runs processQueue at once; the queue was just created empty, so it returns before
        // framePadding, assigned on the next line, is needed.
        setRunning(new AtomicBoolean(true));
        framePadding = context.getResources().getDimension(R.dimen.framePadding);
    }

    /**
     * Collects the indices of white or red pixels on the line between two points.
     */
    public static ArrayList bresenhamLine(Point start, Point end, int[] pixels, int width) {
        // Walks an 8-connected integer line from start to end, both ends included, and keeps the
        // flat indices y * width + x of pixels equal to -1 or -65536, the second being the value
        // the edge scans paint as Color.RED. No bounds are checked, so both points must lie inside
        // the pixel array.
        ArrayList indices = new ArrayList<>();
        int x = start.x;
        int y = start.y;
        int endX = end.x;
        int endY = end.y;
        int dx = Math.abs(endX - x);
        int dy = Math.abs(endY - y);
        int ystep = 1;
        int xstep = x < endX ? 1 : -1;
        // When y equals endY the step is -1, but dy is then 0, so y never moves; the same holds
        // for xstep when x equals endX.
        if (y >= endY) {
            ystep = -1;
        }
        int error = dx - dy;
        while (true) {
            int index = y * width + x;
            int color = pixels[index];
            if (color == -1 || color == -65536) {
                indices.add(Integer.valueOf(index));
            }
            if (x == endX && y == endY) {
                return indices;
            }
            // The doubled error decides whether to step in x, y or both. From (0,0) to (3,1): dx =
            // 3, dy = 1, error = 2, and the visited pixels are (0,0), (1,0), (2,1), (3,1).
            int errors = error * 2;
            if (errors > -dy) {
                error -= dy;
                x += xstep;
            }
            if (errors < dx) {
                error += dx;
                y += ystep;
            }
        }
    }

    /**
     * Tries lines shifted around the given edge, keeps the one covering the most edge pixels,
     * draws it and returns the points where it crosses side edges drawn before.
     */
    public static ArrayList traceEdge(Edge edge, Point startCorner, Point endCorner, int[] pixels, int imgWidth, int imgHeight, Pair rowEdges, Pair columnEdges) {
        edge.toString();
        // startCoordinate and endCoordinate are the corners' positions along the edge: x for TOP
        // and BOTTOM, y for LEFT and RIGHT.
        int endCoordinate;
        int startCoordinate;
        switch (edge) {
            case TOP:
            case BOTTOM:
                endCoordinate = endCorner.x;
                startCoordinate = startCorner.x;
                break;
            case LEFT:
            case RIGHT:
                endCoordinate = endCorner.y;
                startCoordinate = startCorner.y;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Shifts go up to a quarter of the edge's span, truncated; for corners at x = 40 and x =
        // 440 this is 100, so shifts 10, 20, up to 100 are tried. If the end is not beyond the
        // start the value is zero or negative and no shift is tried.
        int distFactor = (int) ((endCoordinate - startCoordinate) * 0.25);
        new Point(startCorner);
        new Point(endCorner);
        startCorner.toString();
        endCorner.toString();

        List bestPixels;
        switch (edge) {
            case TOP:
                // The baseline is the list of white pixels the row or column scan in
                // detectDocumentCorners found on this edge, so a tilted line replaces the scanned
                // line only if it passes through more counted pixels.
                bestPixels = (List) rowEdges.first;
                break;
            case BOTTOM:
                bestPixels = (List) rowEdges.second;
                break;
            case LEFT:
                bestPixels = (List) columnEdges.first;
                break;
            case RIGHT:
                bestPixels = (List) columnEdges.second;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        bestPixels.size();
        int bestStartX = startCorner.x;
        int bestStartY = startCorner.y;
        int bestEndX = endCorner.x;
        int bestEndY = endCorner.y;

        // Each shift tilts the line both ways about its middle: for TOP and BOTTOM one end moves
        // up by i and the other down, for LEFT and RIGHT one end moves right and the other left;
        // the second candidate swaps the directions.
        for (int i = 10; i <= distFactor; i += 10) {
            Pair diagonal;
            switch (edge) {
                case TOP:
                case BOTTOM:
                    diagonal = new Pair(new Point(startCorner.x, startCorner.y - i), new Point(endCorner.x, endCorner.y + i));
                    break;
                case LEFT:
                case RIGHT:
                    diagonal = new Pair(new Point(startCorner.x + i, startCorner.y), new Point(endCorner.x - i, endCorner.y));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Point topDiag = (Point) diagonal.first;
            Point bottomDiag = (Point) diagonal.second;
            Objects.toString(topDiag);
            Objects.toString(bottomDiag);

            Pair backDiagonal;
            switch (edge) {
                case TOP:
                case BOTTOM:
                    backDiagonal = new Pair(new Point(startCorner.x, startCorner.y + i), new Point(endCorner.x, endCorner.y - i));
                    break;
                case LEFT:
                case RIGHT:
                    backDiagonal = new Pair(new Point(startCorner.x - i, startCorner.y), new Point(endCorner.x + i, endCorner.y));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Point topBackDiag = (Point) backDiagonal.first;
            Point bottomFrontDiag = (Point) backDiagonal.second;
            Objects.toString(topBackDiag);
            Objects.toString(bottomFrontDiag);

            // Together the checks keep every shifted end at least 10 pixels inside the border, and
            // also stop at once when an unmoved corner already lies in that margin; the loop
            // breaks rather than skips, since larger shifts move the ends further out.
            if (topDiag.y < 10 || bottomFrontDiag.y < 10 || bottomDiag.x < 10 || topBackDiag.x < 10) {
                break;
            }
            int maxX = imgWidth - 10;
            if (topDiag.x > maxX || bottomFrontDiag.x > maxX) {
                break;
            }
            int maxY = imgHeight - 10;
            if (bottomDiag.y > maxY || topBackDiag.y > maxY) {
                break;
            }
            ArrayList diagPixels = bresenhamLine(topDiag, bottomDiag, pixels, imgWidth);
            ArrayList backDiagPixels = bresenhamLine(topBackDiag, bottomFrontDiag, pixels, imgWidth);
            // On a tie the second candidate wins.
            if (diagPixels.size() <= backDiagPixels.size()) {
                topDiag = topBackDiag;
                bottomDiag = bottomFrontDiag;
                diagPixels = backDiagPixels;
            }
            diagPixels.size();
            // Strictly more is required, so with equal counts the earlier, smaller shift or the
            // scanned line is kept.
            if (diagPixels.size() > bestPixels.size()) {
                bestStartX = topDiag.x;
                bestStartY = topDiag.y;
                bestEndX = bottomDiag.x;
                bestEndY = bottomDiag.y;
                diagPixels.size();
                bestPixels = diagPixels;
            }
        }

        Point bestStart = new Point(bestStartX, bestStartY);
        Point bestEnd = new Point(bestEndX, bestEndY);
        bestStart.toString();
        bestEnd.toString();
        Point startPix = new Point(bestStartX, bestStartY);
        Point endPix = new Point(bestEndX, bestEndY);
        ArrayList crossings = new ArrayList<>();
        int dx = Math.abs(endPix.x - startPix.x);
        int dy = Math.abs(endPix.y - startPix.y);
        int startX = startPix.x;
        int endX = endPix.x;
        int endYStep = -1;
        // startXStep and startYStep point from start toward end, endXStep and endYStep from end
        // toward start, so each walker crosses the other's starting point and keeps going to the
        // far border.
        int startXStep = startX < endX ? 1 : -1;
        int startY = startPix.y;
        int endY = endPix.y;
        int startYStep = startY < endY ? 1 : -1;
        int endXStep;
        if (endX < startX) {
            endXStep = 1;
        } else {
            endXStep = -1;
        }
        if (endY < startY) {
            endYStep = 1;
        }
        int error = dx - dy;
        int endError = error;
        int color;
        // Horizontal lines are painted -16776961 and vertical ones -16711681; TOP and BOTTOM look
        // for the vertical colour, so the side edges must already be traced.
        switch (edge) {
            case TOP:
            case BOTTOM:
                color = -16776961;
                break;
            case LEFT:
            case RIGHT:
                color = -16711681;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // walk from both ends outwards until each reaches the image border
        boolean startDone = false;
        boolean endDone = false;
        // Each walker paints every pixel it visits and stops only on reaching a border row or
        // column; each keeps its own error term.
        while (!startDone || !endDone) {
            if (!startDone) {
                int index = startPix.y * imgWidth + startPix.x;
                // Each visited pixel is repainted right after this check, so a crossing pixel
                // reached by both walkers is recorded only by the first.
                if ((edge == Edge.TOP || edge == Edge.BOTTOM) && pixels[index] == -16711681) {
                    crossings.add(new Point(startPix.x, startPix.y));
                    startPix.toString();
                }
                pixels[index] = color;
                int x = startPix.x;
                // The border test comes after painting, so the border pixel is painted too; the
                // walker still takes one step afterwards, but its position is no longer read.
                if (x == 0 || x == imgWidth - 1 || startPix.y == 0 || startPix.y == imgHeight - 1) {
                    startDone = true;
                }
                int errors = error * 2;
                if (errors > -dy) {
                    error -= dy;
                    startPix.x = x + startXStep;
                }
                if (errors < dx) {
                    error += dx;
                    startPix.y += startYStep;
                }
            }
            if (!endDone) {
                int index = endPix.y * imgWidth + endPix.x;
                if ((edge == Edge.TOP || edge == Edge.BOTTOM) && pixels[index] == -16711681) {
                    crossings.add(new Point(endPix.x, endPix.y));
                    endPix.toString();
                }
                pixels[index] = color;
                int x = endPix.x;
                if (x == 0 || x == imgWidth - 1 || endPix.y == 0 || endPix.y == imgHeight - 1) {
                    endDone = true;
                }
                int errors = endError * 2;
                if (errors > -dy) {
                    endError -= dy;
                    endPix.x = x + endXStep;
                }
                if (errors < dx) {
                    endError += dx;
                    endPix.y += endYStep;
                }
            }
            Objects.equals(startPix, endPix);
        }

        crossings.size();
        if (crossings.size() == 2) {
            Object firstCrossing = crossings.get(0);
            Object secondCrossing = crossings.get(1);
            Objects.toString(firstCrossing);
            Objects.toString(secondCrossing);
        }

        edge.toString();
        // For LEFT and RIGHT nothing is ever added, so the list is empty and the call matters only
        // for the pixels it paints.
        return crossings;
    }

    /**
     * Calculates the distance between two points.
     */
    public static double distance(PointF p1, PointF p2) {
        // Squares are computed in float, then widened to double for the square root.
        float dy = p1.y - p2.y;
        float dx = p1.x - p2.x;
        return Math.sqrt((double) (dy * dy) + dx * dx);
    }

    /**
     * Orders four candidate points into a quad: the minimum and maximum corners
     * plus the two remaining points as top right and bottom left.
     */
    public static Quad findCorners(ArrayList<Point> cornersCandidate) {
        // Anything other than exactly four candidates gives Quad.EMPTY.
        if (cornersCandidate.size() != 4) {
            return Quad.EMPTY;
        }

        // The extremes are seeded from the first point; comparing that point with itself in the
        // loop changes nothing.
        int minX = cornersCandidate.get(0).x;
        int maxX = cornersCandidate.get(0).x;
        int minY = cornersCandidate.get(0).y;
        int maxY = cornersCandidate.get(0).y;
        for (Point point : cornersCandidate) {
            int x = point.x;
            if (x < minX) {
                minX = x;
            }
            if (x > maxX) {
                maxX = x;
            }
            int y = point.y;
            if (y < minY) {
                minY = y;
            }
            if (y > maxY) {
                maxY = y;
            }
        }

        // minPoint and maxPoint are built from the extremes and need not be candidates; for four
        // points forming an axis-aligned rectangle they are its top-left and bottom-right corners.
        Point minPoint = new Point(minX, minY);
        Point maxPoint = new Point(maxX, maxY);
        Point selectedMinDimBottomLeft = new Point();
        Point selectedMinDimTopRight = new Point();
        minPoint.toString();
        maxPoint.toString();
        // For candidates (10,20), (200,20), (10,300), (200,300): min is (10,20) and max is
        // (200,300); (200,20) passes only the top-right test and (10,300) only the bottom-left
        // test. If several points pass a test the last one wins, and if none passes the corner
        // stays at (0,0).
        for (Point candidate : cornersCandidate) {
            if (!Objects.equals(candidate, minPoint) && !Objects.equals(candidate, maxPoint)) {
                int x = candidate.x;
                if (x < maxPoint.x && candidate.y > minPoint.y) {
                    selectedMinDimBottomLeft = candidate;
                }
                if (x > minPoint.x && candidate.y < maxPoint.y) {
                    selectedMinDimTopRight = candidate;
                }
            }
        }

        // Argument order matches the constructor call in detectDocumentCorners: top left, top
        // right, bottom right, bottom left.
        Quad quad = new Quad(minPoint, selectedMinDimTopRight, maxPoint, selectedMinDimBottomLeft);
        quad.toString();
        return quad;
    }

    /**
     * Returns the index of the maximum value in the array.
     */
    public static int indexOfMax(Integer[] arr) {
        // Reads arr[0] first, so an empty array throws; the strict comparison keeps the first
        // index among equal maxima.
        int _max = arr[0];
        int index = 0;
        int maxIndex = 0;
        for (int max : arr) {
            if (max > _max) {
                maxIndex = index;
                _max = max;
            }
            index += 1;
        }

        return maxIndex;
    }

    /**
     * Detects the corners of a document in the given bitmap.
     */
    public final HashMap<Integer, PointF> detectDocumentCorners(Bitmap bitmap) {
        Bitmap newBitmap = bitmap;
        Objects.toString(Thread.currentThread());
        DetectionResult largestObject = null;

        // detect objects
        List detectedObjects;
        // Any exception from detection, including one from a null detector, is shown as a toast
        // and treated as no objects found.
        try {
            detectedObjects = detector.detect(bitmap);
        } catch (Exception e) {
            e.getMessage();
            e.toString();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> Toast.makeText((Context) contextRef.get(), e.getMessage(), Toast.LENGTH_SHORT).show());
            detectedObjects = null;
        }

        // take the first object, or a later one if the first covers too little of the image
        if (detectedObjects != null && !detectedObjects.isEmpty()) {
            detectedObjects.size();
            for (DetectionResult det : (List<DetectionResult>) detectedObjects) {
                String label = det.label;
                det.getBoundingBox().toString();
            }
            // The first result is used unless there are several and its box covers less than a
            // tenth of the bitmap; then the first later box above a tenth is taken, and if none
            // qualifies the first stays. For a 1000 by 800 bitmap the limit is 80000.
            largestObject = (DetectionResult) detectedObjects.get(0);
            if (detectedObjects.size() > 1) {
                float boxWidth = largestObject.getBoundingBox().width();
                float boxArea = largestObject.getBoundingBox().height() * boxWidth;
                int bitmapWidth = bitmap.getWidth();
                if (boxArea < bitmap.getHeight() * bitmapWidth / 10) {
                    int size = detectedObjects.size();
                    for (int i = 1; i < size; i++) {
                        DetectionResult it = (DetectionResult) detectedObjects.get(i);
                        float itWidth = it.getBoundingBox().width();
                        float itArea = it.getBoundingBox().height() * itWidth;
                        int itBitmapWidth = bitmap.getWidth();
                        if (itArea > bitmap.getHeight() * itBitmapWidth / 10) {
                            largestObject = it;
                            break;
                        }
                    }
                }
            }
        }

        if (largestObject == null) {
            return new HashMap<>();
        }

        Quad quad;
        // The box is rejected if any side is negative or all four sides truncate to 0; the empty
        // map then tells the caller nothing was found.
        if (!(largestObject.getBoundingBox().left < 0.0F) && !(largestObject.getBoundingBox().right < 0.0F) && !(largestObject.getBoundingBox().top < 0.0F) && !(largestObject.getBoundingBox().bottom < 0.0F)
                && ((int) largestObject.getBoundingBox().left != 0 || (int) largestObject.getBoundingBox().right != 0 || (int) largestObject.getBoundingBox().top != 0
                || (int) largestObject.getBoundingBox().bottom != 0)) {
            Point topleft = new Point((int) largestObject.getBoundingBox().left, (int) largestObject.getBoundingBox().top);
            Point topright = new Point((int) largestObject.getBoundingBox().right, (int) largestObject.getBoundingBox().top);
            Point bottomleft = new Point((int) largestObject.getBoundingBox().left, (int) largestObject.getBoundingBox().bottom);
            Point bottomright = new Point((int) largestObject.getBoundingBox().right, (int) largestObject.getBoundingBox().bottom);
            quad = new Quad(topleft, topright, bottomright, bottomleft);
        } else {
            quad = Quad.EMPTY;
        }

        if (Objects.equals(quad, Quad.EMPTY)) {
            return new HashMap<>();
        }

        Objects.toString(quad);
        Point croppedOrigin = quad.topLeft;
        int croppedX = croppedOrigin.x;
        int croppedY = croppedOrigin.y;
        // Width and height are differences of truncated sides: left 10.7 and right 110.2 give 110
        // - 10 = 100.
        int croppedWidth = (int) largestObject.getBoundingBox().right - (int) largestObject.getBoundingBox().left;
        int croppedHeight = (int) largestObject.getBoundingBox().bottom - (int) largestObject.getBoundingBox().top;

        // Bitmap.createBitmap throws when the box reaches past the bitmap; newBitmap then stays
        // the whole input and the origin is reset to 0, so the offsets added to the crossings
        // later still match.
        try {
            newBitmap = Bitmap.createBitmap(bitmap, croppedX, croppedY, croppedWidth, croppedHeight);
        } catch (Exception e) {
            croppedX = 0;
            croppedY = 0;
        }
        newBitmap.toString();

        // start pixel analysis to detect each border of the document
        int bitmapWidth = newBitmap.getWidth();
        // All later analysis works on this one array, which the edge scans and traceEdge overwrite
        // in place.
        int pixelCount = newBitmap.getHeight() * bitmapWidth;
        int[] pixels = new int[pixelCount];
        newBitmap.getPixels(pixels, 0, newBitmap.getWidth(), 0, 0, newBitmap.getWidth(), newBitmap.getHeight());
        int totalRed = 0;
        int n = 0;
        int totalGreen = 0;
        int totalBlue = 0;
        int totalAlpha = 0;
        // Averages every tenth pixel; the pass below overwrites every pixel with white or black.
        // For 95 pixels, i = 0..90 gives n = 10.
        for (int i = 0; i < pixelCount; i += 10) {
            int pixel = pixels[i];
            totalRed += Color.red(pixel);
            totalGreen += Color.green(pixel);
            totalBlue += Color.blue(pixel);
            totalAlpha += Color.alpha(pixel);
            n++;
        }

        // Order is alpha, red, green, blue, as Color.argb expects below; integer division
        // truncates each average.
        Integer[] compRGB = new Integer[]{totalAlpha / n, totalRed / n, totalGreen / n, totalBlue / n}; // ALPHA_RGB

        quad.toString();
        int columns = newBitmap.getWidth();
        int rows = newBitmap.getHeight();
        // For each column and row these hold the total white pixels, the current run of
        // consecutive whites and the longest run seen so far.
        Integer[] colWhitePixels = new Integer[columns];
        for (int i = 0; i < columns; i++) {
            colWhitePixels[i] = 0;
        }
        Integer[] colContinuousMax = new Integer[columns];
        for (int i = 0; i < columns; i++) {
            colContinuousMax[i] = 0;
        }
        Integer[] colCurrentWhite = new Integer[columns];
        for (int i = 0; i < columns; i++) {
            colCurrentWhite[i] = 0;
        }
        Integer[] rowWhitePixels = new Integer[rows];
        for (int i = 0; i < rows; i++) {
            rowWhitePixels[i] = 0;
        }
        Integer[] rowContinuousMax = new Integer[rows];
        for (int i = 0; i < rows; i++) {
            rowContinuousMax[i] = 0;
        }
        Integer[] rowCurrentWhite = new Integer[rows];
        for (int i = 0; i < rows; i++) {
            rowCurrentWhite[i] = 0;
        }

        // compare each pixel's hue with the average hue:
        // close pixels become white and are counted per column and row, the others become black
        int col = 0;
        int row = 0;
        for (int i = 0; i < pixelCount; i++) {
            Integer[] ARGB = new Integer[4];
            int pixel = pixels[i];
            Integer[] compRGBCopy = {compRGB[0], compRGB[1], compRGB[2], compRGB[3]};
            ARGB[0] = Color.alpha(pixel);
            ARGB[1] = Color.red(pixel);
            ARGB[2] = Color.green(pixel);
            ARGB[3] = Color.blue(pixel);
            // The reference colour is rebuilt from the same averages for every pixel, so its hue
            // is the same each time.
            int comparisonColor = Color.argb(compRGBCopy[0], compRGBCopy[1], compRGBCopy[2], compRGBCopy[3]);
            Color.red(comparisonColor);
            Color.green(comparisonColor);
            Color.blue(comparisonColor);
            float[] comparisonHsv = new float[3];
            Color.colorToHSV(comparisonColor, comparisonHsv);
            float comparisonHue = comparisonHsv[0];
            int currentColor = Color.argb(ARGB[0], ARGB[1], ARGB[2], ARGB[3]);
            Color.red(currentColor);
            Color.green(currentColor);
            Color.blue(currentColor);
            float[] currentHsv = new float[3];
            Color.colorToHSV(currentColor, currentHsv);

            // The test reduces to |h - c| / 2 < 16, a hue difference below 32 degrees, with no
            // wrap-around at 360. With an average hue of 40, hue 70 gives |40 - 55| = 15 and turns
            // white, while hue 72 gives 16 and turns black.
            if (Math.abs(comparisonHue - (currentHsv[0] + comparisonHue) / 2) < 16) {
                pixels[i] = Color.WHITE;
                colWhitePixels[col] = colWhitePixels[col].intValue() + 1;
                colCurrentWhite[col] = colCurrentWhite[col].intValue() + 1;
                if (colCurrentWhite[col].intValue() > colContinuousMax[col].intValue()) {
                    colContinuousMax[col] = colCurrentWhite[col];
                }

                rowWhitePixels[row] = rowWhitePixels[row].intValue() + 1;
                rowCurrentWhite[row] = rowCurrentWhite[row].intValue() + 1;
                if (rowCurrentWhite[row].intValue() > rowContinuousMax[row].intValue()) {
                    rowContinuousMax[row] = rowCurrentWhite[row];
                }
            } else {
                pixels[i] = Color.BLACK;
                // A black pixel ends the current run in both its column and its row.
                colCurrentWhite[col] = 0;
                rowCurrentWhite[row] = 0;
            }

            // Pixels are read row by row, so col wraps to 0 and row advances after each full row.
            ++col;

            if (col % columns == 0) {
                ++row;
                col = 0;
            }
        }

        StringsKt.trimIndent("drawEdges: whitePixelColumns - " + columns + ",\n                whitePixelRows - " + rows + ",\n                 contiguousWhitePixelColumns - " + columns + ",\n                 contiguousWhitePixelRows - " + rows);
        // A third of the longest column run and of the longest row run become the run thresholds
        // for the edge scans below.
        int rowIndependentContiguousWhite = indexOfMax(rowContinuousMax);
        int colIndependentContiguousWhite = indexOfMax(colContinuousMax);

        // find the left and right edges from the outside in
        ArrayList leftEdgePixels = new ArrayList();
        ArrayList rightEdgePixels = new ArrayList();
        // A column qualifies when its white count lies strictly between 0.7 and 1.3 times the
        // middle column's count and its longest run exceeds the threshold. If the middle column
        // has 200 whites, counts 141 to 259 qualify.
        int colXSymmetry = columns / 2;
        int midColumnWhite = colWhitePixels[colXSymmetry];
        int contiguousWhiteThreshold = colContinuousMax[colIndependentContiguousWhite].intValue() / 3;
        double columnProximity = midColumnWhite;
        double proximityToMaxN = columnProximity * 0.7;
        double proximityToMaxX = columnProximity * 1.3;
        int rightCol = columns - 1;
        boolean edgeRight = false;
        boolean edgeLeft = false;
        // Columns are tested in pairs from both sides inward, and each side keeps its first
        // qualifying column. With 5 columns the pairs are (0,4) and (1,3); the middle column is
        // never tested.
        for (int leftCol = 0; (leftCol < colXSymmetry || rightCol > colXSymmetry) && (!edgeLeft || !edgeRight); leftCol++, rightCol--) {
            if (!edgeLeft && (colWhitePixels[leftCol].intValue() > proximityToMaxN && colWhitePixels[leftCol].intValue() < proximityToMaxX
                    && colContinuousMax[leftCol].intValue() > contiguousWhiteThreshold)) {
                // The chosen column is painted Color.RED from top to bottom after its white pixels
                // are collected; the row scan below relies on that red to find corners.
                for (int i = leftCol; i < pixelCount; i += columns) {
                    if (pixels[i] == Color.WHITE) {
                        leftEdgePixels.add(Integer.valueOf(i));
                    }
                    pixels[i] = Color.RED; // -65536
                }
                Integer leftWhiteCount = colWhitePixels[leftCol];
                edgeLeft = true;
            }
            if (!edgeRight && colWhitePixels[rightCol].intValue() > proximityToMaxN && colWhitePixels[rightCol].intValue() < proximityToMaxX
                    && colContinuousMax[rightCol].intValue() > contiguousWhiteThreshold) {
                for (int i = rightCol; i < pixelCount; i += columns) {
                    if (pixels[i] == Color.WHITE) {
                        rightEdgePixels.add(Integer.valueOf(i));
                    }
                    pixels[i] = Color.RED; // -65536
                }
                Integer rightWhiteCount = colWhitePixels[rightCol];
                edgeRight = true;
            }
        }

        Pair columnEdges = new Pair(leftEdgePixels, rightEdgePixels);

        // find the top and bottom edges from the outside in, collecting red pixels as corner candidates
        int imageWidth = newBitmap.getWidth();
        ArrayList topEdgePixels = new ArrayList();
        ArrayList bottomEdgePixels = new ArrayList();
        ArrayList cornersCandidate = new ArrayList();
        int rowYSymmetry = rows / 2;
        // Rows use the same band around the middle row, but compare the row's total whites, not
        // its longest run, with a third of the longest row run.
        int midRowWhite = rowWhitePixels[rowYSymmetry];
        int rowWhiteThreshold = rowContinuousMax[rowIndependentContiguousWhite].intValue() / 3;
        double rowProximity = midRowWhite;
        double rowProximityToMaxN = rowProximity * 0.7;
        double rowProximityToMaxX = rowProximity * 1.3;
        int bottomRow = rows - 1;
        boolean edgeTop = false;
        boolean edgeBottom = false;
        // As with columns, every row tested from the top lies above every row tested from the
        // bottom, so the two chosen rows always differ.
        for (int topRow = 0; (topRow < rowYSymmetry || bottomRow > rowYSymmetry) && (!edgeTop || !edgeBottom); topRow++, bottomRow--) {
            if (!edgeTop && rowWhitePixels[topRow].intValue() > rowProximityToMaxN && rowWhitePixels[topRow].intValue() < rowProximityToMaxX
                    && rowWhitePixels[topRow].intValue() > rowWhiteThreshold) {
                int rowStart = topRow * imageWidth;
                int rowEnd = rowStart + imageWidth;
                for (int i = rowStart; i < rowEnd; i++) {
                    if (pixels[i] == Color.WHITE) {
                        topEdgePixels.add(Integer.valueOf(i));
                    }
                    // Thresholded pixels are only white or black, so red here comes from a chosen
                    // column: each candidate is where a chosen row meets a chosen column, giving
                    // four only when both rows and both columns were found.
                    if (pixels[i] == Color.RED) {
                        cornersCandidate.add(new Point(i - rowStart, topRow));
                    }
                    pixels[i] = Color.RED; // -65536
                }
                Integer topWhiteCount = rowWhitePixels[topRow];
                edgeTop = true;
            }
            if (!edgeBottom && rowWhitePixels[bottomRow].intValue() > rowProximityToMaxN && rowWhitePixels[bottomRow].intValue() < rowProximityToMaxX
                    && rowWhitePixels[bottomRow].intValue() > rowWhiteThreshold) {
                int rowStart = bottomRow * imageWidth;
                int rowEnd = rowStart + imageWidth;
                for (int i = rowStart; i < rowEnd; i++) {
                    if (pixels[i] == Color.WHITE) {
                        bottomEdgePixels.add(Integer.valueOf(i));
                    }
                    if (pixels[i] == Color.RED) {
                        cornersCandidate.add(new Point(i - rowStart, bottomRow));
                    }
                    pixels[i] = Color.RED; // -65536
                }
                Integer bottomWhiteCount = rowWhitePixels[bottomRow];
                edgeBottom = true;
            }
        }

        cornersCandidate.size();
        // Four candidates form an axis-aligned rectangle, so findCorners returns its corners in
        // order; fewer give Quad.EMPTY and an empty map.
        Quad edgeCorners = findCorners(cornersCandidate);
        Objects.toString(edgeCorners);
        Pair rowEdges = new Pair(topEdgePixels, bottomEdgePixels);
        Objects.toString(edgeCorners.topLeft);
        Objects.toString(edgeCorners.topRight);
        Objects.toString(edgeCorners.bottomLeft);
        Objects.toString(edgeCorners.bottomRight);
        HashMap<Integer, PointF> pointFMap;
        if (Objects.equals(edgeCorners, Quad.EMPTY)) {
            pointFMap = new HashMap<>();
        } else {
            // The sides go first: their results are discarded, but their painted lines are what
            // the TOP and BOTTOM passes report as crossings.
            traceEdge(Edge.LEFT, edgeCorners.topLeft, edgeCorners.bottomLeft, pixels, newBitmap.getWidth(), newBitmap.getHeight(), rowEdges, columnEdges);
            traceEdge(Edge.RIGHT, edgeCorners.topRight, edgeCorners.bottomRight, pixels, newBitmap.getWidth(), newBitmap.getHeight(), rowEdges, columnEdges);
            ArrayList topCrossings = traceEdge(Edge.TOP, edgeCorners.topLeft, edgeCorners.topRight, pixels, newBitmap.getWidth(), newBitmap.getHeight(), rowEdges, columnEdges);
            ArrayList bottomCrossings = traceEdge(Edge.BOTTOM, edgeCorners.bottomLeft, edgeCorners.bottomRight, pixels, newBitmap.getWidth(), newBitmap.getHeight(), rowEdges, columnEdges);
            // The refined result needs exactly two crossings on each horizontal line; otherwise
            // the map stays empty and the detector box is returned.
            if (topCrossings.size() == 2 && bottomCrossings.size() == 2) {
                Quad crossingCorners = findCorners((ArrayList) CollectionsKt.plus(bottomCrossings, topCrossings));
                quad.toString();
                Object firstTop = topCrossings.get(0);
                Object secondTop = topCrossings.get(1);
                Objects.toString(firstTop);
                Objects.toString(secondTop);
                Object firstBottom = bottomCrossings.get(0);
                Object secondBottom = bottomCrossings.get(1);
                Objects.toString(firstBottom);
                Objects.toString(secondBottom);
                Objects.toString(crossingCorners);
                pointFMap = new HashMap<>();
                // crossings are relative to the cropped bitmap, so shift them by its origin
                Point origin = new Point(croppedX, croppedY);
                // Keys 0 and 1 hold the top crossings and 2 and 3 the bottom ones, each pair in
                // the order traceEdge found them.
                Point topFirstPoint = new Point(origin.x + ((Point) topCrossings.get(0)).x, origin.y + ((Point) topCrossings.get(0)).y);
                PointF topFirst = new PointF(topFirstPoint);
                pointFMap.put(0, topFirst);
                Point topSecondPoint = new Point(origin.x + ((Point) topCrossings.get(1)).x, origin.y + ((Point) topCrossings.get(1)).y);
                PointF topSecond = new PointF(topSecondPoint);
                pointFMap.put(1, topSecond);
                Point bottomFirstPoint = new Point(origin.x + ((Point) bottomCrossings.get(0)).x, origin.y + ((Point) bottomCrossings.get(0)).y);
                PointF bottomFirst = new PointF(bottomFirstPoint);
                pointFMap.put(2, bottomFirst);
                Point bottomSecondPoint = new Point(origin.x + ((Point) bottomCrossings.get(1)).x, origin.y + ((Point) bottomCrossings.get(1)).y);
                PointF bottomSecond = new PointF(bottomSecondPoint);
                pointFMap.put(3, bottomSecond);
                topFirst.toString();
                topSecond.toString();
                bottomFirst.toString();
                bottomSecond.toString();
            } else {
                pointFMap = new HashMap<>();
            }
        }

        int width = newBitmap.getWidth();
        int height = newBitmap.getHeight();
        // accept the traced corners only if no side is too short and they enclose enough of the image
        if (!pointFMap.isEmpty()) {
            // The path visits keys 0, 1, 3, 2: along the top, down to the second bottom point,
            // back along the bottom, and up to close the loop.
            ArrayList pointFPath = new ArrayList();
            pointFPath.add(pointFMap.get(0));
            pointFPath.add(pointFMap.get(1));
            pointFPath.add(pointFMap.get(3));
            pointFPath.add(pointFMap.get(2));
            // Each side must be at least a fifth of the cropped bitmap's smaller dimension; for
            // 500 by 400 that is min(80, 100) = 80 pixels. Side lengths are unaffected by the crop
            // origin added earlier.
            int offset = Math.min(height / 5, width / 5);
            double side1 = distance((PointF) pointFPath.get(0), (PointF) pointFPath.get(1));
            double side2 = distance((PointF) pointFPath.get(1), (PointF) pointFPath.get(2));
            double side3 = distance((PointF) pointFPath.get(2), (PointF) pointFPath.get(3));
            double side4 = distance((PointF) pointFPath.get(3), (PointF) pointFPath.get(0));
            double minSide = offset;
            if (!(side1 < minSide) && !(side2 < minSide) && !(side3 < minSide) && !(side4 < minSide)) {
                int __i = pointFPath.size() - 1;
                int size = pointFPath.size();
                double area = 0.0;
                // Shoelace sum over consecutive vertices, with __i trailing __j. For the square
                // (0,0), (10,0), (10,10), (0,10) the sum is -200, giving an area of 100.
                for (int __j = 0; __j < size; __j++) {
                    float sumX = ((PointF) pointFPath.get(__i)).x + ((PointF) pointFPath.get(__j)).x;
                    area += (double) ((((PointF) pointFPath.get(__i)).y - ((PointF) pointFPath.get(__j)).y) * sumX);
                    __i = __j;
                }
                double absArea = Math.abs(area / 2.0);
                // The quad must cover more than 67 percent of the cropped bitmap; for 500 by 400
                // that is over 134000 square pixels.
                if (pointFMap.size() == 4 && absArea > height * width * 0.67) {
                    return pointFMap;
                }
            }
        }

        // Falls back to the detector box corners, converted by Quad.toPointFMap.
        return quad.toPointFMap();
    }

    /**
     * Handles at most one queued item per call and then calls itself for the next, so the queue
     * drains recursively while running stays true.
     */
    public final void processQueue() {
        if (running.get() && !processing.get()) {
            CropData cropData = (CropData) queue.poll();
            if (cropData != null) {
                processing = new AtomicBoolean(true);
                Bitmap bitmap = null;
                Bitmap fittedBitmap = null;
                try {
                    String imagePath = cropData.path;
                    // Corners are found on the fitted bitmap, so they are in its coordinate space
                    // for the given rotation.
                    bitmap = ScanBitmapKt.loadBitmap(imagePath);
                    fittedBitmap = ScanBitmapKt.fitBitmapToRect(bitmap, cropData.rotation, width, height);
                    HashMap<Integer, PointF> corners = detectDocumentCorners(fittedBitmap);
                    boolean empty = corners.isEmpty();
                    HashMap cornerPointsByPage = cropData.cornerPointsByPage;
                    if (empty) {
                        // fall back to the frame inset by the padding
                        HashMap<Integer, PointF> cornerPoints = new HashMap<>();
                        float padding = framePadding;
                        // Keys follow the detected layout: 0 top left, 1 top right, 2 bottom left,
                        // 3 bottom right.
                        cornerPoints.put(0, new PointF(padding, padding));
                        cornerPoints.put(1, new PointF(fittedBitmap.getWidth() - padding, padding));
                        cornerPoints.put(3, new PointF(fittedBitmap.getWidth() - padding, fittedBitmap.getHeight() - padding));
                        cornerPoints.put(2, new PointF(padding, fittedBitmap.getHeight() - padding));
                        // Results are kept per rotation, and only rotation 0 also sets
                        // cornerPoints.
                        cornerPointsByPage.put(cropData.rotation, JsonUtils.toQuad(cornerPoints));
                        if (cropData.rotation == 0) {
                            cropData.cornerPoints = cornerPoints;
                        }
                    } else {
                        cornerPointsByPage.put(cropData.rotation, JsonUtils.toQuad(corners));
                        Objects.toString(cornerPointsByPage.get(Integer.valueOf(cropData.rotation)));
                        if (cropData.rotation == 0) {
                            cropData.cornerPoints = corners;
                        }
                    }
                } finally {
                    // Both bitmaps are recycled and processing is cleared even when loading or
                    // detection throws; the exception then propagates and the recursive call below
                    // is skipped.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (fittedBitmap != null) {
                        fittedBitmap.recycle();
                    }
                    processing = new AtomicBoolean(false);
                }
                processQueue();
            }
        }
    }

    /**
     * Replaces the flag object and, if the new one is true, starts draining the queue.
     */
    public final void setRunning(AtomicBoolean running) {
        this.running = running;
        if (running.get()) {
            processQueue();
        }
    }
}
