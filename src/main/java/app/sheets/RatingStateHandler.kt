/*
 * Reacts to loading events for a rating dialog, and the mode fixed at construction picks one of
 * three reactions for every event. It is a one-argument function, so it can be passed wherever a
 * callback taking the event is expected. Each call unwraps the event's content as a nullable
 * Boolean before acting.
 */
package app.sheets

import app.events.LoadingEvent
import helpers.hideKeyboard
import android.view.View
import mironor.scanner.docs.pdf.ui.home.dialogs.RatingFragment

/**
 * Observer for the rating dialog: [mode] 0 and 1 toggle a loading view, any other mode
 * closes the dialog once an event arrives.
 */
class RatingStateHandler(private val fragment: RatingFragment, private val mode: Int) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val event = value as LoadingEvent?
        when (mode) {
            0 -> {
                if (event != null) {
                    val isLoading = event.content() as Boolean?
                    if (isLoading != null) {
                        val loading = isLoading
                        val binding = fragment.binding!!
                        // INVISIBLE rather than GONE keeps the view's space in the layout while it
                        // is hidden.
                        binding.loadingView.visibility = if (loading) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
            1 -> {
                if (event != null) {
                    val isLoading = event.content() as Boolean?
                    if (isLoading != null) {
                        val loading = isLoading
                        val binding = fragment.binding!!
                        binding.secondaryLoadingView.visibility =
                            if (loading) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
            else -> {
                // Only whether content is present matters here, so false dismisses the dialog just
                // as true does.
                if (event != null && event.content() as Boolean? != null) {
                    fragment.dismiss()
                    hideKeyboard(fragment)
                }
            }
        }
    }
}
