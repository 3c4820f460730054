/*
 * Builds and shows the profile-type bottom sheet on the home screen. When run, it reads the saved
 * user name from the default shared preferences and builds a greeting. It passes the greeting,
 * with the response's options, header and footer text, to a new ProfileBottomSheet. It then
 * inflates the sheet layout, looks up six child views, wraps them in a ProfileSheetBinding, fills
 * the texts and the options list, wires both click listeners and shows the sheet as
 * non-cancelable. If any view is missing, no binding is made and a NullPointerException names the
 * first missing resource.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ProfileTypeAdapter;
import databinding.ProfileSheetBinding;
import app.sheets.ProfileBottomSheet;
import app.sheets.ProfileClickListener;

import java.util.List;

import mironor.scanner.docs.auth.data.entities.ProfileTypeOption;
import mironor.scanner.docs.auth.data.entities.ProfileTypeOptionsResponse;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import app.config.PrefsStore;
import mironor.scanner.docs.pdf.R;

public final class ProfileSheetContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final HomeActivity $activity;
    public final ProfileTypeOptionsResponse $response;
    public final List $profileOptions;

    public ProfileSheetContinuation(HomeActivity receiver, ProfileTypeOptionsResponse response, List profileOptions, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        $activity = receiver;
        this.$response = response;
        this.$profileOptions = profileOptions;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new ProfileSheetContinuation($activity, $response, $profileOptions, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((ProfileSheetContinuation) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        HomeActivity activity = $activity;
        // A missing key yields the empty default, which counts as blank below.
        String string2 = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity.getSharedPrefs().getContext()).getString("userName", "");
        kotlin.jvm.internal.Intrinsics.checkNotNull(string2);
        // Blank means empty or whitespace only, so a stored "  " also falls back to the fixed
        // default name.
        String userName = kotlin.text.StringsKt.isBlank(string2) ? "Papyra User" : string2;
        ProfileTypeOptionsResponse response = $response;
        List<ProfileTypeOption> profileTypeOptions = response.getProfileTypeOptions();
        // The greeting is built here, not in the sheet: a stored name x becomes "Hi, x".
        String string = "Hi, ".concat(userName);
        String headerText = response.getHeaderText();
        String footerText = response.getFooterText();
        PrefsStore sharedPrefs = activity.getSharedPrefs();
        ProfileBottomSheet profileSheet = new ProfileBottomSheet(
                activity, activity,
                profileTypeOptions, $profileOptions, string,
                headerText, footerText,
                sharedPrefs);
        // Registered on the activity before showing; the closing setCancelable and show calls go
        // through getBottomBarListener rather than the local variable.
        activity.setBottomBarListener(profileSheet);
        // Inflated with no parent and not attached; the root only joins the window through
        // setContentView below.
        View view = LayoutInflater.from(profileSheet.getContext()).inflate(R.layout.bottom_sheet_profile_type, null, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name.
        int missingId = R.id.btn_save_proceed_profile;
        Button button = (Button) views.ViewLookup.findChildViewById(R.id.btn_save_proceed_profile, view);
        if (button != null) {
            // missingId is moved on before each lookup, so at the throw it names the lookup that
            // returned null. For example, a missing RecyclerView leaves it at rv_profile_options.
            missingId = R.id.icon_cross_profile;
            ImageView imageView = (ImageView) views.ViewLookup.findChildViewById(R.id.icon_cross_profile, view);
            if (imageView != null) {
                missingId = R.id.rv_profile_options;
                RecyclerView recyclerView = (RecyclerView) views.ViewLookup.findChildViewById(R.id.rv_profile_options, view);
                if (recyclerView != null) {
                    missingId = R.id.text_help_us;
                    TextView footerTextView = (TextView) views.ViewLookup.findChildViewById(R.id.text_help_us, view);
                    if (footerTextView != null) {
                        missingId = R.id.text_user_name;
                        TextView greetingTextView = (TextView) views.ViewLookup.findChildViewById(R.id.text_user_name, view);
                        if (greetingTextView != null) {
                            missingId = R.id.text_what_you_dp;
                            TextView headerTextView = (TextView) views.ViewLookup.findChildViewById(R.id.text_what_you_dp, view);
                            if (headerTextView != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                profileSheet.binding = new ProfileSheetBinding(root, button, imageView, recyclerView,
                                        footerTextView, greetingTextView, headerTextView);
                                profileSheet.setContentView(root);
                                profileSheet.binding.imageView.setVisibility(View.GONE);
                                profileSheet.binding.greetingTextView.setText(profileSheet.userName);
                                profileSheet.binding.headerTextView.setText(profileSheet.headingText);
                                profileSheet.binding.footerTextView.setText(profileSheet.footerText);
                                Context context = profileSheet.getContext();
                                List options = profileSheet.profileOptions;
                                // The adapter gets the sheet itself as a third argument, along
                                // with the options list and context; a LinearLayoutManager then
                                // lays the options out as a vertical list.
                                profileSheet.optionsAdapter = new ProfileTypeAdapter(options, context, profileSheet);
                                profileSheet.binding.recyclerView.setAdapter(profileSheet.optionsAdapter);
                                profileSheet.getContext();
                                LinearLayoutManager manager = new LinearLayoutManager(profileSheet.getContext());
                                profileSheet.binding.recyclerView.setLayoutManager(manager);
                                // One listener class serves both views: kind 0 is attached to the
                                // save button and kind 1 to the close icon.
                                profileSheet.binding.button.setOnClickListener(new ProfileClickListener(profileSheet, 0));
                                profileSheet.binding.imageView.setOnClickListener(new ProfileClickListener(profileSheet, 1));
                                // Made non-cancelable before show, so back presses and outside
                                // taps do not dismiss it.
                                activity.getBottomBarListener().setCancelable(false);
                                activity.getBottomBarListener().show();
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
