/*
 * Turns the logo container by the angle through which the rotate handle is dragged around a pivot
 * midway between the cross and rotate icons. A down event stores the grip offset, the handle's
 * centre and the pivot in this listener's fields. Each move measures the signed angle from the
 * stored centre to the handle's dragged position, hides all six handles, sets that angle on the
 * container and copies it into the controller's view entity; the up event shows the handles again.
 * owner must be a LogoBoxController whose binding is set, otherwise the cast or an
 * uninitialized-property exception ends the call.
 */
package app.crop;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import binding2.GridBinding;

public final class RotateTouchListener implements View.OnTouchListener {
    public float centerX;
    public float centerY;
    public final Object owner;
    /**
     * offsetX and offsetY are the handle position minus the raw touch at down, so raw plus offset
     * gives where the handle would sit.
     */
    public float offsetX;
    public float offsetY;
    public float pivotX;
    public float pivotY;

    public RotateTouchListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        Object owner = this.owner;
        if (action == 0) {
            this.offsetX = view.getX() - motionEvent.getRawX();
            this.offsetY = view.getY() - motionEvent.getRawY();
            // Remember the rotate handle's centre and the pivot midway between the cross and rotate icons.
            GridBinding binding = ((LogoBoxController) owner).binding;
            if (binding != null) {
                this.centerX = binding.ivRotateImage.getX() + (binding.ivRotateImage.getWidth() / 2);
                GridBinding bindingForY = ((LogoBoxController) owner).binding;
                if (bindingForY != null) {
                    this.centerY = bindingForY.ivRotateImage.getY() + (bindingForY.ivRotateImage.getHeight() / 2);
                    GridBinding bindingForPivotX = ((LogoBoxController) owner).binding;
                    if (bindingForPivotX != null) {
                        float divisor = 2;
                        this.pivotX = (bindingForPivotX.ivCrossLogo.getX() + bindingForPivotX.ivRotateImage.getX()) / divisor;
                        GridBinding bindingForPivotY = ((LogoBoxController) owner).binding;
                        if (bindingForPivotY != null) {
                            this.pivotY = (bindingForPivotY.ivCrossLogo.getY() + bindingForPivotY.ivRotateImage.getY()) / divisor;
                        } else {
                            // Each missing binding is reported the way an unset lateinit property
                            // is, as an UninitializedPropertyAccessException naming binding.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (action != 1) {
            if (action == 2) {
                float startX = this.centerX;
                float startY = this.centerY;
                float rawX = motionEvent.getRawX() + this.offsetX;
                float rawY = motionEvent.getRawY() + this.offsetY;
                float pivotX = this.pivotX;
                float pivotY = this.pivotY;
                float startDx = startX - pivotX;
                float startDy = startY - pivotY;
                float moveDx = rawX - pivotX;
                float moveDy = rawY - pivotY;
                // Signed angle between the start vector and the current touch vector around the pivot.
                float lengths = ((float) Math.sqrt((startDy * startDy) + (startDx * startDx))) * ((float) Math.sqrt((moveDy * moveDy) + (moveDx * moveDx)));
                // With the touch or the start centre on the pivot there is no angle, so the move
                // is consumed unchanged instead of dividing by zero.
                if (lengths == 0.0f) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // The cosine is clamped to [-1, 1] since float rounding can push it just outside,
                // where Math.acos returns NaN; the cross product's sign then chooses the
                // direction. Example: pivot (0, 0), start (10, 0), touch (0, 10) gives cosine 0,
                // angle 90 degrees, cross 100, so +90.
                float acos = (float) Math.acos(Math.max(-1.0f, Math.min(1.0f, ((startDy * moveDy) + (startDx * moveDx)) / lengths)));
                if ((startDx * moveDy) - (startDy * moveDx) < 0.0f) {
                    acos = -acos;
                }
                double degrees = Math.toDegrees(acos);
                LogoBoxController logoBoxController = (LogoBoxController) owner;
                GridBinding moveBinding = logoBoxController.binding;
                if (moveBinding != null) {
                    // Visibility 8 is View.GONE, hiding the corner, rotate and cross icons while
                    // turning.
                    moveBinding.bottomLeftCropIcon.setVisibility(8);
                    moveBinding.topLeftCropIcon.setVisibility(8);
                    moveBinding.topRightCropIcon.setVisibility(8);
                    moveBinding.bottomRightCropIcon.setVisibility(8);
                    moveBinding.ivRotateImage.setVisibility(8);
                    moveBinding.ivCrossLogo.setVisibility(8);
                    // The angle is set as the container's absolute rotation, not added to its
                    // current one, and the read-back value is stored in the entity.
                    moveBinding.sbvImageContainer.setRotation((float) degrees);
                    Float rotation = moveBinding.sbvImageContainer.getRotation();
                    logoBoxController.kView.setRotation(rotation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            GridBinding upBinding = ((LogoBoxController) owner).binding;
            if (upBinding != null) {
                // Visibility 0 is View.VISIBLE, bringing the handles back when the finger lifts.
                upBinding.bottomLeftCropIcon.setVisibility(0);
                upBinding.topLeftCropIcon.setVisibility(0);
                upBinding.topRightCropIcon.setVisibility(0);
                upBinding.bottomRightCropIcon.setVisibility(0);
                upBinding.ivRotateImage.setVisibility(0);
                upBinding.ivCrossLogo.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
