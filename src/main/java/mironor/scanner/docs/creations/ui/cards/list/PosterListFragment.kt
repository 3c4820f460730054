/*
 * Shows the poster list with a row of tags for filtering. onCreateView checks five required child
 * views and gathers them into a CompactBinding. onViewCreated gives the tag list a Flexbox layout
 * manager. The tag selection callbacks update selectedTagNames before each refresh. The binding is
 * held only from onCreateView until onDestroyView.
 */
package mironor.scanner.docs.creations.ui.cards.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.business.CommonUtils
import adapters.TagSelectionListener
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.LinkedHashSet
import mironor.scanner.docs.core.common.NetworkErrorScreen
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.Tag
import app.ui.binding.CompactBinding
import views.ViewLookup

/**
 * - Fragment listing posters, with tags to filter them.
 */
class PosterListFragment: Fragment(), TagSelectionListener {

    /**
     * Non-null only while the view exists; the !! in onViewCreated relies on onCreateView having
     * set it.
     */
    var binding: CompactBinding? = null

    /**
     * Insertion-ordered set of selected tag names: selecting the same tag twice keeps one entry,
     * and deselecting an unselected tag changes nothing.
     */
    val selectedTagNames: LinkedHashSet<String> = LinkedHashSet()
    // The screen's view model: declared lateinit and never set in this version of the screen, so
    // every read throws as the screen's own methods do (the shared lambdas read it: app.dispatch.DispatchLambda).
    lateinit var viewModel: androidx.lifecycle.ViewModel

    fun requireViewModel(): androidx.lifecycle.ViewModel = viewModel

    fun refreshFromViewModel() {
        throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
    }

    /**
     * The set is updated before the refresh so the refresh sees the new selection; tags are kept
     * by name, so two Tag objects with the same name count as one.
     */
    override fun onTagSelected(tag: Tag) {
        selectedTagNames.add(tag.name)
        refreshFromViewModel()
    }
    override fun onTagDeselected(tag: Tag) {
        selectedTagNames.remove(tag.name)
        refreshFromViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.failContext(requireActivity().applicationContext)
        throw NullPointerException()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_poster_list, null, false)
        // viewId tracks the current lookup, so the exception below names the first missing view;
        // for example, rv_poster_tags when the loader and network error screen are found but the
        // tag list is not.
        var viewId = R.id.loader_poster
        val loader = ViewLookup.findChildViewById(viewId, view) as ProgressBar?
        if (loader != null) {
            viewId = R.id.network_error
            val networkError = ViewLookup.findChildViewById(viewId, view) as NetworkErrorScreen?
            if (networkError != null) {
                viewId = R.id.rv_poster_tags
                val tagsList = ViewLookup.findChildViewById(viewId, view) as RecyclerView?
                if (tagsList != null) {
                    viewId = R.id.rv_posters
                    val postersList = ViewLookup.findChildViewById(viewId, view) as RecyclerView?
                    if (postersList != null) {
                        viewId = R.id.tv_no_poster
                        val noPosterText = ViewLookup.findChildViewById(viewId, view) as TextView?
                        if (noPosterText != null) {
                            // The views are passed in the order they were checked; the root must
                            // be a ConstraintLayout or the cast throws here.
                            val newBinding = CompactBinding(
                                view as ConstraintLayout, loader, networkError, tagsList, postersList, noPosterText, 3
                            )
                            binding = newBinding
                            return newBinding.constraintLayout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that no view references outlive the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView comes from the binding's actionView, so this must run after
        // onCreateView; a FlexboxLayoutManager places the tags as flex items instead of a linear
        // list.
        val tagsView = binding!!.actionView as RecyclerView
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.setFlexDirection(0)
        tagsView.layoutManager = layoutManager
        refreshFromViewModel()
    }

}
