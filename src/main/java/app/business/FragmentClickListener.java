/*
 * Click handler for a SubCategoryBusinessFragment whose action depends on the index given at
 * construction. Any index other than 0 builds a transaction object on the fragment's parent
 * FragmentManager, passes the fragment to its j method and then calls g with false.
 */
package app.business;

import android.view.View;

import androidx.fragment.app.D_2;
import androidx.fragment.app.FragmentManager;

import mironor.scanner.docs.creations.ui.SubCategoryBusinessFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int index;
    public final SubCategoryBusinessFragment fragment;

    public FragmentClickListener(SubCategoryBusinessFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        D_2 fragment = this.fragment;

        switch (index) {
            case 0:
                int i = SubCategoryBusinessFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                int i3 = SubCategoryBusinessFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The parent manager, which holds this fragment, is used rather than a child
                // manager; the getClass call below throws NullPointerException if it is null.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                transaction.j(fragment);
                transaction.g(false);
                return;
        }
    }
}
