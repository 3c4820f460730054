/*
 * Shows a scrolling list of creations read from a bundled JSON resource. onCreate inflates the
 * layout and takes the ad host, preferences, analytics tracker and plan repository from the app
 * component, and it builds a BizCardRepository. It then parses each entry of the items array into
 * a CreationData and gives the list, with an ActionHandler of kind 20, to a SearchUiState adapter.
 * The lateinit fields are assigned only in onCreate, so reading them, or the two getters over
 * them, any earlier throws.
 */
package mironor.scanner.docs.pdf.ui.creationsscreen

import app.config.AnalyticsTracker
import app.ui.actions.ActionHandler
import app.home3.SearchUiState
import app.di.PlanRepository
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.R
import app.remote.repository.BizCardRepository
import app.databinding.CreationsBinding
import adapters2.AppComponentProvider
import app.creations.CreationData
import android.os.Bundle
import android.view.MenuItem

class CreationsMainScreenActivity : BaseActivity() {

    lateinit var binding: CreationsBinding
    lateinit var helper: AnalyticsTracker
    lateinit var dataManager: PlanRepository
    lateinit var creationsRepository: BizCardRepository

    /** The names that the item clicks (ActionHandler kind 20, ProfileLoadLambda) give the tracker and the plan repository. */
    val analyticsUtils: AnalyticsTracker
        get() = helper
    val profileRepository: PlanRepository
        get() = dataManager



    /**
     * Returns true whatever the item is. Only the home button does anything here, and it goes back
     * the same way as the system back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inflateActionbar("Creations")

        val appComponent = AppComponentProvider.component()
        baseBlockerAdHostScreen = appComponent.baseBlockerAdHostScreen()
        sharedPreferences = appComponent.prefsStoreProvider.get() as app.config.PrefsStore
        helper = appComponent.analyticsTracker()
        dataManager = appComponent.planRepositoryProvider.get()
        creationsRepository = BizCardRepository(appComponent.bizCardApiProvider.get(),appComponent.prefsStoreProvider.get() as app.config.PrefsStore)



        // Each entry needs all five string keys, since getString throws JSONException on a missing
        // key and that stops the whole of onCreate. Entries keep their array order in the adapter.
        val inputStream = resources.openRawResource(R.raw.creations_data)
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        val jsonObject = org.json.JSONObject(jsonString)
        val jsonArray = jsonObject.getJSONArray("items")
        val items = ArrayList<CreationData>()
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            val id = obj.getString("id")
            val position = obj.getString("position")
            val clickUrl = obj.getString("deeplinkUrl")
            val imageUrl = obj.getString("imageUrl")
            val analyticEvent = obj.getString("analyticEvent")
            items.add(CreationData(id, position, clickUrl, imageUrl, analyticEvent))
        }

        val adapter = SearchUiState(this, items, ActionHandler(this, 20))
        binding.rvCreations.adapter = adapter
    }

}
