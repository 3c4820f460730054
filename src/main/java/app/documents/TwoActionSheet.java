package app.documents;

import app.databinding.TwoActionSheetBinding;
import app.util.function.Action;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import mironor.scanner.docs.core.ui.BaseActivity;

public final class TwoActionSheet extends BottomSheetDialog {
    public static final int DEFAULT_FLAGS;
    public TwoActionSheetBinding binding;
    public final Action onPrimary;
    public final Action onSecondary;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The first CrossPosition becomes onPrimary and the second onSecondary. Only the activity is
     * null-checked; both actions are stored as given.
     */
    public TwoActionSheet(BaseActivity baseActivity, CrossPosition crossPosition, CrossPosition crossPosition2) {
        super(baseActivity, 2132083099);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.onPrimary = crossPosition;
        this.onSecondary = crossPosition2;
    }
}
