package app.home3

import mironor.scanner.docs.creations.ui.home.ForYouFragment
import mironor.scanner.docs.purchase.ui.PlansActivity
import android.content.Intent

internal class PlansNavigationAction(
    private val kind: Int,
    private val payload: Any?,
    private val fromVideo: Boolean,
) : () -> Any? {
    /**
     * Kind 0 needs a ForYouFragment payload; any other kind throws IllegalArgumentException
     * instead of returning a result.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = payload as ForYouFragment
            val intent = Intent(
                fragment.requireActivity(),
                PlansActivity::class.java
            ).apply {
                val source = when (fromVideo) {
                    true -> "posters_video"
                    else -> "locked_poster"
                }
                putExtra("SOURCE", source)
            }
            fragment.startActivity(intent)
        }
        // Other kinds were a kotlin-reflection lambda merged into this class (over a
        // reflection descriptor), which the build does not hold; the app's own kind is 0.
        else -> throw IllegalArgumentException("kind $kind")
    }
}
