/*
 * Fragment for the liked-posters page, built the same way as the liked-events page. onCreateView
 * inflates its layout, checks that the error screen, the empty-state view, the progress bar and
 * the poster list exist, and returns the root. As a ValueProvider, it gives the bottomNavigation
 * host to callers of provide.
 */
package mironor.scanner.docs.creations.ui.liked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView as BottomNavigationHost
import app.dependency.ValueProvider
import injection.CreationsComponents
import mironor.scanner.docs.core.common.NetworkErrorScreen
import mironor.scanner.docs.creations.R
import views.ViewLookup

class LikedPosterFragment : Fragment(),  ValueProvider {
    // The screen's view model: declared lateinit and never set in this version of the screen, so
    // every read throws as the screen's own methods do (the shared lambdas read it: app.dispatch.DispatchLambda).
    lateinit var viewModel: mironor.scanner.docs.creations.ui.home.PostersViewModel
    /**
     * Declared lateinit, so provide throws UninitializedPropertyAccessException until something
     * assigns this field.
     */
    lateinit var bottomNavigation: BottomNavigationHost
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Returns the stored reference itself, so every caller shares the same navigation view
     * instance.
     */
    override fun provide(): BottomNavigationHost {
        return bottomNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = requireActivity().applicationContext
        CreationsComponents.fromContext(applicationContext)
        throw NullPointerException()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the fragment manager attaches the returned root, and container
        // is not consulted.
        val view = inflater.inflate(R.layout.layout_liked_poster, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.liked_poster_error
        // The check order sets which id is reported: if both the error screen and the list are
        // missing, the message names liked_poster_error.
        if ((ViewLookup.findChildViewById(missingId, view) as NetworkErrorScreen?) != null) {
            missingId = R.id.no_liked_poster
            if ((ViewLookup.findChildViewById(missingId, view) as NoLikedEventPosterCV?) != null) {
                missingId = R.id.progress
                if ((ViewLookup.findChildViewById(missingId, view) as ProgressBar?) != null) {
                    missingId = R.id.rv_liked_posters
                    if ((ViewLookup.findChildViewById(missingId, view) as RecyclerView?) != null) {
                        // The root has to be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return view as ConstraintLayout
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
    }
}
