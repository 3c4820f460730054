/*
 * Gives the signature editor typed access to its inflated views. inflate builds the tree and can
 * attach it to a parent, and bind passes the root to the private constructor. The constructor
 * finds the top-level views by id and wraps each included item or panel in a small holder.
 * ToolItem, OptionItem and ColorPanel each look up their children from their own root, so child
 * ids repeated across the tools or the options resolve to the right item. All lookups happen once,
 * at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.naz013.colorslider.ColorSlider;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of activity_image_editing, the signature editor (ImageEditingActivity): the page
 * image with the overlay container above it, the three ways to add a signature (photo, draw,
 * recent), the edit tools (add, crop, rotate, colour, done), the rotation seek bar with its label
 * and the colour panel.
 */
public final class ImageEditingBinding implements ViewBinding {

    /** One edit tool (item_image_edit_tool): icon over label. */
    public static final class ToolItem implements ViewBinding {
        @NonNull public final View root;
        @NonNull public final ImageView icon;
        @NonNull public final TextView label;

        /**
         * Searches only below this tool's root, because every ToolItem looks up the same two ids;
         * a search from the screen root would return the first tool's icon and label for all of
         * them.
         */
        private ToolItem(@NonNull View root) {
            this.root = root;
            this.icon = root.findViewById(R.id.editToolIcon);
            this.label = root.findViewById(R.id.editToolLabel);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    /** One way to add a signature (item_signature_option): picture over title. */
    public static final class OptionItem implements ViewBinding {
        @NonNull public final View root;
        @NonNull public final ImageView image;
        @NonNull public final TextView title;

        /**
         * This is scoped the same way as ToolItem: the three options look up the same image and
         * title ids, each under its own root.
         */
        private OptionItem(@NonNull View root) {
            this.root = root;
            this.image = root.findViewById(R.id.signatureOptionImage);
            this.title = root.findViewById(R.id.signatureOptionTitle);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The colour panel (layout_signature_color): swatches, brightness and the apply button. */
    public static final class ColorPanel implements ViewBinding {
        @NonNull public final View root;
        @NonNull public final ColorSlider colorSlider;
        @NonNull public final SeekBar seekbarBrightness;
        @NonNull public final CardView cardApply;
        @NonNull public final ImageView ivApply;

        /**
         * The swatches, brightness bar and apply button are looked up under the panel root, not
         * the screen root.
         */
        private ColorPanel(@NonNull View root) {
            this.root = root;
            this.colorSlider = root.findViewById(R.id.signatureColorSlider);
            this.seekbarBrightness = root.findViewById(R.id.signatureBrightness);
            this.cardApply = root.findViewById(R.id.signatureColorApply);
            this.ivApply = root.findViewById(R.id.signatureColorApplyIcon);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView ivImage;
    @NonNull public final FrameLayout layoutContainer;
    @NonNull public final LinearLayout layoutAddOptions;
    @NonNull public final LinearLayout layoutEditTools;
    @NonNull public final SeekBar seekbarRotation;
    @NonNull public final TextView tvRotation;
    @NonNull public final ColorPanel layoutColor;
    @NonNull public final OptionItem itemPhotoOfSignature;
    @NonNull public final OptionItem itemDraw;
    @NonNull public final OptionItem itemRecentSignatures;
    @NonNull public final ToolItem itemAdd;
    @NonNull public final ToolItem itemCrop;
    @NonNull public final ToolItem itemRotate;
    @NonNull public final ToolItem itemEnhance;
    @NonNull public final ToolItem itemDone;

    /**
     * Top-level views are found from the screen root, and each holder then receives the root of
     * its own include and searches within it.
     */
    private ImageEditingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivImage = rootView.findViewById(R.id.signaturePageImage);
        this.layoutContainer = rootView.findViewById(R.id.signatureOverlayContainer);
        this.layoutAddOptions = rootView.findViewById(R.id.signatureAddOptions);
        this.layoutEditTools = rootView.findViewById(R.id.signatureEditTools);
        this.seekbarRotation = rootView.findViewById(R.id.signatureRotationSeekBar);
        this.tvRotation = rootView.findViewById(R.id.signatureRotationValue);
        // layoutColor is the ColorPanel holder, not a View; the panel's view is its root field,
        // found as signatureColorPanel.
        this.layoutColor = new ColorPanel(rootView.findViewById(R.id.signatureColorPanel));
        this.itemPhotoOfSignature = new OptionItem(rootView.findViewById(R.id.item_photo_of_signature));
        this.itemDraw = new OptionItem(rootView.findViewById(R.id.item_draw));
        this.itemRecentSignatures = new OptionItem(rootView.findViewById(R.id.item_recent_signatures));
        this.itemAdd = new ToolItem(rootView.findViewById(R.id.item_add));
        this.itemCrop = new ToolItem(rootView.findViewById(R.id.item_crop));
        this.itemRotate = new ToolItem(rootView.findViewById(R.id.item_rotate));
        this.itemEnhance = new ToolItem(rootView.findViewById(R.id.item_enhance));
        this.itemDone = new ToolItem(rootView.findViewById(R.id.item_done));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageEditingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater creates no parent-specific layout params for the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and the attaching is done by the next lines;
        // when attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_image_editing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageEditingBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // a ClassCastException.
        return new ImageEditingBinding((ConstraintLayout) rootView);
    }
}
