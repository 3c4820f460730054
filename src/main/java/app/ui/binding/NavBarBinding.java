/*
 * Binds the navigation bar layout: bind checks that fourteen child views with the expected ids
 * exist under the given view, then wraps that view, cast to RelativeLayout, as the binding root.
 * The children it finds are not kept, so the binding exposes only the root through getRoot. A
 * missing child stops binding with a NullPointerException that names the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import mironor.scanner.docs.core.R;

import androidx.viewbinding.ViewBinding;

import viewutils.ViewUtils;

public final class NavBarBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public NavBarBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    // Verifies that every required child view is present before binding the root layout.
    public static NavBarBinding bind(View view) {
        // id holds the id currently being searched, so when a lookup fails and the labeled block
        // is left, the error message names exactly that view.
        int id = R.id.goHome;
        // Breaking out of this block skips the return and falls through to the error; reaching the
        // end of the block means every lookup succeeded.
        missing:
        {
            // Each result is cast to the type the layout is expected to use; a view with the right
            // id but a different class throws ClassCastException rather than the missing-view
            // error.
            LinearLayout goHome = (LinearLayout) ViewUtils.findChildViewById(id, view);
            if (goHome == null) {
                break missing;
            }
            id = R.id.goPDF;
            LinearLayout goPDF = (LinearLayout) ViewUtils.findChildViewById(id, view);
            if (goPDF == null) {
                break missing;
            }
            id = R.id.goProfile;
            LinearLayout goProfile = (LinearLayout) ViewUtils.findChildViewById(id, view);
            if (goProfile == null) {
                break missing;
            }
            id = R.id.goRefer;
            LinearLayout goRefer = (LinearLayout) ViewUtils.findChildViewById(id, view);
            if (goRefer == null) {
                break missing;
            }
            id = R.id.iv_home_icon;
            ImageView homeIcon = (ImageView) ViewUtils.findChildViewById(id, view);
            if (homeIcon == null) {
                break missing;
            }
            id = R.id.iv_pdf_tools;
            ImageView pdfTools = (ImageView) ViewUtils.findChildViewById(id, view);
            if (pdfTools == null) {
                break missing;
            }
            id = R.id.ivProfile;
            ImageView profileIcon = (ImageView) ViewUtils.findChildViewById(id, view);
            if (profileIcon == null) {
                break missing;
            }
            id = R.id.ivRefer;
            ImageView referIcon = (ImageView) ViewUtils.findChildViewById(id, view);
            if (referIcon == null) {
                break missing;
            }
            // The creations entry is checked as a ConstraintLayout, unlike the LinearLayout tabs
            // checked above it.
            id = R.id.llCreations;
            ConstraintLayout llCreations = (ConstraintLayout) ViewUtils.findChildViewById(id, view);
            if (llCreations == null) {
                break missing;
            }
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewUtils.findChildViewById(id, view);
            if (lottieAnimationView == null) {
                break missing;
            }
            id = R.id.tvGoToPdf;
            TextView tvGoToPdf = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvGoToPdf == null) {
                break missing;
            }
            id = R.id.tvHome;
            TextView tvHome = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvHome == null) {
                break missing;
            }
            id = R.id.tvProfileBottomCard;
            TextView tvProfileBottomCard = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvProfileBottomCard == null) {
                break missing;
            }
            id = R.id.tvReferBottomCard;
            TextView tvReferBottomCard = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvReferBottomCard == null) {
                break missing;
            }

            // The root itself is cast without a check, so a view that is not a RelativeLayout
            // throws ClassCastException even after all fourteen children have been found.
            return new NavBarBinding((RelativeLayout) view);
        }
        // getResourceName yields a package:type/entry string. For example, if goHome and goPDF
        // exist but goProfile does not, id is still R.id.goProfile and the message ends with
        // id/goProfile. An id unknown to the resources would throw Resources.NotFoundException
        // instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
