/*
 * Bottom sheet for picking a user profile on the home screen, built from an option list, a
 * sub-category list and three display strings. ProfileClickListener reads its selectedProfile and
 * listener to save the choice.
 */
package app.sheets;

import databinding.ProfileSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.config.PrefsStore;
import app.home3.BillingDialogHost;
import androidx.recyclerview.widget.RecyclerView;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.R;

public final class ProfileBottomSheet extends BottomSheetDialog {
    public RecyclerView.Adapter optionsAdapter;
    /** The sheet's views, set by the home screen's profile sheet set-up (ProfileSheetContinuation). */
    public ProfileSheetBinding binding;
    /**
     * Null until an option is picked; while it is null, the confirm button in ProfileClickListener
     * does nothing.
     */
    public String selectedProfile;
    public BillingDialogHost billingDialogHost;
    /**
     * ProfileClickListener casts this back to HomeActivity, so it must be one.
     */
    public final ProfileSelectionListener listener;
    public final List profileOptions;
    public final List subCategories;
    public final String userName;
    public final String headingText;
    public final String footerText;

    public ProfileBottomSheet(HomeActivity homeActivity, HomeActivity homeActivity2, List list, List list2, String str, String str2, String str3, PrefsStore prefsStore) {
        super(homeActivity, R.style.DocumentBottomSheetTheme);
        this.listener = homeActivity2;
        this.profileOptions = list;
        this.subCategories = list2;
        this.userName = str;
        this.headingText = str2;
        this.footerText = str3;
    }
}
