package sharedlinks

import android.view.View

/**
 * The options sheet's clicks (SharedLinkLambda): 0 the link's row (opens its folder), 1 copy,
 * 2 validity, 3 share, 4 delete, 5 save (closes the sheet). Each is the sheet menu's own action
 * in LinkMenuClickListener.
 */
class SheetClickListener(private val screen: SharedLinksScreen, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val actionId = when (index) {
            0 -> 0
            1 -> 3
            2 -> 2
            3 -> 4
            4 -> 5
            else -> 1
        }
        LinkMenuClickListener(screen, actionId).onClick(view)
    }
}
