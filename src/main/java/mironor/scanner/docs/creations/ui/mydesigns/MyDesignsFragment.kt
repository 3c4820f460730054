/*
 * Builds the my-templates view for a fragment by inflating its layout, checking that four child
 * views exist and wrapping them with the root in the LayoutBinding kept in binding. onCreateView
 * must succeed before onViewCreated runs, and onViewCreated then passes the host activity's
 * application to Outlines.
 */
package mironor.scanner.docs.creations.ui.mydesigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import binding2.LayoutBinding
import helpers.Outlines
import mironor.scanner.docs.creations.R
import lambdas.SharedLambdas
import views.ViewLookup

class MyDesignsFragment : Fragment() {

    /**
     * Set only in onCreateView, after all four views are found.
     */
    var binding: LayoutBinding? = null

    companion object {
        private val designsLazy = lazy(SharedLambdas.designsInitializer)
    }

    /**
     * Looks up the button, the empty-state layout, the card list and the message in that order. id
     * always holds the last ID tried, so the exception names the first view that is absent; for
     * example, a layout without rvCards reports rvCards.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // unattached, for the fragment to attach.
        val view = inflater.inflate(R.layout.fragment_my_templates, null, false)
        var id = R.id.btnCreateDesign
        val button = ViewLookup.findChildViewById(id, view) as Button?
        if (button != null) {
            id = R.id.llNoDocs
            val noDocsLayout = ViewLookup.findChildViewById(id, view) as LinearLayout?
            if (noDocsLayout != null) {
                id = R.id.rvCards
                val cardsView = ViewLookup.findChildViewById(id, view) as RecyclerView?
                if (cardsView != null) {
                    id = R.id.tvNoCardsMessage
                    val noCardsMessage = ViewLookup.findChildViewById(id, view) as TextView?
                    if (noCardsMessage != null) {
                        // The root is cast, so a layout whose root is not a RelativeLayout throws
                        // ClassCastException here.
                        val root = view as RelativeLayout
                        binding = LayoutBinding(root, button, noDocsLayout, cardsView, noCardsMessage, 1)
                        return root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the component provider on the application; this path always ends in a NullPointerException.
        Outlines.checkComponentProvider(requireActivity().application)
        throw NullPointerException()
    }
}
