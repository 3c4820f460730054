package app.documents;

import app.databinding.TwoActionSheetBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import mironor.scanner.docs.core.ui.BaseActivity;

public final class TwoActionSheet extends BottomSheetDialog {
    public static final int DEFAULT_FLAGS;
    public TwoActionSheetBinding binding;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The first CrossPosition becomes onPrimary and the second onSecondary. Only the activity is
     * null-checked; both actions are stored as given.
     */
    public TwoActionSheet(BaseActivity baseActivity, Function0 crossPosition, Function0 crossPosition2) {
        super(baseActivity, 2132083099);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.onPrimary = crossPosition;
        this.onSecondary = crossPosition2;
    }

    /** Makes the sheet for the activity with its two actions and shows it. */
    public static void show(BaseActivity activity, Function0 onPrimary, Function0 onSecondary) {
        new TwoActionSheet(activity, onPrimary, onSecondary).show();
    }
}
