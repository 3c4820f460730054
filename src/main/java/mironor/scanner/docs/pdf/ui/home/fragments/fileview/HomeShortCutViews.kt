/*
 * A FrameLayout that fills itself with the home shortcut layout when constructed.
 */
package mironor.scanner.docs.pdf.ui.home.fragments.fileview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mironor.scanner.docs.pdf.R

class HomeShortCutViews(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {

        // Passing this as the parent attaches the inflated views directly to this frame.
        inflate(context, R.layout.home_screen_list_shortcuts, this)

    }


}
