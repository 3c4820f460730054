/*
 * Shows a poster search screen: a search field with clear, mic, back and contact actions above a
 * results list, optionally prefilled from a default keyword. onAttach takes the host as a
 * TemplateSelectionCallback and registers a back-press handler. onCreateView looks up each
 * required view by id and builds a SearchBinding. onViewCreated wires that binding to click,
 * editor, focus and text listeners, each built with this fragment and a number. Template
 * selections go to the callback, and closeSearch either clears the typed text or, when the field
 * is already empty, removes the fragment with slide animations and tells the callback it was
 * dismissed.
 */
package mironor.scanner.docs.creations.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import binding2.SearchBinding
import callbacks.ClickCallback
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as OpenDocumentContract
import editor.EditorActionHandler
import focus.FocusChangeListener
import helpers.CreationsHelpers
import mironor.scanner.docs.core.common.NetworkErrorScreen
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.data.entities.TemplateType
import mironor.scanner.docs.creations.data.entities.TopBanner
import mironor.scanner.docs.creations.di.CreationsComponentProvider
import launchers.CoroutineLauncher
import app.home3.PosterActionListener
import app.home3.PosterSearchCoroutine
import posters.RefreshListener
import posters.SearchCallback
import app.home3.SearchClickListener
import app.home3.TemplateSelectionCallback
import androidx.lifecycle.lifecycleScope
import views.ViewLookup
import app.cloud.signin.SwitchingTextWatcher

class PosterSearchFragment : Fragment(), PosterActionListener, SearchCallback,
    RefreshListener {
    // The screen's view model: declared lateinit and never set in this version of the screen, so
    // every read throws as the screen's own methods do (the shared lambdas read it: app.dispatch.DispatchLambda).
    lateinit var viewModel: mironor.scanner.docs.creations.ui.home.PostersViewModel
    /**
     * Set from the host in onAttach; calls on it are safe calls, so with no callback a selection
     * or dismissal is simply dropped.
     */
    var callback: TemplateSelectionCallback? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and it is not reset when the view is destroyed.
     */
    lateinit var binding: SearchBinding

    /**
     * Passes the chosen template and its optional type straight to the host callback.
     */
    override fun onTemplateSelected(banner: Template, type: TemplateType?) {
        callback?.onTemplateSelected(banner, type)
    }

    override fun onBannerClicked(banner: TopBanner?) {

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement TemplateSelectionCallback, or this cast throws before
        // the back handler is added.
        callback = context as TemplateSelectionCallback
        requireActivity().run {
            // Registered with this fragment as lifecycle owner, so the dispatcher uses the
            // callback only while the fragment is at least started and drops it once the fragment
            // is destroyed; the 6 is passed to ClickCallback as given.
            onBackPressedDispatcher.addCallback(
                this@PosterSearchFragment,
                ClickCallback(this@PosterSearchFragment, 6)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = requireActivity().applicationContext
        // As on the trending screen, the application object must implement
        // CreationsComponentProvider for this cast to succeed.
        CreationsHelpers.provideComponent(applicationContext as CreationsComponentProvider)
        throw NullPointerException()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.layout_poster_search, null, false)
        // id tracks the current top-level lookup so that a missing view is named in the exception.
        var id = R.id.action_bar
        val actionBar = ViewLookup.findChildView(id, view) as ConstraintLayout?
        if (actionBar != null) {
            id = R.id.btn_back
            val backIcon = ViewLookup.findChildView(id, view) as ImageView?
            if (backIcon != null) {
                id = R.id.btn_search
                val actionButton = ViewLookup.findChildView(id, view) as Button?
                if (actionButton != null) {
                    id = R.id.error_screen
                    val errorScreen = ViewLookup.findChildView(id, view) as NetworkErrorScreen?
                    if (errorScreen != null) {
                        id = R.id.iv_cross
                        val closeIcon = ViewLookup.findChildView(id, view) as ImageView?
                        if (closeIcon != null) {
                            id = R.id.iv_mic
                            val searchIcon = ViewLookup.findChildView(id, view) as ImageView?
                            if (searchIcon != null) {
                                id = R.id.layout_whatsapp_us
                                // The contact section is looked up without a type because its two
                                // children are checked inside it next; id keeps the section's id
                                // while innerId tracks those inner lookups.
                                val whatsappLayout = ViewLookup.findChildView(id, view)
                                if (whatsappLayout != null) {
                                    var innerId = R.id.btn_whatsapp_us
                                    // The two inner views only have to exist and are not handed to
                                    // the binding; a missing one is reported by innerId through
                                    // the section's own resources.
                                    if (ViewLookup.findChildView(innerId, whatsappLayout) as LinearLayout? != null) {
                                        // The cast runs after the first inner check, so a section
                                        // of another type fails with ClassCastException instead of
                                        // the missing-view message.
                                        whatsappLayout as ConstraintLayout
                                        innerId = R.id.tv_contact_us
                                        if (ViewLookup.findChildView(innerId, whatsappLayout) as TextView? != null) {
                                            id = R.id.loader_search
                                            val loader = ViewLookup.findChildView(id, view) as RelativeLayout?
                                            if (loader != null) {
                                                id = R.id.rv
                                                val recyclerView = ViewLookup.findChildView(id, view) as RecyclerView?
                                                if (recyclerView != null) {
                                                    id = R.id.search_box
                                                    val searchField = ViewLookup.findChildView(id, view) as EditText?
                                                    if (searchField != null) {
                                                        id = R.id.search_tail
                                                        val searchTail = ViewLookup.findChildView(id, view) as LinearLayout?
                                                        if (searchTail != null) {
                                                            val root = view as ConstraintLayout
                                                            // Ten views are passed besides the root; the contact
                                                            // section is not among them, which is why
                                                            // onViewCreated finds it again by id.
                                                            binding = SearchBinding(
                                                                root, actionBar, backIcon, actionButton, errorScreen,
                                                                closeIcon, searchIcon, loader, recyclerView, searchField,
                                                                searchTail
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when loader_search, rv, search_box or
                                            // search_tail is missing; for example, with everything
                                            // present except search_tail, id names search_tail
                                            // here.
                                            throw NullPointerException(
                                                "Missing required view with ID: " + view.resources.getResourceName(id)
                                            )
                                        }
                                    }
                                    // Reached when btn_whatsapp_us or tv_contact_us is missing
                                    // inside the contact section.
                                    throw NullPointerException(
                                        "Missing required view with ID: " + whatsappLayout.resources.getResourceName(innerId)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for a missing view among the lookups from action_bar through layout_whatsapp_us.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the field starts empty and the clear icon keeps its layout visibility;
        // with arguments the clear icon is shown even when default_keyword is absent.
        arguments?.let { arguments ->
            val defaultKeyword = arguments.getString("default_keyword")
            binding.closeIcon.visibility = View.VISIBLE
            if (defaultKeyword != null) {
                // This runs before the text watcher is added below, so putting the default keyword
                // into the field does not reach SwitchingTextWatcher; the search work is then
                // handed to CoroutineLauncher with the fragment's lifecycleScope and the other
                // values as given.
                binding.searchField.setText(defaultKeyword)
                CoroutineLauncher.launch(
                    this.lifecycleScope,
                    null,
                    null,
                    PosterSearchCoroutine(this, defaultKeyword, null),
                    3
                )
            }
        }
        // Focus comes first because the input method shows the keyboard only for the view holding
        // focus; the flag 1 is InputMethodManager.SHOW_IMPLICIT.
        binding.searchField.requestFocus()
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.searchField, 1)
        binding.apply {
            // One listener class serves five views, told apart by the number: 0 search button, 1
            // clear icon, 2 mic icon, 3 back icon, 4 contact section.
            actionButton.setOnClickListener(SearchClickListener(this@PosterSearchFragment,0))
            searchField.setOnEditorActionListener(EditorActionHandler(this@PosterSearchFragment,1))
            closeIcon.setOnClickListener(SearchClickListener(this@PosterSearchFragment,1))
            searchIcon.setOnClickListener(SearchClickListener(this@PosterSearchFragment,2))
            backIcon.setOnClickListener(SearchClickListener(this@PosterSearchFragment,3))
            // The contact section is not in SearchBinding, so it is found again from the root;
            // requireViewById throws if it is missing, though onCreateView has already checked it.
            root.requireViewById<View>(R.id.layout_whatsapp_us).setOnClickListener(SearchClickListener(this@PosterSearchFragment,4))
            // Registered after requestFocus above, so the initial focus gain is not reported to
            // FocusChangeListener.
            searchField.setOnFocusChangeListener(FocusChangeListener(this@PosterSearchFragment,5))
            searchField.addTextChangedListener(SwitchingTextWatcher(this@PosterSearchFragment,4))
        }
        registerForActivityResult(OpenDocumentContract()) { }
        throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
    }

    fun closeSearch() {
        // Hiding the keyboard needs both the view's window token and the activity; if either is
        // gone that step is skipped and the rest still runs.
        view?.let {
            activity?.let { activity ->
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        // Closing takes two steps when text is present: after typing "car", the first call only
        // empties the field and the second call removes the screen.
        if (binding.searchField.text.toString().isNotEmpty()) {
            binding.searchField.setText("")
        } else {
            parentFragmentManager.run {
                // The fragment manager is passed twice to the helper, and the returned transaction
                // carries the animations, the removal and the commit.
                CreationsHelpers.beginTransaction(this, this)
                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                    .remove(this@PosterSearchFragment)
                    .commit()
            }
            // commit only schedules the removal, so the fragment may still be attached when the
            // host is told of the dismissal.
            callback?.onDismiss()
        }
    }

    override fun onRefresh() {
    }

    companion object {
        // The companion read that the search screen's click listener makes first (its value is not
        // used there).
        const val REQUEST_CODE = 0
        // The same, from its search field's editor action (EditorActionHandler).
        const val SEARCH_ID = 1
    }
}
