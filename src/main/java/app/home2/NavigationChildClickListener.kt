/*
 * Handles taps on child rows of the activity's expandable navigation menu by passing the tapped
 * item's action to HomeActivityUtils.handleSideMenuItem.
 */
package app.home2

import android.view.View
import android.widget.ExpandableListView

import mironor.scanner.docs.pdf.ui.home.HomeActivity
import app.listing.ListItem
import app.home.HomeActivityUtils

internal class NavigationChildClickListener(private val activity: HomeActivity) : ExpandableListView.OnChildClickListener {
        override fun onChildClick(
            parent: ExpandableListView?,
            view: View?,
            groupPosition: Int,
            childPosition: Int,
            id: Long
        ): Boolean {
            // The adapter's child at this group and child position must be a ListItem, or the cast
            // throws.
            val listItem =
                this.activity.binding.listNavMenu.expandableListAdapter.getChild(groupPosition, childPosition) as ListItem
            listItem.action?.let { HomeActivityUtils.handleSideMenuItem(this.activity, it, null) }
            // Returns false even when an action ran, so the list treats the click as unhandled.
            // Items without an action do nothing.
            return false
        }
    }
