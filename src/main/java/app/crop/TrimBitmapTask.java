/*
 * Coroutine body that scans the bitmap inward from each of its four edges, column by column from
 * the left and right and row by row from the top and bottom, for the first line holding a pixel
 * that differs from backgroundColor, then returns a new bitmap cut to those limits. Each scan
 * stops at the first differing pixel it meets. It never suspends; invoke builds a fresh instance
 * on the given continuation and runs it at once.
 */
package app.crop;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class TrimBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap bitmap;
    public final int backgroundColor;

    public TrimBitmapTask(
            Bitmap bitmap, int backgroundColor, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrimBitmapTask(this.bitmap, this.backgroundColor, continuation);
    }

    // Crops away the outer rows and columns that contain only the background colour.
    @Override
    public final Object invokeSuspend(Object result) {
        int left;
        int top;
        int right;
        int bottom;
        int color;
        boolean found;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Bitmap source = this.bitmap;
        int width = source.getWidth();
        int column = 0;
        while (true) {
            // color is set here on the first pass and reused by the three later scans.
            color = this.backgroundColor;
            if (column >= width) {
                // If every column matches the background, left falls back to 0; top does the same
                // below.
                left = 0;
                break;
            }
            int height = source.getHeight();
            int y = 0;
            while (true) {
                if (y >= height) {
                    found = false;
                    break;
                }
                // Pixels are compared as exact ARGB ints, so a pixel differing only in alpha or by
                // one unit of one channel counts as content.
                if (source.getPixel(column, y) != color) {
                    found = true;
                    break;
                }
                y++;
            }
            if (found) {
                left = column;
                break;
            }
            column++;
        }
        int rowCount = source.getHeight();
        int row = 0;
        while (true) {
            if (row >= rowCount) {
                top = 0;
                break;
            }
            int rowWidth = source.getWidth();
            int x = 0;
            while (true) {
                if (x >= rowWidth) {
                    found = false;
                    break;
                }
                if (source.getPixel(x, row) != color) {
                    found = true;
                    break;
                }
                x++;
            }
            if (found) {
                top = row;
                break;
            }
            row++;
        }
        // right and bottom start at the last index, so an all-background bitmap keeps its full
        // size: a 4 by 3 bitmap gives left 0, top 0, right 3, bottom 2.
        right = source.getWidth() - 1;
        int lastColumn = right;
        while (-1 < lastColumn) {
            int columnHeight = source.getHeight();
            int y = 0;
            while (true) {
                if (y >= columnHeight) {
                    found = false;
                    break;
                }
                if (source.getPixel(lastColumn, y) != color) {
                    found = true;
                    break;
                }
                y++;
            }
            if (found) {
                right = lastColumn;
                break;
            }
            lastColumn--;
        }
        bottom = source.getHeight() - 1;
        int lastRow = bottom;
        while (-1 < lastRow) {
            int rowWidth = source.getWidth();
            int x = 0;
            while (true) {
                if (x >= rowWidth) {
                    found = false;
                    break;
                }
                if (source.getPixel(x, lastRow) != color) {
                    found = true;
                    break;
                }
                x++;
            }
            if (found) {
                bottom = lastRow;
                break;
            }
            lastRow--;
        }
        // Bounds are inclusive, hence the + 1. Example: a 5 by 5 bitmap whose only content pixel
        // is at (2, 3) yields left 2, top 3, right 2, bottom 3 and a 1 by 1 result.
        Bitmap trimmed = Bitmap.createBitmap(source, left, top, (right - left) + 1, (bottom - top) + 1);
        return trimmed;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TrimBitmapTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
