/*
 * Resizes and moves a panel so it fills the area marked by three corner crop icons, then stores
 * the new size and offset on a model entity. caseId picks the variant: 7 works on an
 * ExtraTextOverlay with a FrameBinding, and any other value works on a LogoBoxController with a
 * GridBinding. Both variants follow the same steps. They take screen sizes from the icon
 * positions, write those sizes divided by scale to the entity, and apply the unscaled values to
 * the panel's layout params and position. Last, they copy the panel's hit rectangle into the
 * owner's bounds.
 */
package app.work3

import android.widget.FrameLayout
import android.widget.ImageView
import app.crop.ExtraTextOverlay
import app.crop.LogoBoxController
import binding2.FrameBinding
import binding2.GridBinding
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.vungle.ads.InitializationListener
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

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


    /**
     * Each branch casts the five untyped fields, so the caller must pass them in this order:
     * top-right icon, top-left icon, owner, bottom-right icon, binding. If the types do not match
     * the chosen case, run throws ClassCastException.
     */
    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }


    public override fun run() {
        when (caseId) {
            7 -> {
                val topRightCropIcon = this.first as ImageView
                val topLeftCropIcon = this.second as ImageView
                val overlay = this.third as ExtraTextOverlay
                val bottomRightCropIcon = this.fourth as ImageView
                val lgView = this.fifth as FrameBinding
                val crossButtonSize = overlay.crossButtonSize
                // Example: top-right x=300, top-left x=100 and crossButtonSize=20 give width 180.
                // Height is worked out the same way from the bottom-right and top-right y values.
                val width = topRightCropIcon.x - topLeftCropIcon.x - crossButtonSize
                val height = bottomRightCropIcon.y - topRightCropIcon.y - crossButtonSize
                val scale = overlay.scale
                val entity = overlay.view
                // Dividing by scale turns screen pixels into entity units, and toInt truncates the
                // result. With width 180 and scale 2, the entity width is 90.
                entity.setWidth((width / scale).toInt())
                entity.setHeight((height / scale).toInt())

                val panel = lgView.panel
                val params = panel.layoutParams as FrameLayout.LayoutParams
                params.width = width.toInt()
                params.height = height.toInt()
                // The panel's origin is the top-left icon moved by crossButtonSize on both axes,
                // which matches the amount taken off width and height above.
                panel.x = topLeftCropIcon.x + crossButtonSize
                panel.y = topLeftCropIcon.y + crossButtonSize
                panel.layoutParams = params
                // Reassigning layoutParams asks for a new layout; getHitRect then writes the
                // panel's hit rectangle in parent coordinates into overlay.bounds.
                panel.getHitRect(overlay.bounds)

                // The margins use the same shifted origin as the panel, divided by scale. For
                // example, x=100, crossButtonSize=20 and scale 2 give a left margin of 60.
                entity.setMarginLeft(((topLeftCropIcon.x + crossButtonSize) / scale).toInt())
                entity.setMarginTop(((topLeftCropIcon.y + crossButtonSize) / scale).toInt())
            }
            else -> {
                // This branch runs for every caseId other than 7. It uses the conditional size
                // setters and the image container of the grid binding.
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
                // With adjustViewBounds, the image view changes its own bounds to keep the image's
                // aspect ratio inside the resized container.
                lgView.sbvImage.setAdjustViewBounds(true)

                panel.layoutParams = params
                panel.getHitRect(controller.bounds)

                entity.setMarginLeft(((topLeftCropIcon.x + crossButtonSize) / scale).toInt())
                entity.setMarginTop(((topLeftCropIcon.y + crossButtonSize) / scale).toInt())
            }
        }
    }
}
