/*
 * A no-argument callable whose index picks the work. Index 0 inflates and binds the search layout,
 * and 1 builds a ScanCodeTracker from the activity's dependencies. Index 2 opens the plans screen,
 * and any other index shows a fill-name message dialog. Only indexes 0 and 1 return a value; the
 * others return Unit.
 */
package app.folders

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivitySearchBinding
import app.folder.tasks.ViewIdClickListener
import app.pdftools.ScanCodeTracker
import dialogs.DialogUtils
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import mironor.scanner.docs.purchase.ui.PlansActivity

internal class SearchSupport(
    private val activity: SearchActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // Inflated with a null parent and not attached, so the returned binding's root is not
            // yet on screen.
            0 -> return ActivitySearchBinding.bind(activity.layoutInflater.inflate(R.layout.activity_search, null, false))
            1 -> return ScanCodeTracker(
                activity,
                activity.lifecycleScope,
                activity.profileRepository,
                activity.analyticsUtils, activity.sharedPrefs, activity.countryCodeProvider
            )
            2 -> {
                val intent = Intent(activity, PlansActivity::class.java)
                intent.putExtra("SOURCE", "supersearch_global")
                // The plans screen opens through signInLauncher tagged supersearch_global, and
                // searchFocused is set as soon as it is launched.
                activity.signInLauncher.launch(intent)
                activity.searchFocused = true
            }
            else -> DialogUtils.showMessageDialog(
                activity,
                activity.getString(R.string.toast_fill_name),
                activity.getString(R.string.ok),
                ViewIdClickListener(2)
            )
        }
        return Unit
    }
}
