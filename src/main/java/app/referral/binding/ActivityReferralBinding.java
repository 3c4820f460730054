/*
 * Binds the referral activity layout. It finds the layout's one required child, a
 * FragmentContainerView with id nav_host_fragment, and keeps it with the root ConstraintLayout.
 * Both inflate overloads end in bind, so an instance exists only after that lookup succeeds.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import mironor.scanner.docs.referral.R;

public final class ActivityReferralBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView navHostFragment;

    /**
     * Private, so instances come only from bind, and both fields are then non-null.
     */
    private ActivityReferralBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.navHostFragment = fragmentContainerView;
    }

    public static ActivityReferralBinding bind(View view) {
        int id = R.id.nav_host_fragment;
        // findChildViewById looks below the given view and does not match the view itself. A null
        // result means the inflated tree has no view with this id.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ActivityReferralBinding((ConstraintLayout) view, fragmentContainerView);
        }
        // The message ends with the resource name of the id that was not found, so the failure
        // names the view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityReferralBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.RootBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityReferralBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always called with attach false. The parent, when given, supplies only
        // layout params, and the view is added by hand below. With attachToParent true, viewGroup
        // must be non-null; the one-argument overload passes null and false, so it never attaches.
        View viewInflate = layoutInflater.inflate(R.layout.activity_referral, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
