/*
 * Holds the profile screen's root and sixteen child views, found by id in bind. They are stored
 * under descriptive names and, for nine of them, also under short alias fields. The inflate
 * overloads inflate activity_profile and pass its root to bind, which casts the root and hands
 * each view to the private constructor by position. Every field is final and set once, so a
 * binding reflects the views present at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * Binding of activity_profile (ProfileActivity): the user's name and storage, the plan card, the
 * container of the profile's element groups, the settings rows and the loading overlay.
 */
public final class ProfileBinding implements ViewBinding {
    /**
     * Same object as rootLayout; getRoot returns this one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The screen's root, where its snackbars show. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvStorageUsed;

    @NonNull
    public final TextView tvMyPlan;

    @NonNull
    public final TextView tvPlanActiveUntil;

    @NonNull
    public final TextView tvBackedUpDocs;

    /** Shown beside the plan button while the plan is due for renewal. */
    @NonNull
    public final TextView renewBadge;

    @NonNull
    public final Button btnPlan;

    @NonNull
    public final TextView planDetails;

    /** The profile's element groups are added here. */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView setAddressButton;

    @NonNull
    public final SwitchCompat cloudAutoBackupSwitch;

    @NonNull
    public final TextView cloudSyncBtn;

    @NonNull
    public final TextView rateUs;

    @NonNull
    public final TextView sharePrompt;

    @NonNull
    public final TextView tnc;

    @NonNull
    public final FrameLayout loadingLayout;

    // The same views under the names that ProfileStateObserver reads them by (the first commit's
    // binding field names): a my plan, c renew badge, d plan details, g plan button, i container,
    // j loading overlay, k user name, m backed-up documents, o plan active until.
    @NonNull
    public final TextView a, c, d, k, m, o;

    @NonNull
    public final Button g;

    @NonNull
    public final LinearLayout i;

    @NonNull
    public final FrameLayout j;

    /**
     * Private, so callers go through bind or inflate.
     */
    private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUserName,
            @NonNull TextView tvStorageUsed, @NonNull TextView tvMyPlan, @NonNull TextView tvPlanActiveUntil,
            @NonNull TextView tvBackedUpDocs, @NonNull TextView renewBadge, @NonNull Button btnPlan,
            @NonNull TextView planDetails, @NonNull LinearLayout container, @NonNull TextView setAddressButton,
            @NonNull SwitchCompat cloudAutoBackupSwitch, @NonNull TextView cloudSyncBtn, @NonNull TextView rateUs,
            @NonNull TextView sharePrompt, @NonNull TextView tnc, @NonNull FrameLayout loadingLayout) {
        this.rootView = rootView;
        // rootLayout is the root object itself, not a child found by id.
        this.rootLayout = rootView;
        this.tvUserName = tvUserName;
        this.tvStorageUsed = tvStorageUsed;
        this.tvMyPlan = tvMyPlan;
        this.tvPlanActiveUntil = tvPlanActiveUntil;
        this.tvBackedUpDocs = tvBackedUpDocs;
        this.renewBadge = renewBadge;
        this.btnPlan = btnPlan;
        this.planDetails = planDetails;
        this.container = container;
        this.setAddressButton = setAddressButton;
        this.cloudAutoBackupSwitch = cloudAutoBackupSwitch;
        this.cloudSyncBtn = cloudSyncBtn;
        this.rateUs = rateUs;
        this.sharePrompt = sharePrompt;
        this.tnc = tnc;
        this.loadingLayout = loadingLayout;
        // Each alias is assigned the same object as its descriptive field, so a change made
        // through either name affects the one view. When a constructor parameter changes, its
        // alias must be reassigned to match.
        this.a = tvMyPlan;
        this.c = renewBadge;
        this.d = planDetails;
        this.g = btnPlan;
        this.i = container;
        this.j = loadingLayout;
        this.k = tvUserName;
        this.m = tvBackedUpDocs;
        this.o = tvPlanActiveUntil;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and is not attached.
     */
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attach as false makes the inflater return the layout root, which bind needs. The
        // root is then added by hand, and that step requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View root) {
        // Views are matched to fields by argument position, not by id name.
        // profile_upgrade_account fills setAddressButton, profile_renew_plan fills cloudSyncBtn,
        // profile_restore_data fills rateUs, profile_my_plan_details fills sharePrompt and
        // profile_sign_out fills tnc. Reordering these lookups or the constructor's parameters
        // changes which view each field holds.
        return new ProfileBinding((ConstraintLayout) root,
                root.<TextView>findViewById(R.id.profile_user_name),
                root.<TextView>findViewById(R.id.profile_storage_used),
                root.<TextView>findViewById(R.id.profile_my_plan),
                root.<TextView>findViewById(R.id.profile_plan_active_until),
                root.<TextView>findViewById(R.id.profile_backed_up_docs),
                root.<TextView>findViewById(R.id.profile_renew_badge),
                root.<Button>findViewById(R.id.profile_plan_button),
                root.<TextView>findViewById(R.id.profile_plan_details),
                root.<LinearLayout>findViewById(R.id.profile_container),
                root.<TextView>findViewById(R.id.profile_upgrade_account),
                root.<SwitchCompat>findViewById(R.id.profile_cloud_auto_backup),
                root.<TextView>findViewById(R.id.profile_renew_plan),
                root.<TextView>findViewById(R.id.profile_restore_data),
                root.<TextView>findViewById(R.id.profile_my_plan_details),
                root.<TextView>findViewById(R.id.profile_sign_out),
                root.<FrameLayout>findViewById(R.id.profile_loading));
    }
}
