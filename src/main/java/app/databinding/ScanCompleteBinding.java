package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.core.ui.uniqueComponents.GradientTextView;
import mironor.scanner.docs.pdf.R;

/**
 * View binding of the scan-complete screen (ScanCompleteFragment, which looks its views up and
 * builds it): the ad container and its default image, the two action cards with their texts,
 * image and button, the statement, the four quick actions and the info and caption texts.
 */
public final class ScanCompleteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout firstActionCard;
    @NonNull
    public final ConstraintLayout secondActionCard;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final GradientTextView statementText;
    @NonNull
    public final ImageView defaultAdImage;
    @NonNull
    public final LinearLayout quickAction1;
    @NonNull
    public final LinearLayout quickAction2;
    @NonNull
    public final LinearLayout quickAction3;
    @NonNull
    public final LinearLayout quickAction4;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView captionText;

    public ScanCompleteBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout adContainer,
            @NonNull TextView actionText, @NonNull ConstraintLayout firstActionCard,
            @NonNull ConstraintLayout secondActionCard, @NonNull ImageView actionImage,
            @NonNull TextView secondActionText, @NonNull ImageButton actionButton,
            @NonNull GradientTextView statementText, @NonNull ImageView defaultAdImage,
            @NonNull LinearLayout quickAction1, @NonNull LinearLayout quickAction2,
            @NonNull LinearLayout quickAction3, @NonNull LinearLayout quickAction4,
            @NonNull TextView infoText, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.actionText = actionText;
        this.firstActionCard = firstActionCard;
        this.secondActionCard = secondActionCard;
        this.actionImage = actionImage;
        this.secondActionText = secondActionText;
        this.actionButton = actionButton;
        this.statementText = statementText;
        this.defaultAdImage = defaultAdImage;
        this.quickAction1 = quickAction1;
        this.quickAction2 = quickAction2;
        this.quickAction3 = quickAction3;
        this.quickAction4 = quickAction4;
        this.infoText = infoText;
        this.captionText = captionText;
    }

    // The document card that ScanCompleteLambda fills (name, page count, size, first-page thumbnail),
    // looked up by id in the layout (which must hold these ids).
    public TextView getDocumentName() {
        return rootView.findViewById(R.id.documentName);
    }

    public TextView getPageCount() {
        return rootView.findViewById(R.id.pageCount);
    }

    public TextView getDocumentSize() {
        return rootView.findViewById(R.id.documentSize);
    }

    public ImageView getThumbnail() {
        return rootView.findViewById(R.id.thumbnail);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
