/*
 * Each call returns the owner's animator as it is at call time, not one captured at construction.
 */
package animation.state

import app.model2.AnimatorHost

/** Supplies the owner's animator. */
class AnimationStateProvider(private val state: AnimationOwner) : () -> AnimatorHost {
    override fun invoke(): AnimatorHost = state.animator
}
