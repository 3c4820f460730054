package app.sheets

import android.view.View
import app.events.LoadingEvent
import helpers.hideKeyboard
import mironor.scanner.docs.pdf.ui.home.dialogs.FeedbackFragment

/**
 * Observer for the feedback dialog: [mode] 0 shows or hides the comment error (emailValidation:
 * true when the comment is shorter than three characters), 1 the email error (submitStatus: true
 * when the email is empty or the pattern rejects it), any other mode (feedbackStatus, the send's
 * outcome) closes the dialog once an event arrives.
 */
class FeedbackVisibilityHandler(private val fragment: FeedbackFragment, private val mode: Int) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val event = value as LoadingEvent? ?: return
        val shown = event.content() as Boolean? ?: return
        when (mode) {
            0 -> fragment.binding!!.commentErrorView.visibility = if (shown) View.VISIBLE else View.GONE
            1 -> fragment.binding!!.emailErrorView.visibility = if (shown) View.VISIBLE else View.GONE
            else -> {
                fragment.dismiss()
                hideKeyboard(fragment)
            }
        }
    }
}
