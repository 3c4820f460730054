/*
 * Shows one card of a template. onCreate reads the card index from the arguments. onCreateView
 * inflates the card layout, checks for the template view, and wraps the views in a ScreenBinding
 * whose root is tagged with that index. onViewCreated gives the template view the host activity as
 * its EditorActionListener when the activity is one. The binding exists only between onCreateView
 * and onDestroyView.
 */
package mironor.scanner.docs.creations.ui.cards.filltemplate

import communicators.CardCommunicator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.business.CommonUtils
import app.ui.binding.ScreenBinding
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.ui.common.TemplateCustomView
import app.editor.dialogs.EditorActionListener
import views.ViewLookup

/**
 * - Fragment showing one card of the template being filled.
 */
class CardFragment: Fragment() {


    /**
     * Index of this card, read from CARD_INDEX; it stays 0 when there are no arguments or the key
     * is absent.
     */
    var cardIndex: Int = 0
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! in onCreateView and onViewCreated
     * depends on it being set in between.
     */
    var binding: ScreenBinding? = null

    fun observeViewModel() {
        throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CardCommunicator) {
            val communicator: CardCommunicator = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.let {
            cardIndex = it.getInt(CARD_INDEX)
            it.getDouble(AVAILABLE_HEIGHT)
            it.getDouble(WIDTH)
        }
        CommonUtils.failContext(requireActivity().applicationContext)
        throw NullPointerException()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the template view must be present, or the exception below names
        // its resource.
        val view = inflater.inflate(R.layout.fragment_card, null, false)
        val root = view as FrameLayout
        val templateViewId = R.id.template_custom_view
        val templateView = ViewLookup.findChildViewById(templateViewId, view) as TemplateCustomView?
        if (templateView == null) {
            val resourceName = view.resources.getResourceName(templateViewId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ScreenBinding(root, root, templateView, 1)
        // The root carries cardIndex as its tag, so onCreate must already have read the arguments
        // for the tag to match them.
        root.tag = cardIndex
        return binding!!.container as FrameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an activity that implements EditorActionListener is wired in; any other host leaves
        // the template view without a communicator.
        if (requireActivity() is EditorActionListener) {
            (binding!!.titleView as TemplateCustomView).setCommunicator(requireActivity() as EditorActionListener)
        }
        observeViewModel()
    }
    companion object {
        /**
         * Argument keys read in onCreate: CARD_INDEX as an Int, WIDTH and AVAILABLE_HEIGHT as
         * doubles.
         */
        const val CARD_INDEX: String = "CARD_INDEX"
        const val WIDTH: String = "WIDTH"
        const val AVAILABLE_HEIGHT: String = "AVAILABLE_HEIGHT"
    }

}
