package app.document.actions;

import androidx.activity.ComponentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ToolSheetBinding;
import app.di.PlanRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import mironor.scanner.docs.pdf.R;

public final class PhoneSelectDialog extends BottomSheetDialog {
    public final Function0 primaryClickAction;
    public final Function0 phoneSelectAction;
    public final String toolName;
    public final ComponentActivity activity;
    public PlanRepository planRepository;
    /**
     * Not set by the constructor, so it is null until assigned; SetTextCoroutine's null check
     * fails if it runs first.
     */
    public ToolSheetBinding toolBinding;

    public PhoneSelectDialog(Function0 primaryClickAction, Function0 phoneSelectClickAction, String toolName, ComponentActivity activity) {
        super(activity, R.style.DocumentBottomSheetTheme);
        // Only these three arguments are checked, and a null throws before any field is set;
        // primaryClickAction is stored unchecked.
        Intrinsics.checkNotNullParameter(phoneSelectClickAction, "phoneSelectClickAction");
        Intrinsics.checkNotNullParameter(toolName, "toolName");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.primaryClickAction = primaryClickAction;
        this.phoneSelectAction = phoneSelectClickAction;
        this.toolName = toolName;
        this.activity = activity;
    }
}
