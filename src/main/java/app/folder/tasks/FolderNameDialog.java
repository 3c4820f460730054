package app.folder.tasks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.databinding.ActionBarBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import mironor.scanner.docs.pdf.R;

/**
 * Bottom sheet for entering a folder name. Callers use the binding only while the sheet is open.
 */
public final class FolderNameDialog extends BottomSheetDialog {
    public static final int defaultValue = 0;
    public ActionBarBinding binding;
    public final String title;
    public final String nameToDisplay;
    public final FragmentActivity activity;
    public final Function2 callback;
    public final CoroutineScope scope;
    public final boolean isRename;

    public FolderNameDialog(String title, FragmentActivity activity, Function2 callback, LifecycleCoroutineScope scope, String nameToBeDisplayed, boolean isRename) {
        super(activity, R.style.DocumentBottomSheetTheme);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only activity and nameToBeDisplayed are checked; title and callback may be null.
        Intrinsics.checkNotNullParameter(nameToBeDisplayed, "nameToBeDisplayed");
        this.title = title;
        this.activity = activity;
        this.callback = callback;
        this.scope = scope;
        this.nameToDisplay = nameToBeDisplayed;
        this.isRename = isRename;
    }

    /**
     * Shows the name field with the current name; the save button renames (the name as typed) or,
     * for a new folder, adds it when the name has 1 to 49 characters (FolderDialogClickListener).
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarBinding sheetBinding = ActionBarBinding.inflate(getLayoutInflater());
        this.binding = sheetBinding;
        setContentView(sheetBinding.getRoot());
        sheetBinding.nameInput.setText(this.nameToDisplay);
        // The counter of the 50 allowed characters and the save button's state follow the text.
        sheetBinding.nameInput.addTextChangedListener(new app.cloud.signin.SwitchingTextWatcher(this, 5));
        sheetBinding.saveButton.setOnClickListener(new FolderDialogClickListener(this, this.isRename ? 0 : 3));
    }

    @Override
    public final void dismiss() {
        // After this, binding is null, so click handlers must read the input first.
        super.dismiss();
        this.binding = null;
    }
}
