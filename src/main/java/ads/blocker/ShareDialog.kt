package ads.blocker

import android.content.Context

/**
 * Implemented by the application (MironorApp): an ad view's "remove ads" click opens the
 * plans screen through it, tagged with the view's event name.
 */
interface ShareDialog {
    fun launchPremium(context: Context, eventName: String)
}
