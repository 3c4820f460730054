/*
 * Binds the event calendar layout's views to fields. inflate builds the view tree and hands its
 * root to bind, which looks up the search container and throws if it is absent, so fcvSearch is
 * never null. The one-argument inflate inflates with no parent and does not attach.
 */
package mironor.scanner.docs.creations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.creations.R;

/**
 * The event calendar screen's view binding (layout activity_event_calender): its root and the
 * container that the poster search opens in (fcv_search).
 */
public final class ActivityEventCalenderBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView fcvSearch;

    private ActivityEventCalenderBinding(FrameLayout rootView, FragmentContainerView fcvSearch) {
        this.rootView = rootView;
        this.fcvSearch = fcvSearch;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityEventCalenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEventCalenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so it is attached only once, by addView below; parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_event_calender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEventCalenderBinding bind(View rootView) {
        FragmentContainerView fcvSearch = rootView.findViewById(R.id.fcv_search);
        if (fcvSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fcv_search));
        }
        // The cast holds only when the layout's root is a FrameLayout; any other root throws
        // ClassCastException.
        return new ActivityEventCalenderBinding((FrameLayout) rootView, fcvSearch);
    }
}
