/*
 * Hosts the my-designs screen: onCreate sets its layout and hands the application to Outlines, and
 * the toolbar's home item goes back through onBackPressed.
 */
package mironor.scanner.docs.creations.ui.mydesigns

import android.os.Bundle
import android.view.MenuItem
import helpers.Outlines
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.creations.R

class MyDesignsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_designs)
        // Looks up the component provider on the application; this path always ends in a NullPointerException.
        Outlines.checkComponentProvider(application)
        throw NullPointerException()
    }

    /**
     * Calls super only for its side effects and reports every item as handled by returning true.
     * Only android.R.id.home triggers an action here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }
}
