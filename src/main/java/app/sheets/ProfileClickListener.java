/*
 * Click handler for ProfileBottomSheet: action 0 saves the selected profile through the home view
 * model and analytics, then closes the profile dialog; any other value cancels the sheet.
 */
package app.sheets;

import android.app.Application;
import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.home2.HomeViewModel;
import kotlin.Pair;
import androidx.preference.PreferenceManager;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileBottomSheet sheet;

    public ProfileClickListener(ProfileBottomSheet profileBottomSheet, int action) {
        this.action = action;
        this.sheet = profileBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ProfileBottomSheet sheet = this.sheet;
        switch (action) {
            case 0: {
                // When no profile has been picked, nothing happens and the sheet stays open.
                String profile = sheet.selectedProfile;
                if (profile != null) {
                    HomeActivity homeActivity = (HomeActivity) sheet.listener;
                    HomeViewModel homeViewModel = homeActivity.getViewModel();
                    PrefsStore sharedPrefs = homeViewModel.sharedPrefs;
                    // Set to false whether or not the user is signed in.
                    sharedPrefs.putBoolean("showProfileBottomSheet", false);
                    Application application = sharedPrefs.application;
                    // Signed-in users update the profile right away; otherwise it is kept for later.
                    if (PreferenceManager.getDefaultSharedPreferences(application).contains("permaTokenAuth")) {
                        // The same profile string is sent as both category and sub-category,
                        // together with the stored permaTokenAuth value.
                        homeViewModel.showProfileBottomSheet(profile, profile, String.valueOf(PreferenceManager.getDefaultSharedPreferences(application).getString("permaTokenAuth", "")));
                    } else {
                        sharedPrefs.putString("showProfileBottomSheetCatValue", profile);
                        sharedPrefs.putString("showProfileBottomSheetSubCatValue", profile);
                    }
                    // Both user properties and both select_item events carry the same value; for
                    // example, picking "student" sets both user_profile and user_profile_sub_cat
                    // to "student".
                    List list = CollectionsKt.listOf(new Pair("user_profile", profile));
                    AnalyticsTracker analyticsUtils = homeViewModel.analyticsUtils;
                    analyticsUtils.setUserProperties(list);
                    analyticsUtils.setUserProperties(CollectionsKt.listOf(new Pair("user_profile_sub_cat", profile)));
                    analyticsUtils.logEvent("select_item", "user_profile_selected_bottom_sheet", profile);
                    analyticsUtils.logEvent("select_item", "user_profile_selected_bottom_sheet_sub_cat", profile);
                    // The dialog closed here is the one HomeActivity returns from
                    // getBottomBarListener, not this listener's sheet; when that call returns
                    // null, nothing is dismissed.
                    ProfileBottomSheet profileDialog = homeActivity.getBottomBarListener();
                    if (profileDialog != null) {
                        profileDialog.dismiss();
                    }
                }
                return;
            }
            default:
                // Unlike dismiss, cancel also fires the dialog's cancel listener before the dialog
                // closes.
                sheet.cancel();
                return;
        }
    }
}
