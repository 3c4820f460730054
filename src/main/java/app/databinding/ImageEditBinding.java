/*
 * Holds the views of one movable draw-tool box after they are found once by id. inflate creates
 * the view tree and passes it to bind, which looks up the container, the image and the four
 * handles under the given root and hands them to the private constructor. The constructor also
 * stores three of them a second time under other names, so both sets of names point at the same
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of image_edit: a movable box of the draw tool, its content inside its container and the
 * four corner handles.
 */
public final class ImageEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout sbvImageContainer;
    @NonNull
    public final ImageView sbvImage;
    @NonNull
    public final ImageView topLeftHandle;
    @NonNull
    public final ImageView topRightHandle;
    @NonNull
    public final ImageView bottomLeftHandle;
    @NonNull
    public final ImageView bottomRightHandle;
    /** The names the resize handlers (app.callbacks.SwitchTask) use: the frame and the bottom handle. */
    @NonNull
    public final RelativeLayout contentFrame;
    @NonNull
    public final ImageView bottomHandle;
    @NonNull
    public final ImageView imageView;

    private ImageEditBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout sbvImageContainer, @NonNull ImageView sbvImage,
            @NonNull ImageView topLeftHandle, @NonNull ImageView topRightHandle,
            @NonNull ImageView bottomLeftHandle, @NonNull ImageView bottomRightHandle) {
        this.rootView = rootView;
        this.sbvImageContainer = sbvImageContainer;
        this.sbvImage = sbvImage;
        this.topLeftHandle = topLeftHandle;
        this.topRightHandle = topRightHandle;
        this.bottomLeftHandle = bottomLeftHandle;
        this.bottomRightHandle = bottomRightHandle;
        // contentFrame, bottomHandle and imageView are aliases holding the same instances as
        // sbvImageContainer, bottomRightHandle and sbvImage, so a change through either name
        // affects the same view.
        this.contentFrame = sbvImageContainer;
        this.bottomHandle = bottomRightHandle;
        this.imageView = sbvImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent's type and leaves the attach step to the next lines; when attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageEditBinding bind(@NonNull View rootView) {
        // The lookups search only below rootView, so several boxes inflated into one screen each
        // bind their own handles; the cast requires the layout root to be a RelativeLayout.
        return new ImageEditBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.sbvImageContainer),
                rootView.findViewById(R.id.sbvImage),
                rootView.findViewById(R.id.topLeftHandle),
                rootView.findViewById(R.id.topRightHandle),
                rootView.findViewById(R.id.bottomLeftHandle),
                rootView.findViewById(R.id.bottomRightHandle));
    }
}
