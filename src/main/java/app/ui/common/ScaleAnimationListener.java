/*
 * Drives a pulse on a view and toggles a button on a photo sheet, with the behaviour chosen by
 * kind. For kinds 1, 3 and 5, the end of the running animation scales the target ImageView to 1.3
 * over 150 ms and installs a listener of kind 0, 2 or 4, whose end callback scales it back to 1.0
 * over 150 ms. Any kind outside 0–5 treats the target as a PhotoSheetDialog: animation start makes
 * its title view unclickable, and animation end gives it a red rounded background and makes it
 * clickable again.
 */
package app.ui.common;

import android.animation.Animator;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.ScreenBinding;
import mironor.scanner.docs.passportphoto.R;
import passportphoto.sheets.PhotoSheetDialog;

public final class ScaleAnimationListener implements Animator.AnimatorListener {
    // Selects which animation step this listener handles; values above 5 drive the photo sheet's button
    public final int kind;
    /**
     * Cast according to kind: an ImageView for kinds 0–5 and a PhotoSheetDialog otherwise; a
     * mismatched target fails with ClassCastException when the callback runs.
     */
    public final KeyEvent.Callback target;

    public ScaleAnimationListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // checkNotNullParameter throws on a null animator; otherwise cancelling does nothing, so
        // no scale is restored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Kinds 0–5 do nothing on start beyond the null check.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            // Keeps the title view from being tapped while the animation runs; onAnimationEnd
            // re-enables it. checkNotNull throws if the sheet's binding is null.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                PhotoSheetDialog photoSheetDialog = (PhotoSheetDialog) this.target;
                ScreenBinding screenBinding = photoSheetDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(screenBinding);
                ((TextView) screenBinding.titleView).setClickable(false);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only kinds 1, 3 and 5 chain a follow-up listener; kinds 0, 2 and 4 end the sequence.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                KeyEvent.Callback callback = this.target;
                ((ImageView) callback).animate().scaleY(1.0f).setDuration(150);
                ((ImageView) callback).animate().scaleX(1.0f).setDuration(150);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                // Grows the view to 1.3 and chains kind 0 to shrink it back, so the view pulses
                // once from 1.0 to 1.3 and back to 1.0.
                KeyEvent.Callback callback2 = this.target;
                ((ImageView) callback2).animate().scaleY(1.3f).setDuration(150);
                ((ImageView) callback2).animate().scaleX(1.3f).setDuration(150).setListener(new ScaleAnimationListener(callback2, 0));
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                KeyEvent.Callback callback3 = this.target;
                ((ImageView) callback3).animate().scaleY(1.0f).setDuration(150);
                ((ImageView) callback3).animate().scaleX(1.0f).setDuration(150);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                // Same pulse as kind 1, paired with kind 2.
                KeyEvent.Callback callback4 = this.target;
                ((ImageView) callback4).animate().scaleY(1.3f).setDuration(150);
                ((ImageView) callback4).animate().scaleX(1.3f).setDuration(150).setListener(new ScaleAnimationListener(callback4, 2));
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                KeyEvent.Callback callback5 = this.target;
                ((ImageView) callback5).animate().scaleY(1.0f).setDuration(150);
                ((ImageView) callback5).animate().scaleX(1.0f).setDuration(150);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                // Same pulse again, paired with kind 4.
                KeyEvent.Callback callback6 = this.target;
                ((ImageView) callback6).animate().scaleY(1.3f).setDuration(150);
                ((ImageView) callback6).animate().scaleX(1.3f).setDuration(150).setListener(new ScaleAnimationListener(callback6, 4));
                return;
            // The button gets its red rounded background before it becomes clickable again.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                PhotoSheetDialog photoSheetDialog = (PhotoSheetDialog) this.target;
                ScreenBinding screenBinding = photoSheetDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(screenBinding);
                ((TextView) screenBinding.titleView).setBackgroundResource(R.drawable.passport_bg_btn_solid_rounded_red);
                // The binding is read and null-checked again before its second use.
                ScreenBinding screenBinding2 = photoSheetDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(screenBinding2);
                ((TextView) screenBinding2.titleView).setClickable(true);
                return;
        }
    }
}
