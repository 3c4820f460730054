/*
 * Hosts the event calendar screen and reacts to callbacks from its content. Choosing a template
 * opens CardActivity with the template's key, display name and index as extras, marked as not
 * onboarding. Liking an event goes to the view model, and actions are logged to analytics. The
 * options menu hides its how-to-use item, sends the home button to back navigation and shows a
 * poster search fragment in the fcv_search container.
 */
package mironor.scanner.docs.creations.ui.calender

import app.ui.common.LikedEventListener
import app.ui.common.ActionListener

import app.home3.TemplateSelectionCallback

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.commit

import javax.inject.Inject

import app.config.AnalyticsTracker as AnalyticsUtils
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.LikedEventBody
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.data.entities.TemplateType
import mironor.scanner.docs.creations.databinding.ActivityEventCalenderBinding
import mironor.scanner.docs.creations.di.CreationsComponentProvider
import mironor.scanner.docs.creations.di.inject
import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity
import mironor.scanner.docs.creations.ui.home.PosterSearchFragment

class EventCalenderActivity : BaseActivity() , LikedEventListener, TemplateSelectionCallback ,
    ActionListener {

    @Inject
    lateinit var viewModel: EventCalenderViewModel

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    override fun onTemplateSelected(banner: Template, type: TemplateType) {
        val templateType = type.key
        val templateName = type.displayName
        // The index is converted so it travels as an Int extra under TEMP_INDEX.
        val templateIndex: Int = banner.index.toInt()
        startActivity(Intent(this, CardActivity::class.java).apply {
            putExtra("TEMPLATE_TYPE", templateType)
            putExtra("TEMPLATE_NAME", templateName)
            putExtra("TEMP_INDEX", templateIndex)
            putExtra("IS_ONBOARDING", false)

        })
    }

    override fun onLiked(body: LikedEventBody) {
        viewModel.logLikedEvent(body)
    }

    override fun onDismiss() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is used only to set the content view and is not kept; injection follows and
        // needs the application to implement CreationsComponentProvider.
        setContentView(ActivityEventCalenderBinding.inflate(layoutInflater).root)
        (application as CreationsComponentProvider).provideCreationsComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        menu?.findItem(R.id.howToUse)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass result is ignored and true is returned for every item, so unmatched items
        // are also reported as handled.
        super.onOptionsItemSelected(item)
        when (item.itemId){

            android.R.id.home -> {
                onBackPressed()
            }
            R.id.search_poster -> {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    // Replacing swaps in a fresh PosterSearchFragment on each search tap instead
                    // of stacking them, and no back stack entry is added.
                    replace(R.id.fcv_search, PosterSearchFragment().apply {
                        arguments = Bundle().apply { putString("default_keyword", "") }
                    })
                }
            }
        }
        return true
    }

    override fun onAction() {
        analyticsUtils.logCalendarAction()
    }

}
