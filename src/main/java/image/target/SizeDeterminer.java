package image.target;

import utils.MiscUtils;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Works out a view's usable size and holds pending size callbacks until both dimensions are known.
 */
public final class SizeDeterminer {
    public static Integer maxDisplayLength;

    public final ArrayList callbacks = new ArrayList();

    public final View view;

    public PreDrawListener preDrawListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * Determines the view's width or height, in pixels, based on the layout parameters and
     * the view's actual width or height.
     *
     * @param viewSize         The actual width or height of the view in pixels
     * @param paramSize        The layout parameters width or height of the view, possibly
     *                         {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT} or
     *                         {@link android.view.ViewGroup.LayoutParams#MATCH_PARENT}
     * @param paddingSize      The padding along the current axis in pixels.
     */
    public final int calculateDimension(int viewSize, int paramSize, int paddingSize) {
        // Example: a 200px param with 10+10 padding gives 180. MATCH_PARENT (-1) or WRAP_CONTENT
        // (-2) go negative and fall through to the measured size.
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        View view = this.view;
        // A laid-out view with WRAP_CONTENT and no size falls back to the display's longer side.
        // Any other case returns 0, meaning not ready yet.
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            Log.isLoggable("CustomViewTarget", Log.INFO);
            Context context = view.getContext();
            // Cached in a static for the whole process. Taking the longer side keeps the value
            // valid in either orientation.
            if (maxDisplayLength == null) {
                Object service = context.getSystemService("window");
                MiscUtils.requireNotNullWithMessage(service, "Argument must not be null");
                Display display = ((WindowManager)service).getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);

                Integer length = Math.max(point.x, point.y);
                maxDisplayLength = length;
            }

            return maxDisplayLength;
        } else {
            return 0;
        }
    }
}
