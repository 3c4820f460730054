package mironor.scanner.docs.creations.ui.home

import androidx.fragment.app.Fragment
import app.config.AnalyticsTracker

/**
 * The posters' "for you" tab. Its upgrade banner opens the plans screen and then logs through the
 * screen's analytics (app.dispatch2.DispatchLambda, kind 6); as in the other poster tabs of this
 * version, analyticsUtils is lateinit and never set, so that read throws.
 */
class ForYouFragment : Fragment() {
    lateinit var analyticsUtils: AnalyticsTracker

    fun requireAnalytics(): AnalyticsTracker = analyticsUtils

    /** The posters screen hosting this page (ForYouPosterScrollListener hides/shows its bar); null until attached. */
    @JvmField
    var posterHost: app.editor.dialogs.PosterHostListener? = null

    /** The page's views (MultiStateBinding's layout 2: its statusView is the poster list, holding a [ForYouAdapter]); null while the page has no view. */
    var binding: app.binding.MultiStateBinding? = null

    companion object {
        /** The page's static flags word, read by ForYouViewModelCoroutine before its view model. */
        @JvmField
        var flags: Int = 0
    }
}
