/*
 * View binding for a status layout whose ConstraintLayout root holds an icon, a progress bar and
 * three text views. The static bind method looks up each required child by ID in a fixed order and
 * reports the first one that is missing by its resource name. Only when all five are found does it
 * build the binding. The icon and progress bar are checked for presence but not kept, so the
 * binding exposes only the root and the three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mironor.scanner.docs.pdf.R;
import views.ViewLookup;

public final class PageStatusBinding implements ViewBinding {

    @NonNull
    public final TextView countView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public PageStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView countView) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PageStatusBinding bind(@NonNull final View root) {
        // id of the first required child that is missing
        int id;
        // The labeled block lets each failed lookup jump past the constructor call straight to the
        // error path, with id holding the view that was absent.
        missingId: {
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.ivIcon);
            if (imageView == null) {
                id = R.id.ivIcon;
                break missingId;
            }

            final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363516);
            if (progressBar == null) {
                id = 2131363516;
                break missingId;
            }

            final TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tvInfo);
            if (textView == null) {
                id = R.id.tvInfo;
                break missingId;
            }

            final TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131364220);
            if (textView2 == null) {
                id = 2131364220;
                break missingId;
            }

            final TextView textView3 = (TextView) ViewBindings.findChildViewById(root, 2131364225);
            if (textView3 == null) {
                id = 2131364225;
                break missingId;
            }

            // tvInfo lands in titleView, the next text view in subtitleView and the last in
            // countView; the cast requires the root itself to be a ConstraintLayout.
            return new PageStatusBinding((ConstraintLayout) root, textView, textView2, textView3);
        }

        // The ID is turned into its resource name so that the exception message identifies the
        // missing view.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
