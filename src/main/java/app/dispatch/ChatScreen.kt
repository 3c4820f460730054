package app.dispatch

import android.widget.TextView

/** A chat screen that types the assistant's answer into a text view; DispatchLambda (case 21) builds its TextViewHelper. */
interface ChatScreen {
    val textView: TextView
}
