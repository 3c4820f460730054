package sharedlinks;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;
import mironor.scanner.docs.pdf.R;

public final class LinkBottomSheet {
    public final Activity activity;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function1 onAction;
    public final BottomSheetDialog dialog;

    public LinkBottomSheet(Activity activity, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function1 onAction) {
        this.activity = activity;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onAction = onAction;
        // Built on the activity with the same theme resource id as the bottom sheet in
        // SharedLinksScreen.
        this.dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
    }

    // The flags under the names that the validity picker's OK reads (ClickRouter's last kind), in
    // the constructor's order: a pro user, a link already shared, an editable link.
    public boolean isPro() {
        return firstFlag;
    }

    public boolean isShared() {
        return secondFlag;
    }

    public boolean isEditable() {
        return thirdFlag;
    }
}
