package ads

import androidx.appcompat.app.AppCompatActivity
import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cloud.signin.DateConverter

class BlockerFragmentShower(
    private val viewModel: BlockerAdManager,
    private val fragment: BlockerAdBlankFragment,
    private val activity: AppCompatActivity
) {
    suspend fun show() {
        val isEligible = withContext(Dispatchers.IO, BlockerAdEligibilityCheck(viewModel, null) as suspend CoroutineScope.() -> Boolean)
        // The isAdded check keeps the same fragment from being added twice;
        // commitAllowingStateLoss lets the commit go ahead even after the activity's state is
        // saved.
        if (isEligible && !fragment.isAdded) {
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(fragment, DateConverter::class.java.name)
            transaction.commitAllowingStateLoss()
        }
    }
}
