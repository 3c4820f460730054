package mironor.scanner.docs.creations.ui.home

import androidx.fragment.app.Fragment
import app.config.AnalyticsTracker

/**
 * The posters' "for you" tab. Its upgrade banner opens the plans screen and then reads the
 * screen's analytics (app.dispatch2.DispatchLambda, kind 6), which onCreate injects from the
 * creations component as the posters screen's is.
 */
class ForYouFragment : Fragment() {
    lateinit var analyticsUtils: AnalyticsTracker

    fun requireAnalytics(): AnalyticsTracker = analyticsUtils

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as mironor.scanner.docs.creations.di.CreationsComponentProvider).provideCreationsComponent().inject(this)
    }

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
