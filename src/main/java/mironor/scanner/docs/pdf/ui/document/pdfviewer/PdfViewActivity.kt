package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.business.CommonUtils
import app.cloud.signin.DateConverter
import com.facebook.appevents.g
import java.io.File
import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PdfViewActivity {
    //blocker ad
    private lateinit var blockerAdFragment30s: BlockerAdBlankFragment
    private lateinit var blockerAdFragment3min: BlockerAdBlankFragment
    private var blockerAdShown = false

    private fun renderOrShowPassword(imageUris: ArrayList<String>, file: File, password: String) {
        // An empty page list means the file did not open with this password, so the user is asked
        // again.
        if (imageUris.size > 0) {
            renderPdf(file, password)
        } else {
            showPasswordDialog(file)
        }
    }

    private suspend fun showBlockerAd30s() {
        if (!blockerAdShown) {
            blockerAdFragment30s.loadBlockerAd(
                this,
                "YOUR_BACK_PRESS_AD_UNIT_ID",
                "blocker_pdf_viewer_back_press",
                null
            )

            //wait 30 seconds, then show the ad
            lifecycleScope.launch(Dispatchers.IO) {
                // 30 * 1000 = 30,000 ms.
                delay(30 * 1000)
                lifecycleScope.launch(Dispatchers.Main) {
                    // Checked again after the wait, since the 3-minute path may have set the flag
                    // meanwhile; setting it before the add lets only one 30-second ad show.
                    if (!blockerAdShown) {
                        blockerAdShown = true
                        // Adding a fragment instance that is already added would throw, so it is
                        // skipped.
                        if (!blockerAdFragment30s.isAdded) {
                            CommonUtils.newTransaction(
                                supportFragmentManager,
                                supportFragmentManager
                            )
                                .run {
                                    // Container id 0 adds the fragment without placing it in a
                                    // view.
                                    add(
                                        0,
                                        blockerAdFragment30s,
                                        DateConverter::class.java.getName()
                                    )
                                    // The add may run after the activity state is saved, and this
                                    // commit lets it through instead of throwing.
                                    commitAllowingStateLoss()
                                }
                        }
                    }
                }
            }
        }
    }

    private suspend fun showBlockerAd3min() {
        blockerAdFragment3min.loadBlockerAd(this, "YOUR_3MIN_AD_UNIT_ID", "blocker_pdf_viewer_3min", null)

        //wait 15 seconds, then show the ad
        lifecycleScope.launch(Dispatchers.IO) {
            delay(15 * 1000)
            // Set before the add, so a 30-second timer that has not yet fired will skip its ad.
            blockerAdShown = true
            lifecycleScope.launch(Dispatchers.Main) {
                if (!blockerAdFragment3min.isAdded) {
                    CommonUtils.newTransaction(supportFragmentManager, supportFragmentManager)
                        .run {
                            add(0, blockerAdFragment3min, DateConverter::class.java.getName())
                            commitAllowingStateLoss()
                        }
                }
            }
        }
    }

    private fun processPasswordFile(file: File, password: String) {
        val tempImageUris: ArrayList<String> = g.c().loadPdfPages(
            Uri.parse(file.getAbsolutePath()),
            this,
            true,
            password,
            null
        )
        lifecycleScope.launch(Dispatchers.Main) {
            renderOrShowPassword(
                tempImageUris,
                file,
                password
            )
        }
        // Cleared without waiting for the launched render to finish.
        viewModel.isProcessing.j(false)
    }
}
