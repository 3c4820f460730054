/*
 * Holds the two children of a page layout under a FrameLayout root: the draggable rectangle frame
 * and the zoomable image. The inflate overloads produce the root, and bind finds both children by
 * id. bind throws with the missing view's resource name when either one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.otaliastudios.zoom.ZoomImageView;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.document.page.DraggableRectangleFrameLayout;

/** View binding for layout page: one page of PageFragment, a zoomable image under a draggable selection frame. */
public final class PageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DraggableRectangleFrameLayout rectangleFrame;

    @NonNull
    public final ZoomImageView zoomImage;

    /**
     * Public, so a caller that already holds the views can build the binding without the lookups
     * in bind.
     */
    public PageBinding(@NonNull FrameLayout rootView, @NonNull DraggableRectangleFrameLayout rectangleFrame, @NonNull ZoomImageView zoomImage) {
        this.rootView = rootView;
        this.rectangleFrame = rectangleFrame;
        this.zoomImage = zoomImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so the returned view is the layout root. When asked, it is added to
        // parent afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block to the single throw below, with id
        // naming the view that was not found; only a full set of views reaches the return.
        missingId: {
            id = R.id.rectangle_frame;
            DraggableRectangleFrameLayout rectangleFrame = ViewBindings.findChildViewById(rootView, id);
            if (rectangleFrame == null) {
                break missingId;
            }
            id = R.id.zoom_image;
            ZoomImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
            if (zoomImage == null) {
                break missingId;
            }
            return new PageBinding((FrameLayout) rootView, rectangleFrame, zoomImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
