package app.document.actions;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ItemBinding;
import app.di.PlanRepository;
import app.folder.cache.CachedFolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet for picking a PDF tool; ToolSheetClickListener reports the pick through
 * onToolPicked and a plain close through onCancel.
 */
public final class ToolSheetDialog extends BottomSheetDialog {
    /** The class's companion read that the click listener makes before showing the sheet. */
    public static final int classInit = 0;
    public static final int DEFAULT_SELECTION = 0;
    public final Activity activity;
    public ItemBinding binding;
    public final CachedFolder folder;
    public final Function0 onCancel;
    public final Function1 onToolPicked;
    public final PlanRepository toolList;

    public ToolSheetDialog(FragmentActivity fragmentActivity, Function1 function1, Function0 action, PlanRepository planRepository, CachedFolder cachedFolder) {
        super(fragmentActivity, 2132082987);
        this.activity = fragmentActivity;
        this.onToolPicked = function1;
        this.onCancel = action;
        this.toolList = planRepository;
        this.folder = cachedFolder;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cleared after the sheet closes; cancel also reaches this override through dismiss, so
        // binding is null after either path.
        this.binding = null;
    }
}
