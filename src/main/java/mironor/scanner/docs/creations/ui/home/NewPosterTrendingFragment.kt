/*
 * Shows a trending-posters screen inside a host activity, which must implement both PostersHost
 * and PosterHostListener, since onAttach casts the context to each and keeps the results.
 * Template, banner and category callbacks forward to the host after casting it to
 * PostersBaseActivity, and do nothing while no host is attached. onCreateView inflates the layout,
 * checks each required child by id in a fixed order and builds a TrendingBinding. onViewCreated
 * then reads that binding to attach the list's scroll listener. The binding is dropped again when
 * the view or the fragment is destroyed.
 */
package mironor.scanner.docs.creations.ui.home

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.TrendingBinding
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as OpenDocumentContract
import helpers.CreationsHelpers
import app.editor.dialogs.PosterHostListener
import mironor.scanner.docs.core.common.NetworkErrorScreen
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.data.entities.TemplateType
import mironor.scanner.docs.creations.data.entities.TopBanner
import mironor.scanner.docs.creations.di.CreationsComponentProvider
import com.google.android.material.bottomnavigation.BottomNavigationView as BottomNavigationBar
import app.dependency.ValueProvider
import nl.dionsegijn.konfetti.xml.KonfettiView
import posters.DocumentItemListener
import app.home3.PosterActionListener
import posters.PostersHost
import app.home3.TrendingScrollListener
import views.ViewLookup

class NewPosterTrendingFragment : Fragment(), DocumentItemListener,
    PosterActionListener, ValueProvider {
    /**
     * Holds the views found in onCreateView; it is null before that and after onDestroyView, so
     * the non-null read in onViewCreated depends on onCreateView having returned first.
     */
    var binding: TrendingBinding? = null
    // The screen's view model: declared lateinit and never set in this version of the screen, so
    // a read throws (the shared lambdas read it: app.dispatch.DispatchLambda).
    lateinit var viewModel: PostersViewModel
    var items: List<*>? = null
    /**
     * Set in onAttach; each forwarding callback copies it into a local first and skips the call
     * when it is null.
     */
    var host: PostersHost? = null
    /**
     * The same context object as host, kept under a second interface.
     */
    var hostListener: PosterHostListener? = null

    init {
        // Two lists are allocated but not kept.
        ArrayList<Any>()
        ArrayList<Any>()
    }

    /**
     * The cast assumes the attached host is a PostersBaseActivity; a host of any other type throws
     * ClassCastException here.
     */
    override fun onTemplateSelected(template: Template, type: TemplateType?) {
        val currentHost = host
        if (currentHost != null) {
            (currentHost as PostersBaseActivity).onTemplateSelected(template, type)
            throw NullPointerException()
        }
    }

    override fun provide(): BottomNavigationBar {
        throw UninitializedPropertyAccessException("lateinit property bottomNavigation has not been initialized")
    }

    override fun onBannerClicked(banner: TopBanner?) {
        val currentHost = host
        if (currentHost != null) {
            (currentHost as PostersBaseActivity).onBannerClicked(banner)
            throw NullPointerException()
        }
    }

    /**
     * Both casts run on the same context, so it must implement PostersHost and PosterHostListener
     * or attachment fails with ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as PostersHost
        hostListener = context as PosterHostListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = requireActivity().applicationContext
        // The application object must implement CreationsComponentProvider; a plain Application
        // makes this cast throw ClassCastException.
        CreationsHelpers.provideComponent(applicationContext as CreationsComponentProvider)
        throw NullPointerException()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the fragment manager does the
        // attaching; the root must be a ConstraintLayout for the cast further down.
        val view = layoutInflater.inflate(R.layout.layout_new_trending_posters, null, false)
        // id is reassigned before each lookup so that the exception names the first absent view;
        // for example, with error_screen present and konfettiView absent, the message reports
        // konfettiView.
        var id = R.id.error_screen
        val errorScreen = ViewLookup.findChildView(id, view) as NetworkErrorScreen?
        if (errorScreen != null) {
            id = R.id.konfettiView
            val konfettiView = ViewLookup.findChildView(id, view) as KonfettiView?
            if (konfettiView != null) {
                id = R.id.pbLoading
                val loadingBar = ViewLookup.findChildView(id, view) as ProgressBar?
                if (loadingBar != null) {
                    id = R.id.rv_main
                    val mainList = ViewLookup.findChildView(id, view) as RecyclerView?
                    if (mainList != null) {
                        id = R.id.rv_tags_dropdown
                        val tagsDropdown = ViewLookup.findChildView(id, view) as RecyclerView?
                        if (tagsDropdown != null) {
                            val root = view as ConstraintLayout
                            // The ConstraintLayout root is passed twice, as the binding's root and
                            // as its last view, and the binding is stored before its root is
                            // returned.
                            return TrendingBinding(root, errorScreen, konfettiView, loadingBar, mainList, tagsDropdown, root)
                                .also { binding = it }
                                .root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment instance lives
        // on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().apply {
            // FLAG_SECURE on the activity window keeps its content out of screenshots and
            // non-secure displays for as long as the flag stays set.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        binding!!.recyclerView.addOnScrollListener(TrendingScrollListener(this))
        registerForActivityResult(OpenDocumentContract()) { }
        val displayMetrics = DisplayMetrics()
        requireActivity().run {
            // getMetrics fills the passed DisplayMetrics object in place.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
    }

    /**
     * Forwards the category the same way as the template and banner callbacks, with the same cast
     * on the host.
     */
    override fun onCategorySelected(category: String) {
        val currentHost = host
        if (currentHost != null) {
            (currentHost as PostersBaseActivity).onCategorySelected(category)
            throw NullPointerException()
        }
    }

    override fun onRefresh() {
    }

    /**
     * requireContext runs when the manager is constructed, so it can only be built while the
     * fragment is attached to a context.
     */
    inner class CustomLayoutManager protected constructor() : LinearLayoutManager(requireContext()) {
        override fun canScrollVertically(): Boolean {
            throw NullPointerException()
        }
    }
}
