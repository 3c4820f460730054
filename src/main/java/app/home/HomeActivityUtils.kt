/*
 * Gathers static helpers for the home screen and shared UI code, behind an abstract class whose
 * three instance hooks act on member descriptors. buildNavigationMenu fills the drawer's
 * expandable list with groups and items tagged by strings, and handleSideMenuItem branches on
 * those same tags to open screens, web views, support links or the share sheet, so the two must
 * change together. The header, storage and renewal helpers read sign-in and cloud-size values
 * directly from the default shared preferences. The companion's mutable fields cache reflective
 * lookups for tracing and for key dispatch on older API levels, plus one file-directory singleton;
 * before API 29, setTraceCounter passes the trace tag that only isTraceEnabled fills in. The
 * remaining helpers cover ad sizes and targeting, request counters on AtomicLong, spans, shapes,
 * camera rotation and small numeric conversions.
 */
package app.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import helpers.supportUrl
import helpers.openReferral
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import java.lang.IllegalStateException
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.shape.CornerTreatment
import app.ads.MediationAdConfiguration
import app.ads.MediationNativeAd
import app.ads.MediationNativeAdView
import java.util.BitSet as IntArrayList
import app.config.formatFileSize
import app.config.PrefsStore
import android.app.Application as AppContextHolder
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as MemberDescriptor
import org.apache.lucene.store.FSDirectory as FileCache
import org.apache.lucene.store.MMapDirectory as MappedFileCache
import org.apache.lucene.store.SimpleFSDirectory as SimpleFileCache
import org.apache.lucene.store.FSDirectory as FileStore
import org.apache.lucene.store.NIOFSDirectory
import app.home2.GroupCollapseListener
import app.home2.GroupExpandListener
import app.home2.HomeActionRunner
import app.home2.HomeCallback
import app.home2.HomeMenuClickListener
import app.home2.NavigationChildClickListener
import app.listing.ListGroup
import app.listing.ListItem
import app.listing.NavigationAdapter as NavigationListAdapter
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy as MemberHandler
import app.plan2.PdfLimitRecord
import org.apache.lucene.util.Constants as Platform
import androidx.preference.PreferenceManager
import app.range.ValueRange
import java.lang.Thread as ErrorPlugins
import com.google.android.material.shape.CutCornerTreatment as CutCorner
import com.google.android.material.shape.EdgeTreatment as EdgeShape
import com.google.android.material.shape.MaterialShapeDrawable as ElevationDrawable
import com.google.android.material.shape.RoundedCornerTreatment as RoundedCorner
import app.startup.LandingNavigator
import app.storage.dao.PdfToolsLimitDao
import android.os.Trace as TraceApi29
import androidx.core.view.KeyEventDispatcher.Component as KeyDispatchComponent
import app.ui.view.UnhandledKeyManager
import androidx.core.view.ViewCompat as ViewElevation
import app.ui.view.ViewKeyHelper
import app.business.CommonUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerApi
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdSize
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Intrinsics
import com.google.gson.Gson
import mironor.scanner.docs.auth.data.entities.DynamicLink
import app.dependency.ActionClickListener
import mironor.scanner.docs.core.common.IBottomNavigator
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.data.entities.Update
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.home.dialogs.RatingFragment
import mironor.scanner.docs.pdf.ui.mysharedlinks.MySharedLinksActivity
import mironor.scanner.docs.pdf.ui.recognitions.RecognitionsActivity
import mironor.scanner.docs.pdf.ui.recognitions.SocialMediaActivity
import mironor.scanner.docs.pdf.ui.settings.SettingsActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.RenewalNudgeActivity
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import mironor.scanner.docs.core.R as CoreR

/**
 * Helpers for the home screen's navigation drawer, together with assorted view, ad,
 * tracing and request-counter utilities.
 */
abstract class HomeActivityUtils {

    /**
     * Hands the whole collection to the descriptor in one call, so any overridden descriptors it
     * held before are replaced. The method is open, so a subclass can change how the relation is
     * recorded.
     */
    open fun setRelatedMembers(member: MemberDescriptor, members: Collection<MemberDescriptor>) {
        member.setOverriddenDescriptors(members)
    }

    /**
     * Subclasses decide where an added member goes; the abstract class keeps no member state of
     * its own.
     */
    abstract fun addMember(member: MemberDescriptor)

    /**
     * Called with the two descriptors that clash; what a conflict means and how it is resolved is
     * left entirely to the subclass.
     */
    abstract fun onConflict(first: MemberDescriptor, second: MemberDescriptor)

    companion object {
        // Volatile so that the double-checked locking in getFileCache works: a thread that reads a
        // non-null value outside the lock sees a fully constructed directory.
        @Volatile
        @JvmField
        var fileCache: FileCache? = null

        // Filled from Trace.TRACE_TAG_APP by isTraceEnabled. It stays 0 until that lookup
        // succeeds, and setTraceCounter passes whatever value it holds at the moment of the call.
        @JvmField
        var traceTagApp: Long = 0L

        // Null means the reflective lookup has not yet succeeded. isTraceEnabled uses this as its
        // signal to look up both the tag and the method.
        @JvmField
        var isTagEnabledMethod: Method? = null

        // Looked up lazily by setTraceCounter on its first call below API 29. If the lookup
        // throws, it stays null and is tried again on the next call.
        @JvmField
        var traceCounterMethod: Method? = null

        // Set to true after the first lookup attempt, whether or not the method was found, so a
        // missing method is not searched for again.
        @JvmField
        var actionBarMenuKeyChecked: Boolean = false

        // Remains null after the check when the action bar class has no onMenuKeyEvent. It is
        // resolved on the class of the first action bar that reaches the menu-key path.
        @JvmField
        var actionBarOnMenuKeyEvent: Method? = null

        // Set once the Dialog field lookup has been tried, whatever its outcome, so a failed
        // reflective lookup is not repeated on later key events.
        @JvmField
        var dialogKeyListenerChecked: Boolean = false

        // The private Dialog key-listener field, already made accessible. It is null when the
        // platform has no such field.
        @JvmField
        var dialogKeyListenerField: Field? = null

        /**
         * The banner sizes to request: an adaptive size when the configuration gives an adaptive
         * width ("inline" adaptive keeps the given height as its limit), otherwise the configured
         * sizes, and BANNER when there are none.
         */
        @JvmStatic
        fun resolveAdSizes(
            adaptiveAdWidth: Int?,
            adaptiveAdHeight: Int?,
            configuration: app.ads.MediationAdConfiguration
        ): Array<com.google.android.gms.ads.AdSize> {
            // An adaptive width takes priority over the configured sizes. Only the exact string
            // "inline" selects inline sizing, and a null height then becomes 0; for example, width
            // 320 with a null height calls getInlineAdaptiveBannerAdSize(320, 0). Any other type,
            // null included, gets an anchored size for the current orientation.
            if (adaptiveAdWidth != null) {
                val size = if (configuration.adaptiveType == "inline") {
                    com.google.android.gms.ads.AdSize.getInlineAdaptiveBannerAdSize(adaptiveAdWidth, adaptiveAdHeight ?: 0)
                } else {
                    com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(configuration.context, adaptiveAdWidth)
                }
                return arrayOf(size)
            }
            // Every configured entry is cast to MediationAdSize, so an entry of any other type
            // throws ClassCastException. A null list leaves sizes null.
            val sizes = configuration.adSize?.map {
                val size = it as app.ads.MediationAdSize
                com.google.android.gms.ads.AdSize(size.width, size.height)
            }
            // A null list and an empty list both end up as a single BANNER size.
            return if (sizes.isNullOrEmpty()) arrayOf(com.google.android.gms.ads.AdSize.BANNER) else sizes.toTypedArray()
        }

        /**
         * The key-value targeting that goes with an ad request: the given targeting, then the
         * configuration's custom targeting values.
         */
        @JvmStatic
        fun buildRequestParams(
            params: app.ads.MediationAdConfiguration,
            adTargeting: Map<*, *>?
        ): Map<String, Any?> {
            // A LinkedHashMap keeps the insertion order. Keys are stringified, and the
            // configuration's custom values are written second, so they overwrite a targeting
            // entry whose key has the same string form. Values, nulls included, are stored
            // unchanged.
            val result = LinkedHashMap<String, Any?>()
            adTargeting?.forEach { (key, value) -> result[key.toString()] = value }
            params.customTargetingValues?.forEach { (key, value) -> result[key.toString()] = value }
            return result
        }

        // Branches on the tag strings that buildNavigationMenu assigns. A tag with no matching
        // branch is logged and does nothing else.
        @JvmStatic
        fun handleSideMenuItem(
            homeActivity: HomeActivity,
            tag: String,
            url: String?,
        ) {
            // The plan name falls back to "Not Available" when the view model holds no plan. It is
            // used only to build the support URLs below.
            val allPlansRecord = homeActivity.viewModel.userPlan.value
            val planName = allPlansRecord?.name ?: "Not Available"

            // Logged before the branch, so every click is recorded, including clicks whose tag
            // matches nothing.
            homeActivity.analyticsUtils.logEvent("select_item", "side_menu_item_clicked", null, tag)

            when (tag) {
                "DYNAMIC_LINK" -> {
                    // A dynamic-link item with a null URL does nothing apart from the log entry
                    // above.
                    if (url != null) {
                        val uri = url.toUri()
                        // Kotlin's String?.toBoolean is true only for "true" in any letter case. A
                        // missing parameter gives null and therefore false:
                        // "...?openInBrowser=TRUE" opens an external viewer, while
                        // "...?openInBrowser=1" goes through openUrl.
                        val value = uri.getQueryParameter("openInBrowser")
                        if (value.toBoolean()) {
                            homeActivity.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                        } else {
                            // openUrl then decides between an external viewer and the in-app web
                            // view.
                            openUrl(homeActivity, url)
                        }
                    }
                }

                "OUR_RECOG" -> {
                    // Plain screen launch with no extras; the social-media branch below works the
                    // same way.
                    val recognitionsActivity = Intent(homeActivity, RecognitionsActivity::class.java)
                    homeActivity.startActivity(recognitionsActivity)
                }

                "OUR_SM" -> {
                    val recognitionsActivity = Intent(homeActivity, SocialMediaActivity::class.java)
                    homeActivity.startActivity(recognitionsActivity)
                }

                "HOW_TO_USE" -> {
                    // The in-app web view reads its title and address from the KEY_TITLE and
                    // KEY_WEBVIEW_URL extras. The desktop, privacy and donate branches, and
                    // openUrl, use the same two keys.
                    val intent = Intent(homeActivity, InAppWebViewActivity::class.java)
                    intent.putExtra("KEY_TITLE", homeActivity.getString(R.string.how_to_use))
                    intent.putExtra("KEY_WEBVIEW_URL", "https://scanner-app.example/faq")
                    homeActivity.startActivity(intent)
                }

                "NOT_HAPPY" -> {
                    // The not-happy, feature-request and contact branches differ only in the
                    // message. supportUrl combines it with the preferences, the plan name and the
                    // source "Side menu", and the result is opened with an external ACTION_VIEW.
                    val message = "I did not like " + homeActivity.getString(R.string.app_name) + " app."
                    val url1 =
                        supportUrl(message, homeActivity.sharedPrefs, planName, "Side menu")
                    homeActivity.startActivity(Intent(Intent.ACTION_VIEW, url1.toUri()))
                }

                "REQUEST_FEATURE" -> {
                    val request = "Hi, I want to request for a new feature."
                    val url2 = supportUrl(request, homeActivity.sharedPrefs, planName, "Side menu")
                    homeActivity.startActivity(Intent(Intent.ACTION_VIEW, url2.toUri()))
                }

                "MIRONOR_DESKTOP" -> {
                    val intent = Intent(homeActivity, InAppWebViewActivity::class.java)
                    intent.putExtra(
                        "KEY_TITLE",
                        homeActivity.getString(R.string.mironor_for_pc),
                    )
                    intent.putExtra("KEY_WEBVIEW_URL", "https://scanner-app.example/desktop")
                    homeActivity.startActivity(intent)
                }

                "MY_SHARED_LINKS" -> {
                    // The drawer is closed only when it is open before the shared-links screen
                    // starts.
                    if (homeActivity.binding.root.isDrawerOpen(GravityCompat.START)) {
                        homeActivity.binding.root.closeDrawer(GravityCompat.START)
                    }
                    val intent = Intent(homeActivity, MySharedLinksActivity::class.java)
                    homeActivity.startActivity(intent)
                }

                "CONTACT_US" -> {
                    val request = "Hi, I want some help."
                    val urlWithMessage = supportUrl(
                        request,
                        homeActivity.sharedPrefs,
                        planName,
                        "Side menu",
                    )
                    homeActivity.startActivity(Intent(Intent.ACTION_VIEW, urlWithMessage.toUri()))
                }

                "PRIVACY" -> {
                    val intent = Intent(homeActivity, InAppWebViewActivity::class.java)
                    intent.putExtra("KEY_TITLE", homeActivity.getString(R.string.privacy))
                    intent.putExtra("KEY_WEBVIEW_URL", "https://scanner-app.example/policies")
                    homeActivity.startActivity(intent)
                }

                "SHARE_APP" -> {
                    // The referral flow needs both the showReferral flag, which defaults to false,
                    // and a detected country code of exactly "in". Failing either check leads to
                    // the plain share sheet with source "menu".
                    val showReferral =
                        PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPreferences.application)
                            .getBoolean("showReferral", false)
                    if (showReferral && homeActivity.countryCode.detectCountry() == "in") {
                        // A stored "permaTokenAuth" key is taken to mean the user is signed in,
                        // the same test updateNavHeader uses. Signed-in users go to the referral
                        // screen; others start sign-in for a result with request code 10.
                        if (PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).contains("permaTokenAuth")) {
                            homeActivity.analyticsUtils.logEvent(
                                "select_item",
                                "nav_drawer_refer_clicked_and_referral_screen_opened",
                                null,
                                null,
                            )
                            // The application must implement IBottomNavigator, otherwise this cast
                            // throws ClassCastException; the object it provides is handed to
                            // openReferral.
                            openReferral((homeActivity.application as IBottomNavigator).provide(), homeActivity)
                        } else {
                            homeActivity.analyticsUtils.logEvent(
                                "select_item",
                                "nav_drawer_refer_clicked_and_sign_in_flow_opened",
                                null,
                                null,
                            )
                            ((homeActivity.application as IBottomNavigator).provide() as LandingNavigator).signInForResult(
                                homeActivity,
                                10,
                            )
                        }
                    } else {
                        shareApp(homeActivity, "menu")
                    }
                }

                "RATE_US" -> {
                    // Shown as a dialog fragment under the tag "fragment_rating" in the activity's
                    // fragment manager.
                    val ratingDialog = RatingFragment()
                    ratingDialog.show(homeActivity.supportFragmentManager, "fragment_rating")
                }

                "DONATE" -> {
                    val intent = Intent(homeActivity, InAppWebViewActivity::class.java)
                    intent.putExtra("KEY_TITLE", homeActivity.getString(R.string.support_us))
                    intent.putExtra("KEY_WEBVIEW_URL", "https://scanner-app.example/support-us")
                    homeActivity.startActivity(intent)
                }

                "SETTINGS" -> {
                    // Unlike the shared-links branch, this closes every drawer without checking.
                    // Settings start for a result with request code 101, which the activity
                    // receives back when the screen finishes.
                    homeActivity.binding.root.closeDrawers()
                    val intent = Intent(homeActivity, SettingsActivity::class.java)
                    homeActivity.startActivityForResult(intent, 101)
                }
            }
        }

        @JvmStatic
        fun openPlans(
            homeActivity: HomeActivity,
            screenSource: String,
        ) {
            // The SOURCE extra tells the plans screen which screen opened it.
            val intent = Intent(homeActivity, PlansActivity::class.java)
            intent.putExtra("SOURCE", screenSource)
            homeActivity.startActivity(intent)
        }

        @JvmStatic
        fun parseRange(input: String?): ValueRange? {
            try {
                if (input.isNullOrBlank()) return null

                // Splits on "-", trims each piece and drops any that do not parse as a number. "2
                // - 5" gives 2.0..5.0, "5-2" gives null because the lower bound is larger, "3"
                // gives null because there is only one value, and "1-x-3" gives 1.0..3.0 once "x"
                // is dropped.
                val parts = input.split("-")
                    .mapNotNull { it.trim().toDoubleOrNull() }

                return if (parts.size == 2 && parts[0] <= parts[1]) {
                    ValueRange(parts[0], parts[1])
                } else {
                    null
                }
            } catch (e: Exception) {
                // Malformed input yields no range
            }
            return null
        }

        @JvmStatic
        fun buildNavigationMenu(homeActivity: HomeActivity, dynamicLink: DynamicLink?) {
            // The order of additions is the order of the drawer. Every tag string given here must
            // match a branch in handleSideMenuItem for the entry to do anything.
            val menuListItem = mutableListOf<ListGroup>()

            // The dynamic-link entry goes first, and only when both its text and its URL are
            // present. Its URL travels with the group so the click handler receives it.
            if (dynamicLink != null && dynamicLink.text != null && dynamicLink.url != null) {
                menuListItem.add(
                    ListGroup(
                        R.drawable.ic_open_link,
                        dynamicLink.text!!,
                        mutableListOf<ListItem>(),
                        "DYNAMIC_LINK",
                        dynamicLink.url,
                    ),
                )
            }

            // Top-level entries with an empty child list behave as direct actions identified by
            // their tag.
            menuListItem.add(
                ListGroup(
                    R.drawable.ic_mironor_desktop,
                    homeActivity.getString(R.string.mironor_for_pc),
                    mutableListOf<ListItem>(),
                    "MIRONOR_DESKTOP",
                ),
            )
            menuListItem.add(
                ListGroup(
                    R.drawable.ic_my_shared_links,
                    homeActivity.getString(R.string.my_shared_links),
                    mutableListOf<ListItem>(),
                    "MY_SHARED_LINKS",
                ),
            )

            menuListItem.add(
                ListGroup(
                    R.drawable.ic_side_menu_settings,
                    homeActivity.getString(R.string.settings),
                    mutableListOf<ListItem>(),
                    "SETTINGS",
                ),
            )

            // The help-center group is built from this child list and has no tag of its own; its
            // children carry the tags the click handler uses.
            val faqAndSupports = mutableListOf<ListItem>()
            faqAndSupports.add(
                ListItem(
                    R.drawable.ic_how_to_use,
                    homeActivity.getString(R.string.how_toUse),
                    "HOW_TO_USE",
                ),
            )

            faqAndSupports.add(
                ListItem(
                    R.drawable.ic_side_menu_sad,
                    homeActivity.getString(R.string.not_happy_us),
                    "NOT_HAPPY",
                ),
            )

            faqAndSupports.add(
                ListItem(
                    R.drawable.ic_side_menu_new_feature,
                    homeActivity.getString(R.string.request_a_feature),
                    "REQUEST_FEATURE",
                ),
            )

            faqAndSupports.add(
                ListItem(
                    R.drawable.ic_side_menu_contact_us,
                    homeActivity.getString(R.string.contact_us),
                    "CONTACT_US",
                ),
            )

            menuListItem.add(
                ListGroup(R.drawable.ic_faq_and_support, homeActivity.getString(R.string.label_help_center), faqAndSupports),
            )

            // The "DONATE" tag sits behind the share_on_sm label here, and handleSideMenuItem
            // opens the support-us page for that tag.
            val rateAndDonate = mutableListOf<ListItem>()
            rateAndDonate.add(
                ListItem(
                    R.drawable.ic_side_menu_rate_us,
                    homeActivity.getString(R.string.rate_us),
                    "RATE_US",
                ),
            )

            rateAndDonate.add(
                ListItem(
                    R.drawable.ic_side_menu_donate,
                    homeActivity.getString(R.string.share_on_sm),
                    "DONATE",
                ),
            )

            menuListItem.add(
                ListGroup(R.drawable.ic_side_menu_support, homeActivity.getString(R.string.support_us), rateAndDonate),
            )

            val aboutApp = mutableListOf<ListItem>()
            aboutApp.add(
                ListItem(
                    R.drawable.ic_our_recg,
                    homeActivity.getString(R.string.recognition),
                    "OUR_RECOG",
                ),
            )

            aboutApp.add(
                ListItem(
                    R.drawable.ic_side_menu_privacy,
                    homeActivity.getString(R.string.privacy),
                    "PRIVACY",
                ),
            )

            aboutApp.add(
                ListItem(
                    R.drawable.ic_our_social_media,
                    homeActivity.getString(R.string.our_social_media),
                    "OUR_SM",
                ),
            )

            menuListItem.add(
                ListGroup(R.drawable.ic_side_menu_about_app, homeActivity.getString(R.string.about_us), aboutApp),
            )

            // The adapter receives a new ArrayList holding the built groups, so later changes to
            // menuListItem do not reach it.
            val adapter = NavigationListAdapter(ArrayList(menuListItem))
            homeActivity.binding.listNavMenu.setAdapter(adapter)

            // A single callback instance backs both the expand and the collapse listener, so both
            // events go to the same handler.
            val homeCallback = HomeCallback(homeActivity, 19)
            homeActivity.binding.listNavMenu.setOnGroupExpandListener(GroupExpandListener(homeCallback))
            homeActivity.binding.listNavMenu.setOnGroupCollapseListener(GroupCollapseListener(homeCallback))

            // Child rows are dispatched by NavigationChildClickListener rather than by
            // handleSideMenuItem directly.
            homeActivity.binding.listNavMenu.setOnChildClickListener(NavigationChildClickListener(homeActivity))

            // Gson returns null for an empty string, so a missing "updateJson" preference (default
            // "") leaves the new-version link untouched. Malformed JSON throws instead.
            val updatePrefsJson =
                Gson().fromJson(
                    PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getString("updateJson", ""),
                    Update::class.java,
                )
            if (updatePrefsJson != null) {
                // The link is only ever made visible here, never hidden, so its hidden state must
                // come from the layout.
                homeActivity.findViewById<View>(R.id.newVersionLink)!!.visibility = View.VISIBLE
                homeActivity.findViewById<View>(R.id.newVersionLink)!!
                    .setOnClickListener(HomeMenuClickListener(homeActivity, 11))
            }
        }

        /**
         * Lowers the outstanding request count by [produced], reporting an error when more
         * items were produced than requested. An unbounded count stays unbounded.
         */
        @JvmStatic
        fun produced(requested: AtomicLong, produced: Long) {
            // Compare-and-set loop: when another thread changes the count between the read and the
            // write, the read is repeated. Long.MAX_VALUE marks an unbounded count and is never
            // lowered.
            var current: Long
            var update: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                // For example, current 5 with produced 3 stores 2. Current 2 with produced 3 gives
                // -1, which is reported to the thread's uncaught-exception handler (if any)
                // without throwing, and the count is then stored as 0.
                update = current - produced
                if (update < 0L) {
                    ErrorPlugins.currentThread().uncaughtExceptionHandler?.uncaughtException(ErrorPlugins.currentThread(), IllegalStateException("More produced than requested: $update"))
                    update = 0L
                }
            } while (!requested.compareAndSet(current, update))
        }

        @JvmStatic
        fun clampToInt(value: Long): Int {
            if (value > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            }
            if (value < Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        @JvmStatic
        fun setLifecycleOwner(view: View, owner: LifecycleOwner?) {
            // Uses the same tag id that the androidx view-tree lifecycle lookup reads, so
            // descendants can find this owner. Passing null clears it.
            view.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, owner)
        }

        @JvmStatic
        fun updateNavHeader(homeActivity: HomeActivity) {
            // The sign-in tagline is set first and replaced only in the signed-in branch. Each !!
            // lookup throws if the layout lacks that id.
            val tagLine = homeActivity.findViewById<TextView>(R.id.nav_sign_in_txt)!!
            tagLine.text = homeActivity.getText(R.string.sign_in_tagline)
            // Every header view lookup goes through the nav view's first header.
            val headerView =
                homeActivity.binding.navView.getHeaderView(0)

            val authBtn = headerView.findViewById<ImageView>(R.id.profile)!!

            val size = headerView.findViewById<TextView>(R.id.tv_user_profile)!!

            val name = headerView.findViewById<TextView>(R.id.user_name)!!
            val email = headerView.findViewById<TextView>(R.id.user_email)!!

            val removeAds = headerView.findViewById<MaterialCardView>(R.id.btnUpgrade)!!

            val currentStorage = headerView.findViewById<TextView>(R.id.user_storage)!!
            headerView.findViewById<TextView>(R.id.tvUpgrade)!!.setOnClickListener(HomeMenuClickListener(homeActivity, 6))

            // The stored "permaTokenAuth" key decides between the signed-in and the signed-out
            // layout of the header.
            if (PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).contains("permaTokenAuth")) {
                if (PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).contains("userName")) {
                    name.text = PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getString("userName", "")
                } else {
                    name.text = homeActivity.getString(R.string.no_name)
                }
                // An email is preferred. When it is missing or blank, a non-blank mobile number is
                // shown instead, cut to its last 10 characters, so a 13-character value loses its
                // first three. With neither value, the email text is left as it was.
                var emailOrMobile: String? = null
                if (PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).contains("userEmail")) {
                    emailOrMobile = PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getString("userEmail", "")
                }
                if (emailOrMobile.isNullOrBlank()) {
                    if (PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).contains("userMobile") &&
                        !PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getString(
                            "userMobile",
                            "",
                        ).isNullOrBlank()
                    ) {
                        emailOrMobile = PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getString("userMobile", "")
                        emailOrMobile = emailOrMobile?.takeLast(10)
                        email.text = emailOrMobile
                        email.isSingleLine = true
                    }
                } else {
                    email.text = PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getString("userEmail", "")
                    email.isSingleLine = true
                }

                tagLine.text = homeActivity.getText(R.string.tagline_historical_statement)

                // One action runner is shared by the header, name, email and size listeners, each
                // wrapped with its own code from 2 to 5.
                val actionListener = HomeActionRunner(homeActivity, 6)

                headerView.setOnClickListener(ActionClickListener(actionListener, 2))
                name.setOnClickListener(ActionClickListener(actionListener, 3))
                email.setOnClickListener(ActionClickListener(actionListener, 4))

                removeAds.visibility = View.VISIBLE
                removeAds.setOnClickListener(HomeMenuClickListener(homeActivity, 6))

                size.visibility = View.VISIBLE
                size.setOnClickListener(ActionClickListener(actionListener, 5))

                // Fills the "used of total" storage line and refreshes the options menu.
                updateStorageText(homeActivity)
            } else {
                // Signed out, only the total cloud size is shown, between the two cloud_size
                // strings, and only when a total has been stored.
                if (PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).contains("cloudSizeTotal")) {
                    val sizeTotal =
                        formatFileSize(
                            PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getLong("cloudSizeTotal", 0),
                        )
                    currentStorage.text = "${homeActivity.getString(R.string.cloud_size)} $sizeTotal ${homeActivity.getString(R.string.cloud_size_new)}"
                }
                // Signed out, the header, name, email and profile image each get their own menu
                // action code from 7 to 10. The upgrade card and size line are hidden.
                headerView.setOnClickListener(HomeMenuClickListener(homeActivity, 7))
                name.setOnClickListener(HomeMenuClickListener(homeActivity, 9))
                email.setOnClickListener(HomeMenuClickListener(homeActivity, 10))
                authBtn.setOnClickListener(HomeMenuClickListener(homeActivity, 8))
                removeAds.visibility = View.GONE
                size.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setTraceCounter(value: Int, counterName: String) {
            // API 29 added a public Trace.setCounter. Older releases reach the hidden
            // traceCounter(long, String, int) by reflection. The name is cut to 127 characters on
            // both paths.
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.setCounter(truncateTraceName(counterName), value.toLong())
            } else {
                val truncatedName = truncateTraceName(counterName)
                try {
                    if (traceCounterMethod == null) {
                        traceCounterMethod = Trace::class.java.getMethod(
                            "traceCounter",
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                        )
                    }
                    // The tag comes from traceTagApp, which is still 0 unless isTraceEnabled has
                    // already run its lookup.
                    traceCounterMethod!!.invoke(null, traceTagApp, truncatedName, value)
                } catch (e: Exception) {
                    // An exception thrown inside the traced method is rethrown unwrapped when it
                    // is a RuntimeException and wrapped otherwise. Lookup and access failures are
                    // swallowed, so the counter is then simply not set.
                    if (e is InvocationTargetException) {
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
            }
        }

        @JvmStatic
        fun setElevation(view: View, elevation: Float) {
            // Only a MaterialShapeDrawable background can take the elevation; any other background
            // is left alone.
            val background = view.background
            if (background is ElevationDrawable) {
                background.setElevation(elevation)
            }
        }

        @JvmStatic
        fun setParentAbsoluteElevation(view: View) {
            val background = view.background
            if (background is ElevationDrawable) {
                // Does nothing unless the background is a MaterialShapeDrawable.
                setParentAbsoluteElevation(view, background)
            }
        }

        /**
         * Sums the elevation of all ancestor views and hands it to [drawable] when its
         * elevation overlay is enabled.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: ElevationDrawable) {
            val overlay = drawable
            // With the elevation overlay disabled, the drawable's parent elevation is not touched.
            if (overlay.isElevationOverlayEnabled) {
                var parent = view.parent
                var elevation = 0.0f
                // The walk stops at the first parent that is not a View, which is the root of the
                // hierarchy. Parents at 2 and 4 give 6.
                while (parent is View) {
                    elevation += ViewElevation.getElevation(parent)
                    parent = parent.parent
                }
                val state = drawable
                // The drawable is redrawn only when the summed value has changed, so repeated
                // calls with the same layout cost no redraw.
                if (state.parentAbsoluteElevation != elevation) {
                    state.parentAbsoluteElevation = elevation
                    drawable.invalidateSelf()
                }
            }
        }

        @JvmStatic
        fun openRenewalNudge(homeActivity: HomeActivity, sharedPrefs: PrefsStore) {
            val intent = Intent(homeActivity, RenewalNudgeActivity::class.java)
            val application = sharedPrefs.application
            // Both values default to 0, so when neither is stored, 0 >= 0 marks the cloud space as
            // unavailable. Current usage equal to the total also counts as full.
            if (PreferenceManager.getDefaultSharedPreferences(application).getLong(
                    "cloudSizeCurrent",
                    0,
                ) >=
                PreferenceManager.getDefaultSharedPreferences(application).getLong("cloudSizeTotal", 0)
            ) {
                intent.putExtra("is_cloud_space_available", false)
            } else {
                intent.putExtra("is_cloud_space_available", true)
            }
            homeActivity.startActivity(intent)
        }

        @JvmStatic
        fun shareApp(
            homeActivity: HomeActivity,
            source: String,
        ) {
            // The source string is logged, so the analytics can tell the menu share from other
            // callers.
            homeActivity.analyticsUtils.logEvent("select_item", "shareApp", null, source)
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, homeActivity.getString(R.string.share_app_subject))
            share.putExtra(Intent.EXTRA_TEXT, (homeActivity.getString(R.string.share_app_text)))
            // A chooser is always shown, even when only one app can handle ACTION_SEND.
            homeActivity.startActivity(Intent.createChooser(share, homeActivity.getString(R.string.share_app_with)))
        }

        @JvmStatic
        fun openUrl(
            homeActivity: HomeActivity,
            url: String,
        ) {
            // The scheme check is case-sensitive, and a URL without a scheme gives a null scheme
            // that fails it. Matching URLs and store links open in an external viewer; everything
            // else opens in the in-app web view with an empty title.
            if (url.toUri().scheme.equals("kaagazscanner", ignoreCase = false) || url.startsWith("https://play.google.com/")) {
                homeActivity.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            } else {
                val intent = Intent(homeActivity, InAppWebViewActivity::class.java)
                intent.putExtra("KEY_TITLE", "")
                intent.putExtra("KEY_WEBVIEW_URL", url)
                homeActivity.startActivity(intent)
            }
        }

        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int {
            // Maps the rotation codes 0 to 3 to quarter turns; any other value throws.
            return when (rotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            // Each element must be a Number; a null or any other type makes the cast throw.
            // Fractional values are truncated, so 2.9 becomes 2.
            if (collection.isEmpty()) {
                return IntArray(0)
            }
            val values = collection.toTypedArray()
            val length = values.size
            val result = IntArray(length)
            for (i in 0 until length) {
                result[i] = (values[i] as Number).toInt()
            }
            return result
        }

        /** Trace section and counter names are limited to 127 characters. */
        @JvmStatic
        fun truncateTraceName(name: String): String {
            // For example, a 200-character name keeps its first 127 characters.
            if (name.length <= 127) {
                return name
            }
            return name.substring(0, 127)
        }

        @JvmStatic
        fun updateStorageText(homeActivity: HomeActivity) {
            val headerView =
                homeActivity.binding.navView.getHeaderView(0)
            val currentStorage = headerView.findViewById<TextView>(R.id.user_storage)!!

            // Without a stored total the text is left unchanged, but the options menu is still
            // refreshed below.
            if (PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).contains("cloudSizeTotal")) {
                // The current size is formatted only when it is stored and above zero; otherwise
                // the literal "0 MB / " comes before the formatted total.
                var sizeCurrent: String? = "0 MB / "

                if (PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).contains("cloudSizeCurrent") &&
                    (PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getLong("cloudSizeCurrent", 0) > 0)
                ) {
                    sizeCurrent =
                        formatFileSize(
                            PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getLong("cloudSizeCurrent", 0),
                        ) + " / "
                }
                val sizeTotal =
                    formatFileSize(
                        PreferenceManager.getDefaultSharedPreferences(homeActivity.sharedPrefs.application).getLong("cloudSizeTotal", 0),
                    )

                // The result is the current size, " / ", the formatted total, then " used".
                currentStorage.text = "$sizeCurrent$sizeTotal used"
            }

            // Runs on every call, so the options menu is rebuilt even when the storage text was
            // not changed.
            homeActivity.invalidateOptionsMenu()
        }

        /**
         * Inserts [obj]; when the insert is ignored because the row exists, updates the
         * stored row in a transaction instead.
         */
        @JvmStatic
        fun insertOrUpdate(dao: PdfToolsLimitDao, obj: PdfLimitRecord) {
            // -1 is the row id returned when the insert was ignored, which here means a row
            // already exists, so the update path runs instead.
            if (dao.insert(obj) == -1L) {
                val usageCount = obj.usage
                val usageLimit = obj.maxLimit.toLong()
                val resetDays = obj.cycle
                // The stored timestamp is taken at the moment of the update, not from the record.
                val currentTimeMillis = System.currentTimeMillis()
                val database = dao.database
                // Throws when called on the main thread, so callers must run this off the UI
                // thread.
                database.assertNotMainThread()
                val updateStatement = dao.updateStatement
                val statement = updateStatement.acquire()
                // The bind positions must match the placeholders in the DAO's update statement:
                // usage, limit, cycle, time, then the code.
                statement.bindLong(1, usageCount)
                statement.bindLong(2, usageLimit)
                statement.bindLong(3, resetDays.toLong())
                statement.bindLong(4, currentTimeMillis)
                val toolName = obj.code
                // The fifth placeholder takes the code, bound as SQL NULL when the record has
                // none.
                if (toolName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, toolName)
                }
                // When execute throws, the transaction ends without being marked successful and is
                // rolled back. The statement is released in finally either way, so it goes back to
                // the shared statement holder.
                database.beginTransaction()
                try {
                    statement.execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    updateStatement.release(statement)
                }
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, template: String, arg: Any?) {
            // The message is formatted only on failure, with a single argument for the template.
            if (!expression) {
                throw IllegalStateException(String.format(template, arg))
            }
        }

        /**
         * Adds [amount] to the outstanding request count, capping at [Long.MAX_VALUE].
         * Returns the count before the addition.
         */
        @JvmStatic
        fun addRequested(requested: AtomicLong, amount: Long): Long {
            // Returns the count as it was before the addition. For example, 5 plus 3 stores 8 and
            // returns 5, while an unbounded count returns Long.MAX_VALUE unchanged.
            var current: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, addCap(current, amount)))
            return current
        }

        @JvmStatic
        fun addCap(first: Long, second: Long): Long {
            // For non-negative operands, a negative sum means the addition overflowed.
            // Long.MAX_VALUE - 1 plus 5 wraps negative and is capped at Long.MAX_VALUE.
            val sum = first + second
            return if (sum < 0L) Long.MAX_VALUE else sum
        }

        /** Sets [span] over the range, first removing identical exclusive spans of the same type. */
        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // Only spans of exactly this span's class with the same bounds and
            // SPAN_EXCLUSIVE_EXCLUSIVE flags are removed. A span of that type over a wider range,
            // or with other flags, stays.
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start &&
                    builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun applyFlags(target: RequestOptions, flag: Boolean, otherFlag: Boolean): RequestOptions {
            target.hashCode()
            ArrayList<Any>()
            throw NullPointerException()
        }

        @JvmStatic
        fun applyTimings(
            target: RequestOptions,
            first: Long,
            second: Long,
            third: Long,
            flag: Boolean,
            otherFlag: Boolean,
        ): RequestOptions {
            throw NullPointerException()
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            // Throws IllegalArgumentException with no message, so the caller's stack trace is the
            // only clue.
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkedCast(value: Long): Int {
            // A value that does not round-trip through Int is rejected. 3_000_000_000 truncates to
            // -1294967296, which differs from the input, so it throws.
            val result = value.toInt()
            checkArgument(result.toLong() == value)
            return result
        }

        @JvmStatic
        fun createCornerTreatment(type: Int): CornerTreatment {
            // Type 1 gives a cut corner, and 0 and every other value give a rounded one.
            if (type != 0) {
                if (type != 1) {
                    return RoundedCorner()
                }
                return CutCorner()
            }
            return RoundedCorner()
        }

        @JvmStatic
        fun createDefaultEdgeTreatment(): EdgeShape {
            // A plain EdgeTreatment, which draws the edge as a straight line.
            return EdgeShape()
        }

        /**
         * Before API 28, routes a key event to the view that captured its key code.
         * Returns whether such a view was found.
         */
        @JvmStatic
        fun dispatchCapturedKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            // From API 28 the framework routes captured keys itself, so this returns false there.
            if (Build.VERSION.SDK_INT < 28) {
                val managerKey = androidx.core.R.id.tag_unhandled_key_event_manager
                // One manager per view, kept as a view tag and created with empty state on first
                // use.
                var manager = view.getTag(managerKey) as UnhandledKeyManager?
                if (manager == null) {
                    manager = UnhandledKeyManager()
                    manager.capturedViews = null
                    manager.capturedKeys = null
                    manager.lastDispatchedEvent = null
                    view.setTag(managerKey, manager)
                }
                val lastEvent = manager.lastDispatchedEvent
                // The same event object, compared by identity, is not handled twice, so a repeated
                // call with that event returns false. The weak reference keeps the event from
                // being retained.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.lastDispatchedEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = SparseArray()
                    }
                    val capturedKeys = manager.capturedKeys!!
                    var reference: WeakReference<View>? = null
                    // On key release, the capture entry is removed, so capturing ends with the
                    // release. Other actions look up the capture without removing it.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index)
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode)
                    }
                    if (reference != null) {
                        val target = reference.get()
                        // The event counts as handled whenever a capture entry exists, even if the
                        // captured view has been collected or detached.
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(androidx.core.R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    // Listeners run from the last added to the first and stop at
                                    // the first one that consumes the event.
                                    for (i in lastIndex downTo 0) {
                                        if ((listeners[i] as ViewElevation.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)) break
                                    }
                                }
                            }
                        }
                        handled = true
                    }
                }
            }
            return handled
        }

        /**
         * Dispatches a key event the way the framework does for activities and dialogs,
         * falling back to reflection on releases before API 28.
         */
        @JvmStatic
        fun dispatchKeyEvent(
            component: KeyDispatchComponent?,
            view: View?,
            callback: Window.Callback?,
            event: KeyEvent,
        ): Boolean {
            // Without a component there is nothing to dispatch to.
            if (component == null) {
                return false
            }
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(event)
            }
            // Stays true unless the final dispatch to the callback reports false, so consumption
            // by the action bar, the window or an unhandled-key listener all return true.
            var handled = true
            if (callback is Activity) {
                // Notifies the activity before any dispatch, as the framework does for activities.
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    // Only the menu key on a window with an action bar is offered to the action
                    // bar first.
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        if (!actionBarMenuKeyChecked) {
                            try {
                                actionBarOnMenuKeyEvent =
                                    actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                                // Not available on this action bar
                            }
                            actionBarMenuKeyChecked = true
                        }
                        val onMenuKeyEvent = actionBarOnMenuKeyEvent
                        if (onMenuKeyEvent != null) {
                            try {
                                val result = onMenuKeyEvent.invoke(actionBar, event)
                                // A true result from the action bar ends dispatch here. A false
                                // result, or a failed invoke, falls through to the window.
                                if (result != null && result as Boolean) {
                                    return handled
                                }
                            } catch (e: IllegalAccessException) {
                                // Fall through to the window
                            } catch (e: InvocationTargetException) {
                                // Fall through to the window
                            }
                        }
                    }
                }
                // When the window does not consume the event, unhandled-key listeners on the decor
                // view get it next. KeyEvent.dispatch then calls the activity's own key callbacks
                // and decides the result.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!ViewKeyHelper.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                        handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
                return handled
            }
            if (callback is Dialog) {
                if (!dialogKeyListenerChecked) {
                    try {
                        // The private key listener is read by reflection because Dialog offers no
                        // getter for it. The lookup is attempted once per process.
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        dialogKeyListenerField = field
                        field.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                        // Not available on this platform
                    }
                    dialogKeyListenerChecked = true
                }
                val field = dialogKeyListenerField
                val listener: DialogInterface.OnKeyListener? = if (field != null) {
                    try {
                        field.get(callback) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                // A key listener that consumes the event stops dispatch, and true is returned
                // without the window seeing the event.
                if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                    // Assumes the dialog has a window; the !! throws otherwise.
                    val window = callback.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!ViewKeyHelper.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                            handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                }
                return handled
            }
            // For other callbacks, the view's unhandled-key listeners are tried first, and the
            // component's superDispatchKeyEvent runs only when they do not consume the event.
            return view != null && ViewKeyHelper.dispatchUnhandledKeyEventBeforeCallback(view, event) ||
                component.superDispatchKeyEvent(event)
        }

        @JvmStatic
        fun createNativeAdView(context: Context, nativeAd: MediationNativeAd): MediationNativeAdView {
            val adView = MediationNativeAdView(context, null, 0)
            // With attachToRoot true, inflate returns adView itself, so the media view lookup
            // below searches the same tree as the other lookups.
            val nativeAdView = LayoutInflater.from(context).inflate(CoreR.layout.dorvador_ad_native_layout, adView, true)
            // Each !! throws if the native ad layout lacks that id.
            val title = adView.findViewById<TextView>(CoreR.id.titleTextView)!!
            val body = adView.findViewById<TextView>(CoreR.id.bodyTextView)!!
            val cta = adView.findViewById<Button>(CoreR.id.ctaButton)!!
            val logo = adView.findViewById<ImageView>(CoreR.id.iconLogoImageView)!!
            val choice: ImageView = adView.findViewById(CoreR.id.choiceImageview)!!
            val info = adView.findViewById<TextView>(CoreR.id.infoTextView)!!
            val media = nativeAdView.findViewById<FrameLayout>(CoreR.id.mediaView)!!
            // The media container is shown only when the ad supplies a media view; otherwise it
            // keeps the visibility set in the layout.
            if (nativeAd.mediaView != null) {
                media.addView(nativeAd.mediaView)
                media.visibility = View.VISIBLE
            }
            adView.setBodyView(body)
            adView.setHeadlineView(title)
            adView.setCtaView(cta)
            adView.setLogoView(logo)
            adView.setAdvertiserView(info)
            logo.visibility = View.VISIBLE
            // Glide is bound to the application context, so the icon load is not tied to an
            // activity's lifecycle.
            Glide.with(context.applicationContext).load(nativeAd.icon).into(logo)
            title.text = nativeAd.headline
            body.text = nativeAd.body
            cta.text = nativeAd.callToAction
            info.text = nativeAd.advertiser
            // Only the headline, body, call-to-action and advertiser views are registered as
            // clickable; the logo and media are not.
            val clickableViews = HashMap<String, View>()
            clickableViews["headline"] = title
            clickableViews["body"] = body
            clickableViews["cta"] = cta
            clickableViews["advertiser"] = info
            // Clickable views are registered before the ad is attached to the view.
            nativeAd.registerView(adView, clickableViews)
            adView.setNativeAd(nativeAd)
            return adView
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // The result is truncated toward zero: 3 dp at density 2.625 gives 7.875, which
            // becomes 7.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics,
            ).toInt()
        }

        /** Floors [value] by shifting it positive before truncation. */
        @JvmStatic
        fun fastFloor(value: Float): Int {
            // Shifting makes truncation act as a floor, but only for values above -16384. For
            // example, -1.5 becomes 16382.5, truncates to 16382, and 16382 - 16384 = -2, while 2.7
            // gives 2.
            return (value + 16384.0).toInt() - 16384
        }

        /** Reads a big-endian int from the first four bytes. */
        @JvmStatic
        fun readInt(bytes: ByteArray): Int {
            // Bytes after the fourth are ignored; fewer than four throws.
            if (bytes.size < 4) {
                throw IllegalArgumentException(String.format("array too small: %s < %s", bytes.size, 4))
            }
            val first = bytes[0].toInt()
            val second = bytes[1].toInt()
            val third = bytes[2].toInt()
            // The first byte is not masked; its sign-extended high bits are shifted out by the
            // 24-bit shift. Bytes 0, 0, 1, 2 give 258, and four 0xFF bytes give -1.
            return (bytes[3].toInt() and 0xff) or
                ((first shl 24) or ((second and 0xff) shl 16) or ((third and 0xff) shl 8))
        }

        @JvmStatic
        fun buildCustomTargeting(
            configuration: MediationAdConfiguration,
            extras: Map<String, String?>?,
        ): LinkedHashMap<String, String> {
            val targeting = LinkedHashMap<String, String>()
            if (extras != null) {
                // Extras with null values are dropped rather than stored.
                for (entry in extras.entries) {
                    val key = entry.key
                    val value = entry.value
                    if (value != null) {
                        targeting[key] = value
                    }
                }
            }
            val customTargeting = configuration.customTargetingValues
            if (customTargeting != null) {
                // Custom targeting is written after the extras, so it wins on a duplicate key.
                // Keys and values are stringified, so a null value is stored as "null".
                for (entry in (customTargeting as Map<*, *>).entries) {
                    targeting[entry.key.toString()] = entry.value.toString()
                }
            }
            // The publisher-provided id is written last under a fixed key and overrides any
            // earlier entry with that key.
            val publisherProvidedId = configuration.publisherProvidedId
            if (publisherProvidedId != null) {
                targeting["publisher_provided_id"] = publisherProvidedId
            }
            return targeting
        }

        @JvmStatic
        fun getAdSizes(
            adWidth: Int?,
            maxAdHeight: Int?,
            configuration: MediationAdConfiguration,
        ): Array<AdSize> {
            // The type names are matched case-sensitively. A known type with a missing or
            // non-positive width or height falls back to BANNER, and the configured sizes are then
            // not consulted.
            var sizes: Array<AdSize> = when (configuration.adaptiveType) {
                "Anchored" -> if (adWidth != null && adWidth > 0) {
                    arrayOf(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(configuration.context, adWidth))
                } else {
                    arrayOf(AdSize.BANNER)
                }

                "CurrentOrientationInline" -> if (adWidth != null && adWidth > 0) {
                    arrayOf(AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(configuration.context, adWidth))
                } else {
                    arrayOf(AdSize.BANNER)
                }

                "Inline" -> if (adWidth != null && maxAdHeight != null && adWidth > 0 && maxAdHeight > 0) {
                    arrayOf(AdSize.getInlineAdaptiveBannerAdSize(adWidth, maxAdHeight))
                } else {
                    arrayOf(AdSize.BANNER)
                }

                else -> arrayOf()
            }
            if (sizes.isEmpty()) {
                // A null or unknown type leaves the array empty and brings in the configured
                // sizes. An empty configured list yields an empty array; 320×50 is used only when
                // the list is null.
                sizes = configuration.adSize?.map { AdSize((it as app.ads.MediationAdSize).width, it.height) }?.toTypedArray()
                    ?: arrayOf(AdSize(320, 50))
            }
            return sizes
        }

        @JvmStatic
        fun getFileCache(path: String): FileStore? {
            // Double-checked locking on the class. Only the first successful call's path is used;
            // later calls return the same directory whatever path they pass.
            if (fileCache == null) {
                synchronized(HomeActivityUtils::class.java) {
                    val file = File(path)
                    // The directory is created only when the first call reaches the lock, and a
                    // failed mkdirs is not reported.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    if (fileCache == null) {
                        val isWindows = Platform.WINDOWS
                        fileCache =
                            if (!isWindows && !Platform.MAC_OS_X && !Platform.LINUX || !Platform.JRE_IS_64BIT || !MappedFileCache.UNMAP_SUPPORTED) {
                                if (isWindows) SimpleFileCache(file) else NIOFSDirectory(file)
                            } else {
                                MappedFileCache(file)
                            }
                    }
                }
            }
            return fileCache
        }

        @JvmStatic
        fun useCaseTypesToString(types: Int): String {
            val names = ArrayList<String>()
            // Flags are listed in a fixed order: 4, then 1, then 2. A value of 5 gives
            // "IMAGE_CAPTURE|PREVIEW", 0 gives an empty string, and other bits are ignored.
            if ((types and 4) != 0) {
                names.add("IMAGE_CAPTURE")
            }
            if ((types and 1) != 0) {
                names.add("PREVIEW")
            }
            if ((types and 2) != 0) {
                names.add("VIDEO_CAPTURE")
            }
            return names.joinToString("|")
        }

        @JvmStatic
        fun getRelativeRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean,
        ): Int {
            // For opposite-facing cameras, source 90 and destination 270 give 180. Otherwise 90 +
            // 270 = 360 wraps to 0. Adding 360 keeps the difference non-negative for inputs in
            // 0..359.
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }
            // Logs only when debug logging is enabled for this tag.
            if (android.util.Log.isLoggable("CameraOrientationUtil", android.util.Log.DEBUG)) {
                android.util.Log.d("CameraOrientationUtil", "getRelativeRotation: $result")
            }
            return result
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // Maps each single-bit value from 1 to 256 to its bit position, so 32 becomes 5. Zero,
            // combined flags and larger values throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            }
            var enabled = false
            try {
                // The tag is read before the method; if either lookup throws, the method stays
                // null and both lookups are retried on the next call.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
            }
            return enabled
        }

        /** Returns the cached availability of a local module, looking it up once. */
        @JvmStatic
        fun isModuleAvailable(reference: AtomicReference<Boolean?>, moduleId: String): Boolean {
            // A null value in the reference means the module has not been looked up yet. Two
            // threads may both look it up, and the later write stores the same answer.
            if (reference.get() != null) {
                return reference.get()!!
            }
            // A local version above zero counts as available. The context comes from the
            // application's dependency component.
            val available = DynamiteModule.getLocalVersion(mironor.scanner.docs.pdf.MironorApp.appComponent.applicationProvider.get(), moduleId) > 0
            reference.set(available)
            return available
        }

        @JvmStatic
        fun loadOrCueVideo(player: PlayerApi, autoPlay: Boolean, videoId: String, startSeconds: Float) {
            // loadVideo starts playback from startSeconds, while cueVideo only prepares the video
            // at that point without playing.
            if (autoPlay) {
                val playerWrapper = player
                playerWrapper.loadVideo(videoId, startSeconds)
            } else {
                player.cueVideo(videoId, startSeconds)
            }
        }
    }
}
