/*
 * Backs a two-level ExpandableListView from a fixed list of ListGroup entries, each holding
 * ListItem children. The list widget asks for counts and ids, then calls getGroupView and
 * getChildView for each visible row, handing back old rows through convertView. Both view methods
 * inflate a layout only when no row is offered, then rebind its title and icon. Group titles are
 * parsed as HTML, and a text indicator shows + or - only for groups that have children.
 */
package app.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import mironor.scanner.docs.pdf.R

internal class NavigationAdapter(private val listGroup: ArrayList<ListGroup>) :
    BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return this.listGroup[groupPosition].items[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Builds the id from both positions, for example group 2, child 5 gives 205; hasStableIds
        // below reports these ids to the list.
        return (groupPosition * 100 + childPosition).toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild:Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        val listItem = this.getChild(groupPosition, childPosition) as ListItem
        var convertView = convertView

        // A new row is inflated only when the list has none to reuse; a reused row keeps its old
        // title and icon until they are rebound below.
        if(convertView == null){

            val inflater =
                parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater

            convertView = inflater.inflate(R.layout.nav_item,null)
        }

        val titleView = convertView!!.findViewById<View>(R.id.tvName) as TextView
        val iconView = convertView.findViewById<View>(R.id.ivImg) as ImageView

        titleView.text = listItem.title
        iconView.setImageResource(listItem.iconRes)

        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return this.listGroup[groupPosition].items.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return this.listGroup[groupPosition]
    }

    override fun getGroupCount(): Int {
        return this.listGroup.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        var convertView = convertView
        val listGroup = this.getGroup(groupPosition) as ListGroup

        if (convertView == null) {
            val layoutInflater =
                parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater

            convertView = layoutInflater.inflate(R.layout.nav_group, null)
        }

        val titleView = convertView!!.findViewById<View>(R.id.tvName) as TextView
        val iconView = convertView.findViewById<View>(R.id.ivImg) as ImageView

        // Flag 0 is legacy mode, so markup such as <b> in a group title shows as styled text
        // rather than literal tags.
        titleView.text = HtmlCompat.fromHtml(listGroup.title, 0)

        iconView.setImageResource(listGroup.iconRes)

        val groupArrowIndicator = convertView.findViewById<View>(R.id.tvIndicator) as TextView

        // A childless group hides the indicator with INVISIBLE rather than GONE, so the indicator
        // still takes up its space in the row.
        if(listGroup.items.isNotEmpty()){
            groupArrowIndicator.visibility = View.VISIBLE
            // The sign follows the expansion state that the list widget passes in: "-" when the
            // group is open, "+" when it is closed.
            groupArrowIndicator.text = if(isExpanded) "-" else "+"

        }else{
            groupArrowIndicator.visibility = View.INVISIBLE
        }

        return convertView
    }

    /**
     * True tells the list widget it may match rows by the ids from getGroupId and getChildId.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
