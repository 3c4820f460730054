/*
 * Shows three prepared images, each with its own share button. A press decodes that drawable into
 * a bitmap and stores it through MediaStore. The resulting content address goes to the system
 * share chooser as an image, with a text and a subject taken from string resources. The toolbar
 * home button acts as back.
 */
package mironor.scanner.docs.pdf.ui.recognitions

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import androidx.core.net.toUri
import app.databinding.RecognitionsBinding
import javax.inject.Inject
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import app.config.AnalyticsTracker

class RecognitionsActivity : BaseActivity() {

    private lateinit var binding: RecognitionsBinding

    @Inject
    lateinit var presenter: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecognitionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // presenter is declared @Inject but is assigned here from the app component, overwriting
        // any injected value.
        presenter = MironorApp.appComponent.createAnalyticsTracker()
        inflateActionbar()

        binding.firstShareButton.setOnClickListener {
            shareImage(R.drawable.recognition_1)
        }
        binding.secondShareButton.setOnClickListener {
            shareImage(R.drawable.recognition_2)
        }
        binding.thirdShareButton.setOnClickListener {
            shareImage(R.drawable.recognition_3)
        }
    }

    /**
     * Every call inserts a new image into the device's MediaStore, so pressing the same button
     * twice stores two copies. insertImage returns the new entry's address as a string, or null if
     * the insert fails.
     */
    private fun shareImage(res: Int) {
        var uri: Uri? = null
        try {
            val path =
                MediaStore.Images.Media.insertImage(
                    contentResolver,
                    BitmapFactory.decodeResource(resources, res),
                    null,
                    null
                )
            // If path is null, toUri throws, and uri stays null. The share is then not started.
            uri = path.toUri()
        } catch (e: NullPointerException) {
            return
        }

        // ACTION_SEND with EXTRA_STREAM carries the image. createChooser with a null title leaves
        // the chooser heading to the system.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.scan_category))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Returns true for every item, handled or not. Only the home button does anything, by running
     * the back behaviour.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        val id = item.itemId
        when(id) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return true
    }
}
