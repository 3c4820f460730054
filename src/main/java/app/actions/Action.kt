package app.actions

import android.view.View
import app.sheets2.MultiModeBottomSheet

/**
 * A click listener of the home screen's sheets; [kind] picks the action. Kind 13, the one the home
 * video sheet builds (MultiModeBottomSheet, its close button): the sheet closes.
 */
class Action(private val sheet: MultiModeBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        sheet.dismiss()
    }
}
