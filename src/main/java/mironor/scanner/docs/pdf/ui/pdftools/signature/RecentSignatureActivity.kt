/*
 * Lists the saved signature files and tracks which one the user has tapped. The list is loaded on
 * a main-thread coroutine scope that is cancelled in onDestroy, and the adapter is attached only
 * once the first load finishes. A tap stores the position and file and calls updateSelectionUi,
 * which shows the delete button only while selectedIndex is not -1. The back, delete and next
 * buttons each get a RecentSignatureClickListener with codes 0, 1 and 2, and loadSignatures
 * refills the list in place.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.PaintPanelBinding
import mironor.scanner.docs.core.data.entities.SignatureFile
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import app.pdftools.PdfToolsViewModel
import app.signature.RecentSignatureClickListener

class RecentSignatureActivity : BaseActivity() {
    @JvmField val items = ArrayList<SignatureFile?>()
    lateinit var binding: PaintPanelBinding
    lateinit var viewModel: PdfToolsViewModel
    @JvmField var selectedFile: SignatureFile? = null
    /**
     * -1 means nothing is selected; any other value is an index into items.
     */
    @JvmField var selectedIndex: Int = -1
    private val loadScope = CoroutineScope(Dispatchers.Main)

    override fun onDestroy() {
        // Cancelling stops a load that is still running, so it cannot resume after the screen is
        // destroyed.
        loadScope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = PaintPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val appComponent = MironorApp.appComponent
        baseBlockerAdHostScreen = appComponent.createSettings()
        sharedPreferences = appComponent.sharedPrefs.get()

        viewModel = ViewModelProvider(
            this,
            appComponent.viewModelFactory.get()
        )[PdfToolsViewModel::class]

        inflateActionbar(getString(R.string.sign_text))

        // The adapter is set only when this load completes, so until then recyclerView.adapter is
        // null.
        loadScope.launch {
            items.clear()
            items.addAll(viewModel.getSignatureFiles())
            binding.recyclerView.adapter = RecentSignatureAdapter(items) { position ->
                selectedIndex = position
                // items holds nullable entries, so selectedFile can be null even with a valid
                // index.
                selectedFile = items[position]
                updateSelectionUi(this@RecentSignatureActivity)
            }
        }

        binding.backButton.label.text = "Back"
        binding.deleteButton.label.text = "Delete"
        binding.nextButton.label.text = "Next"

        binding.deleteButton.label.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        binding.backButton.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_undo_24))
        binding.deleteButton.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_bookmark_remove_24))
        binding.nextButton.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_redo_24))


        binding.backButton.root.setOnClickListener(RecentSignatureClickListener(this, 0))

        binding.deleteButton.root.setOnClickListener(RecentSignatureClickListener(this, 1))

        binding.nextButton.root.setOnClickListener(RecentSignatureClickListener(this, 2))


    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so all of them count as handled, not only home.
        return true
    }

    companion object {
        // Shows the delete action only while a signature is selected, then redraws the list.
        @JvmStatic
        fun updateSelectionUi(activity: RecentSignatureActivity) {
            if (activity.selectedIndex != -1) {
                activity.binding.deleteButton.root.visibility = View.VISIBLE
            } else {
                activity.binding.deleteButton.root.visibility = View.INVISIBLE
            }
            // The !! assumes an adapter is attached, which holds when this runs from the adapter's
            // own click callback.
            activity.binding.recyclerView.adapter!!.notifyDataSetChanged()
        }

        /** Read by the screen's Java click listener (its statics' holder); nothing more. */
        @JvmField
        var staticState: Int = 0

        /** The list helpers' name for [updateSelectionUi]. */
        @JvmStatic
        fun refreshList(activity: RecentSignatureActivity) = updateSelectionUi(activity)

        /** Reloads the saved signatures into the list (after a delete). */
        @JvmStatic
        fun loadSignatures(activity: RecentSignatureActivity) {
            // Keeps the existing adapter and only notifies it; if none is attached yet, items are
            // still refilled but nothing is notified.
            activity.loadScope.launch {
                activity.items.clear()
                activity.items.addAll(activity.viewModel.getSignatureFiles())
                activity.binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}

// The panel's three paint buttons and its list, under the names this screen gives them.
private val PaintPanelBinding.backButton get() = blueButton
private val PaintPanelBinding.deleteButton get() = greenButton
private val PaintPanelBinding.nextButton get() = redButton
private val PaintPanelBinding.recyclerView get() = colorList

/**
 * Lets onCreate call viewModelFactory.get() on the component's viewModelFactoryProvider.
 */
private val app.component.AppComponent.viewModelFactory
    get() = viewModelFactoryProvider

/**
 * Makes provider[Type::class] work by forwarding to the Java-class get.
 */
private operator fun <T : androidx.lifecycle.ViewModel> ViewModelProvider.get(type: kotlin.reflect.KClass<T>): T =
    get(type.java)
