/*
 * Bundles several small zero-argument actions into one class: the integer kind picks a branch, and
 * the three untyped slots are cast to whatever that branch needs. Kinds 0 and 1 log an ad click
 * through AdManager, kinds 2 and 4 to 8 go through perform to open screens, show document menus or
 * fetch plans, and all other kinds return a certificate chain from buildCertificateChain. A caller
 * must pass objects of the exact types its kind's branch casts to, or the cast throws at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import ads.ShareDialogs
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import app.config.RemoteConfigHelper
import app.folder.tasks.FolderActionRunnable
import app.ui.actions.ActionHandler
import com.dorvador.sdk.mediation.AdType
import com.pierfrancescosoffritti.androidyoutubeplayer.R
import fileview.actions.MenuActionHandler
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.data.entities.TemplateType
import mironor.scanner.docs.creations.ui.cards.list.PosterVideoListActivity
import mironor.scanner.docs.creations.ui.home.PostersBaseActivity
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlin.jvm.internal.Lambda
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

/**
 * Runs one of several actions, chosen by [kind], on the captured [target], [payload] and [extra].
 */
class ActionTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Returns Unit for the ad and perform branches and a certificate list for the rest, so callers
     * that want the chain must use a kind outside 0, 1, 2 and 4 to 8.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as AdManager).reportAdError(payload as MediationAdConfiguration, AnalyticsEvent.AD_CLICKED, extra as AdType, null)
                Unit
            }
            1 -> {
                val adManager = target as AdManager
                val eventTracker = adManager.eventTracker
                val eventLogger = adManager.eventLogger
                val nativeAd = payload as MediationAdConfiguration
                val ad = extra as MediationNativeAd
                val eventParams = mutableMapOf<String, Any?>()
                // A null headline or body is logged as empty text.
                eventParams.put("headline", (ad.headline ?: "").take(100))
                // take(100) caps each text at 100 characters, so a 250-character body is logged as
                // its first 100.
                eventParams.put("body", (ad.body ?: "").take(100))
                val params = eventParams.toMap()
                eventTracker.logEvent(
                    eventLogger.createEvent(
                        nativeAd.requestId,
                        AnalyticsEvent.AD_CLICKED,
                        params,
                        AdType.NATIVE.name,
                        nativeAd.placement.id,
                        nativeAd.adUnitId,
                        nativeAd.sdk.name,
                        null,
                    ),
                )
                Unit
            }
            // Kinds 2, 7 and 8 have no case of their own in perform and fall into its plans
            // branch.
            2, 4, 5, 6, 7, 8 -> perform()
            else -> buildCertificateChain()
        }
    }

    /** Returns the peer certificate chain, cleaned by the pinner's chain cleaner where one is set. */
    fun buildCertificateChain(): List<*> {
        return when (kind) {
            // With no cleaner set, the payload list is used as given, and every element must then
            // be an X509Certificate or the map throws.
            11 -> {
                val cleaner = (target as CertificatePinner).certificateChainCleaner
                val chain = if (cleaner != null) {
                    cleaner.clean(payload as List<Certificate>, extra as String)
                } else {
                    payload as List<*>
                }
                chain.map { it as X509Certificate }
            }
            else -> {
                // This branch requires a cleaner on the pinner; the non-null assertion throws
                // NullPointerException when none is set.
                val cleaner = (target as CertificatePinner).certificateChainCleaner!!
                val certificates = (payload as Handshake).peerCertificates
                // The host of the address URL is the hostname the cleaner checks the chain
                // against.
                cleaner.clean(certificates, (extra as Address).url.host)
            }
        }
    }

    /**
     * Kind 4 opens a poster screen, kinds 5 and 6 show a document menu, and any other kind fetches
     * plans.
     */
    fun perform() {
        when (kind) {
            4 -> {
                val template = target as Template
                val activity = payload as PostersBaseActivity
                val currentTemplateType = extra as TemplateType
                val id = currentTemplateType.key
                val displayName = currentTemplateType.displayName
                // The template index is converted to an Int and becomes the starting position on
                // either screen.
                val position = template.index.toInt()

                // Non-video templates use the card screen; video templates start the video list
                // with the same key, name and position.
                if (!template.isVideo) {
                    PostersBaseActivity.openCardScreen(activity, id, displayName, position)
                } else {
                    val context = activity
                    val initialIndex = position
                    val intent = Intent(context, PosterVideoListActivity::class.java)

                    intent.putExtra("TEMPLATE_KEY", id)
                    intent.putExtra("TEMPLATE_NAME", displayName)
                    intent.putExtra("DEFAULT_VIDEO_SCREEN", true)
                    intent.putExtra("PARAM_INITIAL_INDEX", initialIndex)
                    activity.startActivity(intent)
                    // Set after the launch so the poster activity does not track this exit as a
                    // back navigation.
                    activity.shouldTrackBack = false
                }
            }
            5 -> {
                val activity = target as FolderActivity
                val oDocumentList = payload as View
                val documentList = extra as ArrayList<CachedFolder>
                // The menu appears only when the selection check with limit 1 passes.
                if (activity.checkSelectionLimit(1)) {
                    ShareDialogs.showDocumentsPopupMenu(
                        activity,
                        oDocumentList,
                        documentList,
                        FolderActionRunnable(activity, documentList, 4),
                        FolderActionRunnable(activity, documentList, 5),
                    )
                }
            }
            6 -> {
                val fileViewFragment = target as FileViewFragment
                val oDocumentList = payload as View
                val documentList = extra as ArrayList<CachedFolder>
                // The fragment uses its own selection check and its own context for the menu.
                if (fileViewFragment.checkSelectionCount(1)) {
                    ShareDialogs.showDocumentsPopupMenu(
                        fileViewFragment.requireContext(),
                        oDocumentList,
                        documentList,
                        MenuActionHandler(fileViewFragment, documentList, 0),
                        MenuActionHandler(fileViewFragment, documentList, 1),
                    )
                }
            }
            else -> {
                val planViewModel = (target as PlansActivity).viewModel
                // The experiment name gets a fixed suffix, so "annual" is sent as "annual_v3".
                val experiment = (payload as String) + "_v3"
                val extraString = extra as String
                // The screen variant is read from remote config on each call, not cached here.
                val screenVariant = RemoteConfigHelper.getConfigString("plans_screen_variant")
                planViewModel.fetchPlansForExperiment(experiment, extraString, screenVariant)
            }
        }
    }
}
