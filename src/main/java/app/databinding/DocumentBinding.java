package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The document screen's binding (DocumentActivity builds it by hand from its layout, in this
 * constructor's order). The header tools are toolBar, the bottom selection actions selectionBar,
 * the page list pageList.
 */
public final class DocumentBinding implements ViewBinding {
    @NonNull private final RelativeLayout root;
    @NonNull public final CardView cvBottom;
    @NonNull public final FrameLayout flContainer;
    @NonNull public final FragmentContainerView fcvScanComplete;
    /** The scan-complete screen's container under the name the completion actions use. */
    @NonNull public final FragmentContainerView completionContainer;
    @NonNull public final ConstraintLayout mironorAiBtn;
    @NonNull public final LinearPairBinding toolBar;
    @NonNull public final SingleLinearBinding selectionBar;
    @NonNull public final LinearLayout llBanner;
    @NonNull public final LinearLayout llNudgeContainer;
    @NonNull public final LinearLayout llInfo;
    @NonNull public final LinearLayout llExtra;
    @NonNull public final RelativeLayout rlContent;
    @NonNull public final LinearLayout llAction;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final RecyclerView pageList;
    @NonNull public final TextView tvBannerAction;
    @NonNull public final TextView tvMessage;
    @NonNull public final TextView tvInfo;
    @NonNull public final TextView tvAction;
    @NonNull public final TextView tvStatus;
    @NonNull public final View dividerTop;
    @NonNull public final View dividerCenter;
    @NonNull public final View dividerBottom;

    public DocumentBinding(@NonNull RelativeLayout root, @NonNull CardView cvBottom, @NonNull FrameLayout flContainer,
            @NonNull FragmentContainerView fcvScanComplete, @NonNull ConstraintLayout mironorAiBtn,
            @NonNull LinearPairBinding toolBar, @NonNull SingleLinearBinding selectionBar, @NonNull LinearLayout llBanner,
            @NonNull LinearLayout llNudgeContainer, @NonNull LinearLayout llInfo, @NonNull LinearLayout llExtra,
            @NonNull RelativeLayout rlContent, @NonNull LinearLayout llAction, @NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView pageList, @NonNull TextView tvBannerAction, @NonNull TextView tvMessage,
            @NonNull TextView tvInfo, @NonNull TextView tvAction, @NonNull TextView tvStatus, @NonNull View dividerTop,
            @NonNull View dividerCenter, @NonNull View dividerBottom) {
        this.root = root;
        this.cvBottom = cvBottom;
        this.flContainer = flContainer;
        this.fcvScanComplete = fcvScanComplete;
        this.completionContainer = fcvScanComplete;
        this.mironorAiBtn = mironorAiBtn;
        this.toolBar = toolBar;
        this.selectionBar = selectionBar;
        this.llBanner = llBanner;
        this.llNudgeContainer = llNudgeContainer;
        this.llInfo = llInfo;
        this.llExtra = llExtra;
        this.rlContent = rlContent;
        this.llAction = llAction;
        this.rootLayout = rootLayout;
        this.pageList = pageList;
        this.tvBannerAction = tvBannerAction;
        this.tvMessage = tvMessage;
        this.tvInfo = tvInfo;
        this.tvAction = tvAction;
        this.tvStatus = tvStatus;
        this.dividerTop = dividerTop;
        this.dividerCenter = dividerCenter;
        this.dividerBottom = dividerBottom;
        this.nudgeClose = llNudgeContainer.findViewById(mironor.scanner.docs.pdf.R.id.nudgeClose);
    }

    /** The nudge's close button, inside the nudge container (the click listener hides it). */
    public final View nudgeClose;

    // The layout's progress view (kept out of the constructor, looked up on the root): the screen's
    // progress bar and its loading overlay.
    public View getProgressBar() {
        return root.findViewById(mironor.scanner.docs.pdf.R.id.progress);
    }

    public View getLoadingOverlay() {
        return root.findViewById(mironor.scanner.docs.pdf.R.id.progress);
    }

    // The password row of a locked document (looked up on the root like the progress view): the
    // row, its masked password and the show/hide toggle (DocumentListener, ClickRouter 26).
    public View getPasswordContainer() {
        return root.findViewById(mironor.scanner.docs.pdf.R.id.passwordContainer);
    }

    public TextView getTvPassword() {
        return root.findViewById(mironor.scanner.docs.pdf.R.id.tvPassword);
    }

    public TextView getPasswordText() {
        return getTvPassword();
    }

    public TextView getTvShowPassword() {
        return root.findViewById(mironor.scanner.docs.pdf.R.id.tvShowPassword);
    }

    public TextView getPasswordReveal() {
        return getTvShowPassword();
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
