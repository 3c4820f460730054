package bindings;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.zoom.ZoomImageView;

/**
 * View binding of activity_preview: the full-screen zoomable image and its close button. kind
 * tells which of the shared binding shapes the screen built it as.
 */
public final class ActivityPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton ibClose;
    public final ZoomImageView ivPreview;
    public final int kind;

    public ActivityPreviewBinding(ConstraintLayout root, ImageButton ibClose, ZoomImageView ivPreview, int kind) {
        this.root = root;
        this.ibClose = ibClose;
        this.ivPreview = ivPreview;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
