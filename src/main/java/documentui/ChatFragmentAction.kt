package documentui

import mironor.scanner.docs.pdf.ui.document.DocumentActivity

/**
 * The document screen's chat sheet close listener (kind 2, the one the screen builds): closing the
 * assistant halts any answer being read aloud (the screen's stop, through its TextSpeaker).
 */
class ChatFragmentAction(private val activity: DocumentActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.stop()
    }
}
