/*
 * Holds the views of the profile-type sheet, which are passed in already found. The class does no
 * lookup or inflation of its own, so whoever builds it decides which view fills each field.
 * getRoot returns the ConstraintLayout, so the binding works wherever a ViewBinding is expected.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The home screen's profile-type sheet (bottom_sheet_profile_type): its save button, close icon,
 * option list, and the help, greeting and heading texts. ProfileSheetContinuation looks them up.
 */
public final class ProfileSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView footerTextView;
    public final TextView greetingTextView;
    public final TextView headerTextView;

    /**
     * The caller must find each view and pass them in this order. Swapping two TextViews still
     * compiles, but it puts the wrong text under each name.
     */
    public ProfileSheetBinding(ConstraintLayout rootView, Button button, ImageView imageView, RecyclerView recyclerView,
            TextView footerTextView, TextView greetingTextView, TextView headerTextView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.footerTextView = footerTextView;
        this.greetingTextView = greetingTextView;
        this.headerTextView = headerTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
