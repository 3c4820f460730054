/*
 * View binding for the fragment_benefits_list layout. bind looks up ten required children in a
 * fixed order beneath the root ConstraintLayout, and builds the binding only when every lookup is
 * non-null. If a view is missing, the nested ifs fall through to a single throw that names the
 * first id not found. Both inflate overloads inflate detached, optionally attach, and then call
 * bind, so bind is the only place instances are made.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import mironor.scanner.docs.referral.R;

public final class FragmentBenefitsListBinding implements ViewBinding {
    public final Button ibRetry;
    public final ImageView imgBack;
    public final ImageView ivCancelToast;
    public final ImageView ivToast;
    public final LinearLayout llToast;
    public final LinearLayout llToolbar;
    public final ProgressBar progress;
    /**
     * Private and exposed only through getRoot; the child views are public final fields.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView rvBenefits;
    public final TextView tvTitle;
    public final TextView tvToast;

    /**
     * Private, so bind is the only place this is called, and it passes only non-null views.
     */
    private FragmentBenefitsListBinding(ConstraintLayout rootView, Button ibRetry, ImageView imgBack, ImageView ivCancelToast, ImageView ivToast, LinearLayout llToast, LinearLayout llToolbar, ProgressBar progress, RecyclerView rvBenefits, TextView tvTitle, TextView tvToast) {
        this.rootView = rootView;
        this.ibRetry = ibRetry;
        this.imgBack = imgBack;
        this.ivCancelToast = ivCancelToast;
        this.ivToast = ivToast;
        this.llToast = llToast;
        this.llToolbar = llToolbar;
        this.progress = progress;
        this.rvBenefits = rvBenefits;
        this.tvTitle = tvTitle;
        this.tvToast = tvToast;
    }

    public static FragmentBenefitsListBinding bind(View view) {
        // id is reassigned just before each lookup, so when a lookup fails it still holds that id
        // for the throw below. For example, if ib_retry and img_back are found but ivCancelToast
        // is not, the nested ifs fall through with id equal to R.id.ivCancelToast.
        int id = R.id.ib_retry;
        // If a view with this id exists but is of another type, the cast throws ClassCastException
        // instead of reaching the NullPointerException.
        Button ibRetry = (Button) ViewBindings.findChildViewById(view, id);
        if (ibRetry != null) {
            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgBack != null) {
                id = R.id.ivCancelToast;
                ImageView ivCancelToast = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivCancelToast != null) {
                    id = R.id.ivToast;
                    ImageView ivToast = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivToast != null) {
                        id = R.id.llToast;
                        // llToast and llToolbar are container LinearLayouts. They are looked up
                        // from the root like the leaf views, and their children are found through
                        // the same root search.
                        LinearLayout llToast = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llToast != null) {
                            id = R.id.ll_toolbar;
                            LinearLayout llToolbar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (llToolbar != null) {
                                id = R.id.progress;
                                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progress != null) {
                                    id = R.id.rv_benefits;
                                    // The RecyclerView is bound only as a view. No adapter or
                                    // layout manager is set here.
                                    RecyclerView rvBenefits = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (rvBenefits != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTitle != null) {
                                            id = R.id.tvToast;
                                            TextView tvToast = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvToast != null) {
                                                // Reached only when all ten lookups are non-null.
                                                // The root is cast to ConstraintLayout, which
                                                // assumes the layout's top element has that type.
                                                return new FragmentBenefitsListBinding((ConstraintLayout) view, ibRetry, imgBack, ivCancelToast, ivToast, llToast, llToolbar, progress, rvBenefits, tvTitle, tvToast);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reachable through a null lookup, and id then names the first view not found, not
        // every missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentBenefitsListBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the returned root has no parent until the caller adds
        // it.
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.RootBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBenefitsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so that bind runs on the
        // inflated root rather than on the parent that inflate would return when attaching.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_benefits_list, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null, or this call throws.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
