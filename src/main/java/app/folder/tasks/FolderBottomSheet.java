/*
 * A Material bottom sheet dialog styled with DocumentBottomSheetTheme that stores a no-argument
 * callback for DialogClickListener to run. The activity is checked for null, and the action is
 * stored exactly as given.
 */
package app.folder.tasks;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;

public final class FolderBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public static final int DEFAULT_MODE = 0;
    public final kotlin.jvm.functions.Function0 callback;

    public FolderBottomSheet(FolderActivity activity, kotlin.jvm.functions.Function0 action) {
        super(activity, R.style.DocumentBottomSheetTheme);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.callback = action;
    }
}
