/*
 * Layout-change listener with two modes chosen by the constructor. Variant 0 serves a list/detail
 * fragment: on the first layout it unregisters itself, then calls setEnabled on the fragment's a
 * field with whether the BackStackHost can slide and is open. Variant 1 runs on every layout and
 * passes its stored view to the LayoutHost's refresh, but only while that view is visible.
 */
package app.navigation;

import panes.BackStackHost;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.AbstractListDetailFragment;

import backpress.CardActivityHolder;

import views.LayoutHost;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    /** 0 for a list/detail fragment and its host, 1 for a view and its LayoutHost. */
    public final int variant;

    public final Object subject;

    public final ViewGroup container;

    public ViewLayoutListener(AbstractListDetailFragment abstractListDetailFragment, BackStackHost backStackHost) {
        this.variant = 0;
        this.subject = abstractListDetailFragment;
        this.container = backStackHost;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.variant;
        ViewGroup group = this.container;
        Object target = this.subject;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                // Removing itself first makes this a one-time check on the first layout after
                // registration, so later layout changes do not update the enabled state.
                view.removeOnLayoutChangeListener(this);
                CardActivityHolder a = ((AbstractListDetailFragment) target).a;
                kotlin.jvm.internal.Intrinsics.checkNotNull(a);
                BackStackHost backStackHost = (BackStackHost) group;
                // Back handling is only active while the host can slide and is open.
                a.setEnabled(backStackHost.canSlide && backStackHost.isOpen());
                return;
            default:
                View targetView = (View) target;
                // A visibility of 0 is View.VISIBLE. Invisible and gone views are skipped, so the
                // host is not refreshed for them.
                if (targetView.getVisibility() == 0) {
                    LayoutHost layoutHost = (LayoutHost) group;
                    int state = LayoutHost.state;
                    layoutHost.refresh(targetView);
                    return;
                }
                return;
        }
    }

    public ViewLayoutListener(LayoutHost layoutHost, View view) {
        this.variant = 1;
        this.container = layoutHost;
        this.subject = view;
    }
}
