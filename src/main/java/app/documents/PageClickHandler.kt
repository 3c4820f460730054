/*
 * Runs one click action of the page screen, chosen by type. Type 0 opens the plans screen through
 * cropLauncher, tagged with the select_ocr_text source. Type 1 deletes the page in a coroutine.
 * Every other value, including negative ones, first sends a logged-out user to the sign-in screen.
 * A logged-in user gets a different result by type: types 2 and 4 process the current page, and 3
 * and all remaining values switch to selection mode.
 */
package app.documents

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// type selects which click action of the page screen this instance performs
class PageClickHandler(private val type: Int, private val activity: PageActivity) : () -> Unit {
    override fun invoke() { handleClick() }

    private fun handleClick() {
        when (type) {
            0 -> {
                val intent = Intent(activity, PlansActivity::class.java)
                intent.putExtra("SOURCE", "select_ocr_text")
                activity.cropLauncher.launch(intent)
            }
            1 -> {
                // lifecycleScope cancels this coroutine if the activity is destroyed before
                // deletePageCoroutine returns.
                activity.lifecycleScope.launch(Dispatchers.Main) { deletePageCoroutine(activity) }
            }
            2 -> {
                if (!activity.viewModel.authRepository.isLoggedIn()) activity.startActivity(Intent(activity, SignInActivity::class.java))
                else PageActivity.processCurrentPage(activity)
            }
            3 -> {
                if (!activity.viewModel.authRepository.isLoggedIn()) activity.startActivity(Intent(activity, SignInActivity::class.java))
                else {
                    // Mode 1 goes together with the selection toolbar replacing the bottom
                    // toolbar. The else branch repeats these three steps exactly.
                    activity.mode = 1
                    activity.binding.bottomToolbar.visibility = View.GONE
                    activity.binding.selectionToolbar.visibility = View.VISIBLE
                }
            }
            4 -> {
                if (!activity.viewModel.authRepository.isLoggedIn()) activity.startActivity(Intent(activity, SignInActivity::class.java))
                else PageActivity.processCurrentPage(activity)
            }
            else -> {
                if (!activity.viewModel.authRepository.isLoggedIn()) activity.startActivity(Intent(activity, SignInActivity::class.java))
                else {
                    activity.mode = 1
                    activity.binding.bottomToolbar.visibility = View.GONE
                    activity.binding.selectionToolbar.visibility = View.VISIBLE
                }
            }
        }
    }
}
