package base

import android.content.Intent
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * A screen of the blocker-ad kind that sets its own blocker fields (baseBlockerAdHostScreen,
 * sharedPreferences) from its component and then starts the blocker (the restore screen).
 * BaseActivity watches the blocker's state.
 */
open class BaseBlockerActivity : BaseActivity() {

    /** Starts loading the blocker ad of the host screen assigned before this call. */
    fun initBlocker() {
        baseBlockerAdHostScreen.manager.loadBlockerAd(this)
    }

    /** The screen's toolbar as the action bar, with the back arrow (none if the layout has none). */
    fun setUpToolbar() {
        inflateActionbar()
    }

    /** Goes on to the main screen (home), closing this one. */
    fun navigateToMain() {
        startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
