/*
 * Inflates the card-orientation layout and finds each of its views by id in one pass, so callers
 * reach them through final fields. inflate is the only way to build one: it passes the inflated
 * root to the private constructor, which does every lookup. The horizontal and vertical image
 * pairs are both found up front, whichever arrangement is on screen, so changing the arrangement
 * needs no second inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.scanner.R;

/**
 * View binding of activity_card_orientation: the two sides of a scanned ID card laid out side by
 * side (horizontal) or one above the other (vertical), and the controls that rotate, zoom and
 * re-lay them before the card is saved.
 */
public final class CardOrientationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout llHorizontalLayout;
    public final LinearLayout llVerticalLayout;
    public final LinearLayout llBottomLayout;
    public final ImageView ivHzFront;
    public final ImageView ivHzBack;
    public final ImageView ivVrFront;
    public final ImageView ivVrBack;
    public final CardView frontCard;
    public final CardView backCard;
    public final ImageView frontImage;
    public final ImageView backImage;
    public final TextView tvBack;
    public final TextView tvRotate;
    public final TextView tvLayout;
    public final TextView tvRotateFront;
    public final TextView tvRotateBack;
    public final TextView tvZoom;
    public final TextView tvDone;
    public final TextView tvLabel;
    public final SeekBar sbZoom;
    public final Button btnDone;

    /**
     * Each lookup searches the whole tree under root. An id the layout lacks leaves its field null
     * instead of failing here, so the problem only shows up when that field is first used.
     */
    private CardOrientationBinding(ConstraintLayout root) {
        this.root = root;
        // Containers of the two arrangements: the front and back side by side, or one above the
        // other.
        this.llHorizontalLayout = root.findViewById(R.id.llHorizontalLayout);
        this.llVerticalLayout = root.findViewById(R.id.llVerticalLayout);
        this.llBottomLayout = root.findViewById(R.id.llBottomLayout);
        this.ivHzFront = root.findViewById(R.id.ivHzFront);
        this.ivHzBack = root.findViewById(R.id.ivHzBack);
        this.ivVrFront = root.findViewById(R.id.ivVrFront);
        this.ivVrBack = root.findViewById(R.id.ivVrBack);
        this.frontCard = root.findViewById(R.id.frontCard);
        this.backCard = root.findViewById(R.id.backCard);
        this.frontImage = root.findViewById(R.id.frontImage);
        this.backImage = root.findViewById(R.id.backImage);
        this.tvBack = root.findViewById(R.id.tvBack);
        this.tvRotate = root.findViewById(R.id.tvRotate);
        this.tvLayout = root.findViewById(R.id.tvLayout);
        this.tvRotateFront = root.findViewById(R.id.tvRotateFront);
        this.tvRotateBack = root.findViewById(R.id.tvRotateBack);
        this.tvZoom = root.findViewById(R.id.tvZoom);
        this.tvDone = root.findViewById(R.id.tvDone);
        this.tvLabel = root.findViewById(R.id.tvLabel);
        this.sbZoom = root.findViewById(R.id.sbZoom);
        this.btnDone = root.findViewById(R.id.btnDone);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CardOrientationBinding inflate(LayoutInflater inflater) {
        // The cast throws if the layout's root is not a ConstraintLayout. With a null parent, the
        // root's layout_ attributes are not applied until a caller adds it to a container.
        return new CardOrientationBinding((ConstraintLayout) inflater.inflate(R.layout.activity_card_orientation, null, false));
    }
}
