/*
 * Handles taps on the year-in-review story screen, with the action code fixed at construction
 * choosing the behaviour. Codes 0 and 1 step the story progress forward or back, 2 and 3 pass to
 * the activity's card sharing, and 4 saves, shares and confirms the visible card. Any other code
 * opens a designs category. Every value read or changed lives on the passed activity and its
 * progress view, so those must be set up before a click arrives.
 */
package app.ralbetro.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.config.saveBitmapToStorage
import app.webview.ActionClickListener
import com.bumptech.glide.Glide
import common.Utils
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.year_end_review.ui.YerActivity
import kotlin.jvm.internal.Ref
import utils.captureBitmap
import com.google.android.material.snackbar.Snackbar as InfoSnackbar

class YerClickListener(private val activity: YerActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // At or past the last story, the index drops back to the one before last, and the
                // image, figure text and stories view are reloaded for that slot. For example,
                // with 5 URLs and index 4 the index becomes 3.
                if (activity.currentIndex >= activity.storyImageUrls.size - 1) {
                    activity.currentIndex = activity.storyImageUrls.size - 2
                    Glide.with(activity).load(activity.storyImageUrls[activity.currentIndex]).centerCrop().into(activity.image)
                    activity.binding.tvFigures.text = activity.storyTexts[activity.currentIndex]
                    activity.setupStoriesView()
                } else {
                    val progressView = activity.storiesProgressView
                    // A step starts only when no move is running and the view is not paused. A
                    // negative currentIndex means no item is active, so nothing happens.
                    if (!progressView.reversing && !progressView.advancing && !progressView.paused) {
                        val currentIndex = progressView.currentIndex
                        if (currentIndex >= 0) {
                            val item = progressView.items[currentIndex]
                            progressView.advancing = true
                            item.start(false)
                        }
                    }
                }
            }

            1 -> {
                val progressView = activity.storiesProgressView
                if (!progressView.reversing && !progressView.advancing && !progressView.paused) {
                    val currentIndex = progressView.currentIndex
                    if (currentIndex >= 0) {
                        val item = progressView.items[currentIndex]
                        // The flag is set before start(true), so a tap during this backward move
                        // fails the check above.
                        progressView.reversing = true
                        item.start(true)
                    }
                }
            }

            2 -> {
                activity.shareYerCard(false)
            }

            3 -> {
                activity.shareYerCard(true)
            }

            4 -> {
                // The downloading flag is raised and lowered within this same call, around the
                // capture and save.
                activity.viewModel.downloading.value = true

                val analyticsUtils = activity.analyticsUtils
                analyticsUtils.logEvent(
                    "select_item",
                    "YerDownload",
                    null,
                    activity.storyBadges[activity.currentIndex]
                )

                // The card layout is rendered to a bitmap whose file name carries the story index,
                // so index 2 gives a name ending in _yer_2.png.
                val bitmap = activity.binding.clYer.captureBitmap()
                val fileName = "Acme_yer_${activity.currentIndex}"
                val savedPath = saveBitmapToStorage(activity, bitmap, "$fileName.png")
                // A null path skips sharing, but the snackbar below is still shown.
                if (savedPath != null) {
                    Utils.shareFiles(activity, arrayOf(savedPath))
                }

                activity.viewModel.downloading.value = false

                val message = activity.getString(R.string.file_save_downloads)
                val okText = activity.getString(R.string.ok)
                // Holds the snackbar so that its action listener can reach it
                val snackbarRef = Ref.ObjectRef<Any?>()
                val infoSnackbar = Utils.makeSnackbar(activity, message, okText, ActionClickListener(15, snackbarRef), 8)
                snackbarRef.element = infoSnackbar
                infoSnackbar.show()
            }

            else -> {
                // Action codes outside 0 to 4 open the designs category through an ACTION_VIEW
                // intent with a custom-scheme URI.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("acmeapp://deeplinks/designs?category_key=yer-2022&category_name=Year in Review")
                    )
                )
            }
        }
    }
}
