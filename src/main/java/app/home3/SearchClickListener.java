/*
 * Serves several click targets of the poster search screen from one listener class, choosing the
 * behaviour by the actionId fixed at construction. Action 0 and the default read the search
 * field's text through the fragment's binding. Action 1 clears that field and action 3 calls
 * closeSearch. Action 2 and the default go on to the fragment's analyticsUtils property. Each
 * branch that uses the binding needs the fragment to have set it first.
 */
package app.home3;

import android.view.View;

import binding2.SearchBinding;

import java.util.Objects;

import mironor.scanner.docs.creations.ui.home.PosterSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int actionId;
    public final PosterSearchFragment fragment;

    /**
     * actionId picks the branch in onClick; any value other than 0 to 3 takes the default branch.
     */
    public SearchClickListener(PosterSearchFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        PosterSearchFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                {
                    int requestCode = PosterSearchFragment.REQUEST_CODE;
                    // Rejects a null fragment before any of its members are read; each branch
                    // repeats this check.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SearchBinding binding = fragment.binding;
                    // Until the fragment sets its binding, reading it raises
                    // UninitializedPropertyAccessException naming binding.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text = binding.searchField.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "binding.searchField.text");
                    // Empty text returns with no further work; only non-empty text leads on to the
                    // viewModel property.
                    if (text.length() > 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    return;
                }
            case 1:
                {
                    int requestCode = PosterSearchFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SearchBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears the typed query; this branch touches nothing else.
                    binding.searchField.setText("");
                    return;
                }
            case 2:
                {
                    int requestCode = PosterSearchFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
            case 3:
                {
                    int requestCode = PosterSearchFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Closing is handed to the fragment, and this branch needs no binding.
                    fragment.closeSearch();
                    return;
                }
            default:
                {
                    int requestCode = PosterSearchFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SearchBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text = binding.searchField.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "binding.searchField.text");
                    // Non-empty text is read again after a fresh binding check and turned into a
                    // string; empty text goes straight on to analyticsUtils.
                    if (text.length() > 0) {
                        SearchBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Objects.toString(binding2.searchField.getText());
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
        }
    }
}
