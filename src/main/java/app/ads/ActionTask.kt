package app.ads

import ads.ShareDialogs
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config.RemoteConfigHelper
import app.folder.tasks.FolderActionRunnable
import app.pdftools.MergeFilesTask
import app.ui.actions.ActionHandler
import com.dorvador.sdk.mediation.AdType
import com.pierfrancescosoffritti.androidyoutubeplayer.R
import fileview.actions.MenuActionHandler
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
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
     * Each kind casts target, payload and extra to its own types; a mismatched combination fails
     * with ClassCastException.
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
                val ad = extra as NativeAd2
                val eventParams = Wb.f_2()
                // Headline and body are non-null asserted, so a native ad missing either throws
                // before any event is logged.
                eventParams.put("headline", ud.m_2.p1(100, ad.headline!!))
                eventParams.put("body", ud.m_2.p1(100, ad.body!!))
                val params = eventParams.c()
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
            // These kinds return Unit from perform(); any other unlisted kind falls through to
            // buildCertificateChain().
            2, 4, 5, 6, 7, 8 -> perform()
            9 -> {
                val classId = (target as descriptors.refinement.B_2).w0()
                val superClassId = classId.g()
                val fqName = payload as qc.y_2
                // Only a class supertype can be mapped to a Java class; anything else is rejected.
                val superFqName = if (superClassId is wc.g_2) {
                    qc.F0_2.j(superClassId) ?: throw gc.a_2("Unsupported superclass of $fqName: $superClassId")
                } else {
                    throw gc.a_2("Supertype not a class: $superClassId")
                }

                val kClass = extra as qc.B_2
                val javaClass = kClass.b
                // If the direct superclass matches, its generic form is returned; otherwise the
                // matching interface is looked up.
                if (javaClass.superclass == superFqName) {
                    javaClass.genericSuperclass
                } else {
                    val index = javaClass.interfaces.indexOf(superFqName)
                    if (index < 0) {
                        throw gc.a_2("No superclass of $fqName in Java reflection for $superClassId")
                    }
                    // Java reflection lists getInterfaces() and getGenericInterfaces() in the same
                    // order, so the index carries over.
                    javaClass.genericInterfaces[index]
                }
            }
            10 -> {
                val parser = target as Vc.B_2
                val input = payload as ByteArrayInputStream
                val typeTable = (extra as jd.q_2).b
                (parser as Vc.c_2).a(input, (typeTable.a as hd.o_2).p)
            }
            else -> buildCertificateChain()
        }
    }

    /** Returns the peer certificate chain, cleaned by the pinner's chain cleaner where one is set. */
    fun buildCertificateChain(): List<*> {
        return when (kind) {
            11 -> {
                val cleaner = (target as Rd.m_2).b
                // With no cleaner set, the chain is returned as given.
                val chain = if (cleaner != null) {
                    cleaner.I(extra as String, payload as List<*>)
                } else {
                    payload as List<*>
                }
                // Every element must be an X509Certificate, or the cast throws.
                chain.map { it as X509Certificate }
            }
            else -> {
                // This kind requires a cleaner; a null one throws here.
                val cleaner = (target as Rd.m_2).b!!
                val certificates = (payload as Rd.w_2).a()
                cleaner.I((extra as Rd.a_2).i.d, certificates)
            }
        }
    }

    fun perform() {
        when (kind) {
            2 -> {
                val playerView = target as L7.d_2
                val webViewPlayer = playerView.webViewYouTubePlayer
                val initListener = ActionHandler(extra as I7.a_2, 11)
                // A null payload falls back to the default arguments.
                val arguments = (payload as J7.b_2?) ?: J7.b_2.b
                webViewPlayer.c = initListener
                val settings = webViewPlayer.settings
                // JavaScript must be on for the player page and the YouTubePlayerBridge interface
                // to work; playback may start without a user gesture.
                settings.javaScriptEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.cacheMode = -1
                webViewPlayer.addJavascriptInterface(H7.i_2(webViewPlayer), "YouTubePlayerBridge")
                // The stream is closed by use; any read failure becomes a RuntimeException.
                var readText = webViewPlayer.resources.openRawResource(R.raw.ayp_youtube_player).use {
                    try {
                        val bufferedReader = BufferedReader(InputStreamReader(it, "utf-8"))
                        bufferedReader.readLines().joinToString("\n")
                    } catch (e: Exception) {
                        throw RuntimeException("Can't parse HTML file.")
                    }
                }
                val origin = arguments.a.getString("origin")
                // The page's placeholder is replaced with the arguments' string form before
                // loading.
                readText = readText.replace("<<injectedPlayerVars>>", arguments.toString())
                // The origin from the arguments becomes the page's base URL.
                webViewPlayer.loadDataWithBaseURL(origin, readText, "text/html", "utf-8", null)
                webViewPlayer.setWebChromeClient(L7.f_2(webViewPlayer))
            }
            4 -> {
                val template = target as Template
                val activity = payload as PostersBaseActivity
                val currentTemplateType = extra as TemplateType
                val id = currentTemplateType.key
                val displayName = currentTemplateType.displayName
                val position = template.index.toInt()

                // Non-video templates open the card screen; video templates open the video list at
                // the same position.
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
                    // Cleared only after starting the video list.
                    activity.shouldTrackBack = false
                }
            }
            5 -> {
                val activity = target as FolderActivity
                val oDocumentList = payload as View
                val documentList = extra as ArrayList<*>
                // The share popup opens only when the selection check with 1 passes.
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
                val documentList = extra as ArrayList<*>
                // Same rule as the folder screen, gated on this fragment's selection count.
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
            7 -> {
                val tempInputFiles = target as List<*>
                val inputFiles = payload as List<*>
                // Merging starts only when every input file has a temporary counterpart; otherwise
                // a message is shown and loading is cleared.
                if (tempInputFiles.size == inputFiles.size) {
                    val activity = extra as PDFToolsMenuActivity
                    Y6.d_2.F(activity.lifecycleScope, wd.N_2.b, null, MergeFilesTask(inputFiles, activity, null), 2)
                } else {
                    val activity = extra as PDFToolsMenuActivity
                    T3.f_2.C0(activity, activity.getString(2132018520))
                    activity.viewModel.loadingState.m(false)
                }
            }
            else -> {
                val planViewModel = (target as PlansActivity).viewModel
                // The experiment key gets a "_v3" suffix, e.g. "monthly" becomes "monthly_v3".
                val experiment = (payload as String) + "_v3"
                val extraString = extra as String
                // The screen variant is read from remote config on every call.
                val screenVariant = RemoteConfigHelper.getConfigString("plans_screen_variant")
                planViewModel.fetchPlansForExperiment(experiment, extraString, screenVariant)
            }
        }
    }
}
