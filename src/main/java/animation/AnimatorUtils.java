package animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends of the drag animations of the resize handles. */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /** Moves to y = rawY + offsetY (the touch point plus the drag offset) over duration ms. */
    public static void animateToY(float rawY, float offsetY, ViewPropertyAnimator animator, long duration) {
        animator.y(rawY + offsetY).setDuration(duration).start();
    }

    /** Moves to the y of view, keeping a neighbouring handle level with it, over duration ms. */
    public static void animateToViewY(View view, ViewPropertyAnimator animator, long duration) {
        animator.y(view.getY()).setDuration(duration).start();
    }
}
