/*
 * Shows the folder list of a HomeViewModel in a RecyclerView and toggles a Download button.
 * onCreateView builds the binding, fills the dependency fields from AppComponentProvider and takes
 * the view model from the host activity's store. After that, onViewCreated creates the adapter,
 * asks for fresh data, applies the chooser flag from the arguments and attaches observers. The
 * list is reloaded again through reload() or a successful create-folder result. The Download
 * button's visibility is rechecked on every resume.
 */
package mironor.scanner.docs.pdf.ui.home.fragments.folderview

import views.ViewLookup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FolderViewBinding
import app.home2.HomeViewModel
import app.document.actions.LambdaObserver
import app.folderview.FolderAdapter
import app.folderview.FolderViewClickListener
import app.folderview.FragmentRef
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.ui.actions.ActionHandler
import app.camera.LiveDataObserverAdapter
import adapters2.AppComponentProvider
import mironor.scanner.docs.pdf.R

class FolderViewFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FolderViewBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has run or after onDestroy has
     * cleared _binding.
     */
    private val binding get() = _binding!!

    lateinit var appDependency: AnalyticsTracker
    lateinit var sharedPrefs: PrefsStore

    /**
     * Taken from the activity's viewModelStore, so other fragments of the same activity get this
     * same instance.
     */
    lateinit var viewModel: HomeViewModel

    lateinit var folderListAdapter: FolderAdapter

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the selection-mode check, because folderListAdapter is a lateinit that
        // initViews creates.
        initViews()
        // Null arguments leave the adapter's default; a bundle without the key gives false, since
        // getBoolean defaults to false.
        arguments?.getBoolean(SELECTION_BASED)?.also {
            folderListAdapter.isSelectMode = it
        }
        setupObservers()
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so both observers are dropped when the view is destroyed
        // and are re-added with the next view.
        viewModel.shareLinkUrl.observe(viewLifecycleOwner, LiveDataObserverAdapter(this, 1))
        viewModel.documentName.observe(viewLifecycleOwner,
            LambdaObserver(10, ActionHandler(this, 26) as (Any?) -> Unit))
    }

    private fun initViews() {
        // A new adapter is made for each created view.
        folderListAdapter = FolderAdapter(FragmentRef(this@FolderViewFragment))
        viewModel.apply {
            refreshData()
            with(binding) {
                rvFolders.adapter = folderListAdapter
                updateButtonVisibility()
            }
        }
        FolderViewClickListener(this, 0).also {
            binding.btnDownload.setOnClickListener(it)
        }
        FolderViewClickListener(this, 1).also {
            binding.btnGoPremium.setOnClickListener(it)
        }
    }

    private fun updateButtonVisibility() {
        // For example, when the "permaTokenAuth" key is present the button is GONE; when it is
        // absent the button is VISIBLE.
        if (sharedPrefs.contains2("permaTokenAuth"))
            binding.btnDownload.visibility = android.view.View.GONE
        else {
            binding.btnDownload.visibility = android.view.View.VISIBLE
        }
    }

    companion object {
        private const val SELECTION_BASED = "IS_CHOOSER"
        /**
         * The request code that onActivityResult matches before refreshing the list.
         */
        const val createDirRequestCode = 2001
        /** Static markers that the Java callers read before touching the fragment (the companion reference). */
        const val initialFlag = 0
        const val initMarker = 0
    }

    /** Reloads the folder list (after a folder event). */
    fun reload() {
        viewModel.refreshData()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and a cancelled result for this code, do nothing beyond the super
        // call.
        if (requestCode == createDirRequestCode) {
            if (resultCode == android.app.Activity.RESULT_OK)
                viewModel.refreshData()
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // Inflates the layout and binds the child views it requires
        val root = inflater.inflate(R.layout.folder_view, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Each required child is looked up; a missing one throws with its resource name. rlBottom
        // is checked but not kept.
        val btnDownload = ViewLookup.findChildViewById(R.id.btn_download, root) as Button? ?: missingView(R.id.btn_download)
        val btnGoPremium = ViewLookup.findChildViewById(R.id.btn_go_premium, root) as Button? ?: missingView(R.id.btn_go_premium)
        ViewLookup.findChildViewById(R.id.rlBottom, root) as RelativeLayout? ?: missingView(R.id.rlBottom)
        val rvFolders = ViewLookup.findChildViewById(R.id.rv_folders, root) as RecyclerView? ?: missingView(R.id.rv_folders)
        _binding = FolderViewBinding(root as RelativeLayout, btnDownload, btnGoPremium, rvFolders)

        val dependencies = AppComponentProvider.getComponent()
        // These fields must be set before the ViewModelProvider call below, which uses
        // viewModelFactory.
        viewModelFactory = dependencies.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        appDependency = dependencies.createAnalyticsTracker()
        sharedPrefs = dependencies.prefsStoreProvider.get() as PrefsStore

        val activity = requireActivity()
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            viewModelFactory,
            activity.defaultViewModelCreationExtras
        )[HomeViewModel::class.java]
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so a change to the stored key made elsewhere shows when the user
        // comes back.
        updateButtonVisibility()
    }
}
