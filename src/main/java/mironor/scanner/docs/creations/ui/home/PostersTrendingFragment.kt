/*
 * Shows the trending posters page inside PostersBaseActivity: it inflates its layout by hand into
 * a CompactBinding, adds a scroll listener to the binding's recycler view, and forwards category,
 * template, banner and refresh callbacks to the host activity. onAttach casts the host to
 * PosterItem and PosterHostListener, so it must implement both, and onCreate gets injected fields
 * from the application's component. The binding exists only between onCreateView and
 * onDestroyView.
 */
package mironor.scanner.docs.creations.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CompactBinding
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as OpenDocumentContract
import app.editor.dialogs.PosterHostListener
import mironor.scanner.docs.core.common.NetworkErrorScreen
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.data.entities.TemplateType
import mironor.scanner.docs.creations.data.entities.TopBanner
import mironor.scanner.docs.creations.di.CreationsComponentProvider
import app.dependency.LandingNavigation as BottomNavigationController
import app.dependency.ValueProvider
import nl.dionsegijn.konfetti.xml.KonfettiView
import posters.DocumentItemListener
import app.home3.PosterActionListener
import app.home3.PosterItem
import app.home3.PostersScrollListener

class PostersTrendingFragment : Fragment(), DocumentItemListener, PosterActionListener,
    ValueProvider {

    companion object {
        const val DEFAULT_TAB = 0
    }

    private var binding: CompactBinding? = null
    private val trendingCategories = mutableListOf<BusinessUiModel>()
    private val trendingTags = mutableListOf<BusinessUiModel>()
    /**
     * Set in onAttach; each forwarding method casts it to PostersBaseActivity, where a null skips
     * the call and a host of another type makes the cast throw.
     */
    private var activityListener: PosterItem? = null
    @JvmField var analyticsListener: PosterHostListener? = null
    lateinit var bottomNavigation: BottomNavigationController
    lateinit var viewModel: PostersViewModel

    override fun provide(): BottomNavigationController {
        return bottomNavigation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException if the host lacks either interface.
        this.activityListener = context as PosterItem
        this.analyticsListener = context as PosterHostListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application itself must implement CreationsComponentProvider, or this cast throws.
        val context = requireActivity().applicationContext
        (context as CreationsComponentProvider).provideCreationsComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val rootLayout = inflater.inflate(R.layout.layout_trending_posters, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.error_screen
        // Views are looked up in order, and missingId is advanced before each lookup, so when one
        // returns null control falls through with the id of the first missing view.
        val errorScreen = rootLayout.findViewById<NetworkErrorScreen>(missingId)
        if (errorScreen != null) {
            missingId = R.id.konfettiView
            val konfettiView = rootLayout.findViewById<KonfettiView>(missingId)
            if (konfettiView != null) {
                missingId = R.id.pbLoading
                val pbLoading = rootLayout.findViewById<ProgressBar>(missingId)
                if (pbLoading != null) {
                    missingId = R.id.rvCategories
                    val rvCategories = rootLayout.findViewById<RecyclerView>(missingId)
                    if (rvCategories != null) {
                        missingId = R.id.rvTags
                        val rvTags = rootLayout.findViewById<RecyclerView>(missingId)
                        if (rvTags != null) {
                            binding = CompactBinding(rootLayout as ConstraintLayout, errorScreen, konfettiView, pbLoading, rvCategories, rvTags, 4)
                            return binding!!.constraintLayout
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message, e.g. one ending in id/rvTags.
        val resName = rootLayout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the old view hierarchy while the fragment itself may
        // stay alive, e.g. on the back stack.
        this.binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released when the view is destroyed, and again when the fragment is.
        this.binding = null
    }

    /**
     * binding!! holds because onViewCreated only follows an onCreateView that returned; the scroll
     * listener receives this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.recyclerView as RecyclerView).addOnScrollListener(PostersScrollListener(this))
        registerForActivityResult(OpenDocumentContract()) { }
        viewModel
    }

    override fun onCategorySelected(category: String) {
        (activityListener as PostersBaseActivity?)?.onCategorySelected(category)
    }

    /**
     * The host picks between the business picker and the card screen and stores that choice as its
     * pending click action.
     */
    override fun onTemplateSelected(template: Template, type: TemplateType?) {
        (activityListener as PostersBaseActivity?)?.onTemplateSelected(template, type)
    }

    /**
     * The host stores the banner's action for later rather than running it here.
     */
    override fun onBannerClicked(banner: TopBanner?) {
        (activityListener as PostersBaseActivity?)?.onBannerClicked(banner)
    }

    override fun onRefresh() {
        (activityListener as PostersBaseActivity?)?.analyticsUtils
    }
}
