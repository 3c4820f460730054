/*
 * Holds the five views of one size row, looked up by id once when the holder is created so each
 * bind can reuse them.
 */
package passportphoto.sheets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.passportphoto.R;

public final class PhotoSizeViewHolder extends RecyclerView.ViewHolder {
    public final TextView appliedSizeText;
    public final ConstraintLayout itemRoot;
    public final ImageView profileImage;
    public final RadioButton selectionRadio;
    public final TextView standardSizeText;

    /**
     * Each cast assumes the layout's view type, so a mismatch throws ClassCastException here, and
     * an id missing from the layout leaves its field null.
     */
    public PhotoSizeViewHolder(View view) {
        super(view);
        this.standardSizeText = (TextView) view.findViewById(R.id.text_standard_size);
        this.appliedSizeText = (TextView) view.findViewById(R.id.text_size_applied);
        this.profileImage = (ImageView) view.findViewById(R.id.image_profile);
        this.itemRoot = (ConstraintLayout) view.findViewById(R.id.rootItemView);
        this.selectionRadio = (RadioButton) view.findViewById(R.id.radio_button);
    }
}
