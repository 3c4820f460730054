package app.work3

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.work.B_2
import androidx.work.E_2
import androidx.work.K_2
import androidx.work.P_2
import app.bridge.WorkSpecIdAndState
import app.bridge.WorkSpecRecord
import app.common.LifecycleScopes
import app.core.LazyHolder
import app.crop.ExtraTextOverlay
import app.crop.LogoBoxController
import app.functions.Action
import app.text.CharsetHolder
import binding2.FrameBinding
import binding2.GridBinding
import com.applovin.impl.a1_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.w2_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.inmobi.media.d2_2
import com.inmobi.media.f2_2
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.protos.Sdk
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * One Runnable serves several tasks. caseId selects the branch and fixes what each untyped field
 * holds, so callers must fill the fields in the order that branch casts them.
 */
class DispatchRunnable : Runnable {
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val caseId: Int


    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Builds case 3. The key id goes into second and the result holder into third, the reverse of
     * the parameter order, to match the casts in run.
     */
    public constructor(openIdKeyUrl: URL, result: Ref.ObjectRef<Any?>, kid: String, lock: ReentrantLock, condition: Condition) {
        caseId = 3
        first = openIdKeyUrl
        third = result
        second = kid
        fourth = lock
        fifth = condition
    }

    public override fun run() {
        when (caseId) {
            0 -> {
                val manager = this.first as ClickCallback
                val name = this.second as String
                val operation = this.third as AdManager2
                val enqueueNew = this.fourth as Action
                val workRequest = this.fifth as P_2
                val workDatabase = manager.workDatabase
                val workSpecStore = workDatabase.w()
                val idAndStates = workSpecStore.getIdAndStatesForName(name)
                // More than one id under the name means a chain of work, which this update path
                // rejects.
                if (idAndStates.size > 1) {
                    operation.setState(
                        B_2(
                            UnsupportedOperationException(
                                "Can't apply UPDATE policy to the chains of work."
                            )
                        )
                    )
                    return
                }

                // Nothing is registered under the name yet, so the request is enqueued fresh
                // instead of updated.
                val current = idAndStates.firstOrNull() as WorkSpecIdAndState?
                if (current == null) {
                    enqueueNew.invoke()
                    return
                }
                val workSpec = workSpecStore.getWorkSpec(current.id)
                if (workSpec == null) {
                    val message = StringBuilder()
                    message.append("WorkSpec with ")
                    message.append(current.id)
                    message.append(", that matches a name \"")
                    message.append(name)
                    message.append("\", wasn't found")
                    operation.setState(B_2(IllegalStateException(message.toString())))
                } else if (!workSpec.isPeriodic()) {
                    operation.setState(
                        B_2(
                            UnsupportedOperationException(
                                "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."
                            )
                        )
                    )
                } else {
                    // Cancelled work is not revived. Its record is deleted and the request is
                    // enqueued as new.
                    if (current.state === K_2.CANCELLED) {
                        workSpecStore.delete(current.id)
                        enqueueNew.invoke()
                        return
                    }
                    // The new request's spec is copied under the existing id, so the update
                    // replaces the stored work in place.
                    val updatedSpec = WorkSpecRecord.copyOf(
                        workRequest.b,
                        current.id,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0,
                        0,
                        0L,
                        0,
                        8388606
                    )

                    // Any failure while applying the update is reported through the operation
                    // state rather than thrown.
                    try {
                        com.bumptech.glide.d_2.Q(
                            manager.processor, workDatabase, manager.configuration, manager.schedulers,
                            updatedSpec,
                            workRequest.c)
                        operation.setState(E_2.a)
                        return
                    } catch (e: Throwable) {
                        operation.setState(B_2(e))
                        return
                    }
                }
            }
            1 -> a1_2.i(
                this.first as a1_2,
                this.second as View,
                this.third as FrameLayout,
                this.fourth as ViewTreeObserver,
                this.fifth as ViewTreeObserver.OnGlobalLayoutListener
            )
            2 -> MediationServiceImpl.c(
                this.first as MediationServiceImpl,
                this.second as w2_2,
                this.third as com.applovin.impl.mediation.g_2,
                this.fourth as Activity,
                this.fifth as com.applovin.impl.mediation.ads.a_2.a_3
            )
            3 -> {
                // Reads the key for the given kid from the OpenID key URL, then wakes the waiting thread.
                val openIdKeyUrl = this.first as URL
                val result = this.third as Ref.ObjectRef<Any?>
                val kid = this.second as String
                val lock = this.fourth as ReentrantLock
                val condition = this.fifth as Condition
                val connection = FirebasePerfUrlConnection.instrument(openIdKeyUrl.openConnection()) as HttpURLConnection
                try {
                    val text = LifecycleScopes.readText(
                        BufferedReader(InputStreamReader(connection.getInputStream(), CharsetHolder.defaultCharset))
                    )
                    connection.getInputStream().close()
                    // optString returns a default instead of throwing when the kid is absent. On
                    // any exception, result keeps its prior value.
                    result.element = JSONObject(text).optString(kid)
                } catch (e: Exception) {
                    e.message
                } finally {
                    // The finally block runs on success and failure alike, so the waiting thread
                    // is signalled even when the fetch fails.
                    connection.disconnect()
                    // Condition.signal requires holding its lock. ReentrantLock throws
                    // IllegalMonitorStateException otherwise.
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            4 -> f2_2.b_2.a.a(
                this.first as f2_2.b_2.a,
                this.second as d2_2,
                this.third as Handler,
                this.fourth as f2_2.b_2,
                this.fifth as WebView
            )
            5 -> AnalyticsClient.a(
                this.first as Sdk.SDKError.Reason,
                this.second as String,
                this.third as String,
                this.fourth as String,
                this.fifth as String)
            6 -> VungleInitializer.b(
                this.first as Context,
                this.second as String,
                this.third as VungleInitializer,
                this.fourth as InitializationListener,
                this.fifth as LazyHolder
            )
            // The panel fills the gap between the crop icons, inset by crossButtonSize, and the
            // entity stores that size divided by scale. Example: icons at x 50 and 300,
            // crossButtonSize 20 and scale 2 give a 230 px panel and a stored width of 115. toInt
            // truncates toward zero.
            7 -> {
                val topRightCropIcon = this.first as ImageView
                val topLeftCropIcon = this.second as ImageView
                val overlay = this.third as ExtraTextOverlay
                val bottomRightCropIcon = this.fourth as ImageView
                val lgView = this.fifth as FrameBinding
                val crossButtonSize = overlay.crossButtonSize
                val width = topRightCropIcon.x - topLeftCropIcon.x - crossButtonSize
                val height = bottomRightCropIcon.y - topRightCropIcon.y - crossButtonSize
                val scale = overlay.scale
                val entity = overlay.view
                entity.setWidth((width / scale).toInt())
                entity.setHeight((height / scale).toInt())

                val panel = lgView.panel
                val params = panel.layoutParams as FrameLayout.LayoutParams
                params.width = width.toInt()
                params.height = height.toInt()
                panel.x = topLeftCropIcon.x + crossButtonSize
                panel.y = topLeftCropIcon.y + crossButtonSize
                panel.layoutParams = params
                // Refreshes overlay.bounds from the panel's new position and size, so later hit
                // tests use them.
                panel.getHitRect(overlay.bounds)

                entity.setMarginLeft(((topLeftCropIcon.x + crossButtonSize) / scale).toInt())
                entity.setMarginTop(((topLeftCropIcon.y + crossButtonSize) / scale).toInt())

                // Replaces the scaled size set above with the panel's laid-out width and height.
                entity.setWidth(overlay.binding.panel.width)
                entity.setHeight(overlay.binding.panel.height)
            }
            else -> {
                val topRightCropIcon = this.first as ImageView
                val topLeftCropIcon = this.second as ImageView
                val controller = this.third as LogoBoxController
                val bottomRightCropIcon = this.fourth as ImageView
                val lgView = this.fifth as GridBinding
                val crossButtonSize = controller.crossButtonSize
                val width = topRightCropIcon.x - topLeftCropIcon.x - crossButtonSize
                val height = bottomRightCropIcon.y - topRightCropIcon.y - crossButtonSize
                val scale = controller.scale
                val entity = controller.view
                entity.setConditionalWidth((width / scale).toInt())
                entity.setConditionalHeight((height / scale).toInt())

                val panel = lgView.sbvImageContainer
                val params = panel.layoutParams as FrameLayout.LayoutParams
                params.width = width.toInt()
                params.height = height.toInt()
                panel.x = topLeftCropIcon.x + crossButtonSize
                panel.y = topLeftCropIcon.y + crossButtonSize
                // Lets the center icon adjust its bounds to keep its drawable's aspect ratio
                // inside the resized panel.
                lgView.sbvImage.setAdjustViewBounds(true)

                panel.layoutParams = params
                panel.getHitRect(controller.bounds)

                entity.setMarginLeft(((topLeftCropIcon.x + crossButtonSize) / scale).toInt())
                entity.setMarginTop(((topLeftCropIcon.y + crossButtonSize) / scale).toInt())
            }
        }
    }
}
