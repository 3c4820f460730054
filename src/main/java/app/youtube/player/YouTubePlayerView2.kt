package app.youtube.player

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Holds the player web view; a custom UI can be layered on top of it.
 */
class YouTubePlayerView2 @JvmOverloads constructor(
    context: Context,
    viewModel: CardOrientationViewModel,
) : PlayerFrameLayout(context, null, 0) {

    internal var youTubePlayerReady = false
    internal val webViewYouTubePlayer = ItemCallbackFactory(context, viewModel)
    private val cache = PlayerCache(context.applicationContext)
    private val listener = YouTubeListener()
    private var onReady: () -> Unit = UnitLambda


    private val pendingCallbacks = mutableSetOf<Any?>()

    internal var canPlay: Boolean = true

    init {
        addView(
            webViewYouTubePlayer,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
        )

        webViewYouTubePlayer.loadContext.listeners
            .apply {
                add(listener)

                add(ActivityRazorPayBinding(this@YouTubePlayerView2,0))
                add(ActivityRazorPayBinding(this@YouTubePlayerView2,1))
            }

        cache.listeners.add(AdLogEvent(this@YouTubePlayerView2))
    }

    /**
     * Replaces every child after the player web view with the given view.
     */
    fun setCustomPlayerUi(view: View) {
        removeViews(1, childCount - 1)
        addView(view)
    }


}
