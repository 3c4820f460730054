/*
 * Shows one stored image full screen for the id passed in the intent. onCreate inflates the
 * layout, takes its dependencies from the app component, gets ImageViewModel through the factory
 * and starts the load on the IO dispatcher. The view model's isLoading and documents LiveData then
 * drive the loading overlay and the bitmap decoded from the preview file. Close finishes the
 * screen directly, while back, done and the toolbar home item all go through onBackPressed.
 */
package mironor.scanner.docs.pdf.ui.pdftools.common.imageview

import app.imageview.SharePdfAction
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.config.AnalyticsTracker
import databinding.ImageViewBinding
import com.google.android.material.snackbar.Snackbar as MessageBar
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.MessageUtils
import app.imageview.ImageViewModel

class ImageViewActivity : BaseActivity() {
    lateinit var binding: ImageViewBinding
    lateinit var viewModel: ImageViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analyticsUtils: AnalyticsTracker

    /** The pages menu's "share as PDF" (app.dispatch.DispatchLambda, case 27): SharePdfAction. */
    suspend fun sharePdf() = SharePdfAction(this)()

    companion object {
        const val DEFAULT_VALUE = 0

        // The bar is declared as a null var first so the dismiss lambda can refer to it; the
        // lambda reads it only on click, after the assignment. The activity's binding must already
        // be set by onCreate, or reading it throws.
        @JvmStatic
        fun showMessage(activity: ImageViewActivity, message: String) {
            var messageBar: MessageBar? = null
            messageBar =
                MessageUtils.make(
                    activity,
                    message,
                    activity.getString(R.string.ok),
                    { messageBar?.dismiss() },
                    activity.binding.root,
                )
            messageBar.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val appComponent = MironorApp.appComponent
        baseBlockerAdHostScreen = appComponent.baseBlockerAdHostScreen()
        sharedPreferences = appComponent.sharedPrefs.get()
        viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        analyticsUtils = appComponent.analyticsUtils()

        // ViewModelProvider returns the same ImageViewModel for this activity across configuration
        // changes instead of creating a new one.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[ImageViewModel::class.java]
        analyticsUtils.logEvent("select_content", "viewCroppedImage", null, null)

        // When the intent carries no documentId extra, -1 is passed to loadImage.
        val folderId = intent.getLongExtra("documentId", -1L)

        // Running in viewModelScope ties the load to the view model, so it is cancelled when the
        // view model is cleared, not when the activity is recreated.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadImage(folderId) }

        binding.closeButton.setOnClickListener { finish() }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.doneButton.setOnClickListener {
            onBackPressed()
        }

        // A null value hides the overlay, the same as false.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingLayout.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        // Each emitted value must be a CachedFolder or the cast throws. If decodeFile cannot read
        // the preview path it returns null, which clears the view.
        viewModel.documents.observe(this) { image ->
            binding.imageView.setImageBitmap(android.graphics.BitmapFactory.decodeFile((image as app.folder.cache.CachedFolder).previewName))
        }
    }

    /**
     * Always reports the item as handled, and the superclass result is ignored.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }
}
