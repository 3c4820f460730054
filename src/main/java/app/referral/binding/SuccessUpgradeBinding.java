/*
 * Gives typed access to the upgrade success layout: a submit button, an image and a Lottie
 * animation view inside a RelativeLayout root. Both inflate overloads inflate
 * fragment_success_upgrade and pass the result to bind. bind finds the three views in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mironor.scanner.docs.referral.R;

public final class SuccessUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LottieAnimationView referralCongratsConfetti;

  private SuccessUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSubmit,
      @NonNull ImageView ivSuccess, @NonNull LottieAnimationView referralCongratsConfetti) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.ivSuccess = ivSuccess;
    this.referralCongratsConfetti = referralCongratsConfetti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only supplies layout parameters. A true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_success_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the button and the animation reports
      // button_submit.
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.referral_congrats_confetti;
      // Any view with this id must be a LottieAnimationView, or the cast in the generic lookup
      // throws ClassCastException.
      LottieAnimationView referralCongratsConfetti = ViewBindings.findChildViewById(rootView, id);
      if (referralCongratsConfetti == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new SuccessUpgradeBinding((RelativeLayout) rootView, buttonSubmit, ivSuccess,
          referralCongratsConfetti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
