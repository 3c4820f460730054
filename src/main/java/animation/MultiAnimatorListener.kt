/*
 * Runs a kind-specific follow-up on one target object when an Android animator starts, ends or is
 * cancelled, so one listener class serves many owners. The constructor fixes kind and target. Each
 * callback switches on kind and casts target to the type that kind expects, so a mismatched pair
 * fails with ClassCastException at the first callback that reaches its branch. The end callback
 * handles every kind. Start and cancel add behaviour for only a few kinds and otherwise fall back
 * to the adapter's empty defaults.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.model2.AnimatorHost
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.google.android.tv.ads.controls.SideDrawerFragment
import com.google.firebase.crashlytics.internal.model.a_2
import expand.ExpandAnimation
import popup.PopupController
import task.TaskRunner
import transition.TransitionHost
import transition.TransitionListener
import translation.TranslationHolder

/**
 * Animator listener shared by several owners; [kind] selects what is done with [target]
 * when an animation starts, ends or is cancelled.
 */
class MultiAnimatorListener : AnimatorListenerAdapter {
    /**
     * Chooses the branch in each callback; on end, 4, negative values and anything above 12 all
     * fall into the popup branch.
     */
    val kind: Int
    /**
     * Held untyped, so its real type must match the type the chosen kind casts it to.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Detaches this listener and drops the animator from the host's collection; once nothing is
     * left, the host's controller is set to state 0. Cancel and end both route here for kind 12,
     * and a cancelled animator also reports end, so the second pass finds the animator already
     * removed.
     */
    fun removeFinished(animator: Animator) {
        animator.removeListener(this)
        val animatorHost = target as AnimatorHost
        animatorHost.animators.remove(animator)
        if (animatorHost.animators.isEmpty()) {
            animatorHost.controller.setState(0)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            0 -> {
                // Cancel resets both fields the same way, so the layout ends in the same state
                // however the animation stops.
                val layout = target as ActionBarOverlayLayout
                layout.w = null
                layout.j = false
                return
            }

            1 -> {
                // The task runs first, then the listener detaches, so a later run of the same
                // animator does not execute the task again.
                val baseRunnable = target as TaskRunner
                baseRunnable.execute()
                animator.removeListener(this)
                return
            }

            2 -> {
                val host = target as TransitionHost
                // Iterating a copy lets a listener add or remove listeners on the host during the
                // callback without a ConcurrentModificationException.
                for (next in ArrayList(host.listeners)) {
                    (next as TransitionListener).onTransitionEnd(host)
                }
                return
            }
            3 -> {
                (target as HideBottomViewOnScrollBehavior<*>).h = null
            }
            5 -> {
                val behavior = target as BottomSheetBehavior<*>
                behavior.K(5)
                // The view is reached through a weak reference; if it was collected or never set,
                // get yields null and the layout request is skipped.
                val weakReference = behavior.U
                weakReference?.get()?.requestLayout()
            }
            6 -> {
                a_2.y(target)
                throw NullPointerException()
            }
            7 -> {
                val holder = target as TranslationHolder
                // The view's vertical offset and the holder's recorded translation are both
                // zeroed, so the two stay in step.
                holder.view.setTranslationY(0.0f)
                holder.setTranslation(0.0f)
            }
            8 -> {
                val behavior = target as SideSheetBehavior<*>
                behavior.x(5)
                val weakReference = behavior.p
                weakReference?.get()?.requestLayout()
            }
            9 -> {
                val expandAnimation = target as ExpandAnimation
                // The finish callback runs before the holder's animator is started.
                expandAnimation.onExpandFinished()
                expandAnimation.animator.start()
            }
            10 -> {
                // Only the type of the target is checked here.
                target as ExpandableTransformationBehavior
            }
            11 -> {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the animation ends.
                val requireActivity = (target as SideDrawerFragment).requireActivity()
                requireActivity.finish()
            }
            12 -> {
                removeFinished(animator)
            }
            else -> {
                // Restarts the same animator on each end while the popup is neither dismissed nor
                // hidden, so the animation loops until one of those holds; a null popup window
                // also stops the loop.
                val popupController = target as PopupController
                if (!popupController.isDismissed) {
                    val popupWindow = popupController.popupWindow
                    if (popupWindow != null && popupWindow.isShowing) {
                        animator.start()
                    }
                }
            }
        }
    }

    /**
     * Only kinds 0 and 12 react to cancel; for the other kinds, the end callback that follows a
     * cancel does their work.
     */
    override fun onAnimationCancel(animator: Animator) {
        when (kind) {
            0 -> {
                val layout = target as ActionBarOverlayLayout
                layout.w = null
                layout.j = false
            }
            12 -> removeFinished(animator)
            else -> super.onAnimationCancel(animator)
        }
    }

    /**
     * Kind 2 mirrors its end branch here and tells each listener through onTransitionStart
     * instead.
     */
    public override fun onAnimationStart(animator: Animator) {
        when (kind) {
            2 -> {
                val host = target as TransitionHost
                for (next in ArrayList(host.listeners)) {
                    (next as TransitionListener).onTransitionStart(host)
                }
            }
            6 -> {
                a_2.y(target)
                throw NullPointerException()
            }
            else -> super.onAnimationStart(animator)
        }
    }
}
