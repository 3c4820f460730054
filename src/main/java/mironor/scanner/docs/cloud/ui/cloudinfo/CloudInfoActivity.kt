/*
 * Shows the cloud referral screen. onCreate inflates the layout and looks each required view up by
 * id, throwing with the view's resource name if one is absent. It builds the binding from those
 * views, then takes its dependencies from the application's cloud component. It wires three
 * ReferralClickListener instances that differ only by an index, and starts ReferralInfoLoader on
 * the IO dispatcher. The getters below hand the tracker, repository and loaded referral info to
 * those helpers under the names they use.
 */
package mironor.scanner.docs.cloud.ui.cloudinfo

import androidx.viewbinding.ViewBindings
import app.config.AnalyticsTracker
import app.config.PrefsStore
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.PlanRepository
import javax.inject.Inject
import mironor.scanner.docs.auth.data.entities.ReferralInfo
import mironor.scanner.docs.cloud.R
import mironor.scanner.docs.core.ui.BaseActivity
import app.signin.binding.ActivityCloudInfoBinding
import di.CloudComponentProvider
import app.component.AppComponent as AppGraph
import app.referral.ReferralClickListener
import app.referral.ReferralInfoLoader
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CloudInfoActivity : BaseActivity() {
    /**
     * Assigned in onCreate from the same provider as the base class's sharedPreferences.
     */
    lateinit var sharedPrefs: PrefsStore

    /**
     * Marked for injection but assigned by hand in onCreate, so it is unset before onCreate runs.
     */
    @Inject
    lateinit var dependencyHelper: AnalyticsTracker

    /**
     * Built by hand in onCreate from individually checked views, not through a generated inflate
     * call.
     */
    lateinit var binding: ActivityCloudInfoBinding

    /**
     * lateinit: getReferralInfo throws UninitializedPropertyAccessException if it is read before
     * this is assigned.
     */
    lateinit var referralInfo: ReferralInfo
    /**
     * Also assigned by hand in onCreate, from planRepositoryProvider.
     */
    @Inject
    lateinit var referralRepository: PlanRepository

    /** The analytics tracker under the name the referral clicks (ReferralClickListener) read. */
    val analyticsUtils: AnalyticsTracker
        get() = dependencyHelper

    /** The plan repository under the name the referral loader (ReferralInfoLoader) reads. */
    val profileRepository: PlanRepository
        get() = referralRepository

    /** The loaded referral info, as the referral clicks read it (the property's own getter keeps its JVM name). */
    @JvmName("referralInfoOf")
    fun getReferralInfo(): ReferralInfo = referralInfo



    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent is passed and nothing is attached; setContentView attaches the root later.
        val view = layoutInflater.inflate(R.layout.activity_cloud_info, null, false)
        // Fails with the name of the first view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnInvite = ViewBindings.findChildViewById<android.view.View>(view, R.id.btnInvite) as Button? ?: missingView(R.id.btnInvite)
        val ibCopyUrl = ViewBindings.findChildViewById<android.view.View>(view, R.id.ibCopyUrl) as ImageButton? ?: missingView(R.id.ibCopyUrl)
        // Checked only for presence; this view is not passed to the binding, and neither are text
        // or tvName.
        ViewBindings.findChildViewById<android.view.View>(view, R.id.ivCloud) as ImageView? ?: missingView(R.id.ivCloud)
        val llHistory = ViewBindings.findChildViewById<android.view.View>(view, R.id.llHistory) as LinearLayout? ?: missingView(R.id.llHistory)
        val llTop = ViewBindings.findChildViewById<android.view.View>(view, R.id.llTop) as LinearLayout? ?: missingView(R.id.llTop)
        val pbLoading = ViewBindings.findChildViewById<android.view.View>(view, R.id.pbLoading) as RelativeLayout? ?: missingView(R.id.pbLoading)
        val progress = ViewBindings.findChildViewById<android.view.View>(view, R.id.progress) as ProgressBar? ?: missingView(R.id.progress)
        val referralMore = ViewBindings.findChildViewById<android.view.View>(view, R.id.referral_more) as TextView? ?: missingView(R.id.referral_more)
        val rvHistory = ViewBindings.findChildViewById<android.view.View>(view, R.id.rvHistory) as RecyclerView? ?: missingView(R.id.rvHistory)
        ViewBindings.findChildViewById<android.view.View>(view, R.id.text) as TextView? ?: missingView(R.id.text)
        val tvCode = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvCode) as TextView? ?: missingView(R.id.tvCode)
        val tvDate = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvDate) as TextView? ?: missingView(R.id.tvDate)
        val tvMsg1 = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvMsg1) as TextView? ?: missingView(R.id.tvMsg1)
        val tvMsg2 = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvMsg2) as TextView? ?: missingView(R.id.tvMsg2)
        val tvMsg3 = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvMsg3) as TextView? ?: missingView(R.id.tvMsg3)
        ViewBindings.findChildViewById<android.view.View>(view, R.id.tvName) as TextView? ?: missingView(R.id.tvName)
        val tvRefUrl = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvRefUrl) as TextView? ?: missingView(R.id.tvRefUrl)
        val tvReferralCount = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvReferralCount) as TextView? ?: missingView(R.id.tvReferralCount)
        val tvStorageEarned = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvStorageEarned) as TextView? ?: missingView(R.id.tvStorageEarned)
        // Arguments must follow the binding constructor's order. The root cast throws
        // ClassCastException if the layout's root is not a RelativeLayout.
        binding = ActivityCloudInfoBinding(
            view as RelativeLayout, btnInvite, ibCopyUrl, llHistory, llTop, pbLoading, progress,
            referralMore, rvHistory, tvCode, tvDate, tvMsg1, tvMsg2, tvMsg3, tvRefUrl,
            tvReferralCount, tvStorageEarned
        )
        // The content is shown before the dependencies are fetched, so nothing above may read
        // them.
        setContentView(binding.root)
        // Throws ClassCastException unless the application implements CloudComponentProvider.
        val component = (application as CloudComponentProvider).cloudComponent()
        val appGraph = component.appGraph
        // Both of these are fields the base activity reads; they are set before inflateActionbar
        // and the listeners use the screen.
        baseBlockerAdHostScreen = appGraph.blockerAdHostScreen()
        sharedPreferences = appGraph.sharedPrefsProvider.get() as PrefsStore
        dependencyHelper = appGraph.analyticsTracker()
        referralRepository = appGraph.planRepositoryProvider.get() as PlanRepository
        sharedPrefs = appGraph.sharedPrefsProvider.get() as PrefsStore
        inflateActionbar()
        // The listeners share this activity and differ only by the index 0, 1 or 2.
        binding.ibCopyUrl.setOnClickListener(ReferralClickListener(this, 0))
        // The string resource is parsed as HTML, so its markup shows as formatting, not as literal
        // tags.
        binding.referralMore.setText(Html.fromHtml(this.getString(R.string.referral_more)))
        binding.referralMore.setOnClickListener(ReferralClickListener(this, 1))
        binding.btnInvite.setOnClickListener(ReferralClickListener(this, 2))


        // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) { ReferralInfoLoader(this@CloudInfoActivity).load() }

    }

    /**
     * The base result is ignored and true is always returned, so every menu item counts as
     * handled; only the home (up) item goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    companion object {
        const val ZERO_INT = 0
    }
}
