/*
 * Hosts the settings screen under an action bar and seeds the SettingsViewModel from two boolean
 * intent extras. SettingsFragment looks that ViewModel up in this activity's store, so the values
 * set here are what its languageClicked and watermarkClicked observers receive.
 */
package mironor.scanner.docs.pdf.ui.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import settings.SettingsViewModel

class SettingsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // The factory comes from the app component's provider rather than from an inject call, so
        // the field is assigned by hand before the ViewModel lookup.
        viewModelFactory = MironorApp.appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras,
        )[SettingsViewModel::class.java]
        // A missing extra yields false.
        viewModel.languageClicked.setValue(intent.getBooleanExtra("LANGUAGE_CLICKED", false))
        viewModel.watermarkClicked.setValue(intent.getBooleanExtra("WATERMARK_CLICKED", false))
        inflateActionbar(getString(R.string.item_settings))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        // Returns true for every item, so the event counts as handled even when it is not the home
        // button.
        return true
    }
}
