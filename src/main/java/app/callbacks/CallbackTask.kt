package app.callbacks

import android.app.Activity
import android.content.Context
import android.util.Size
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText

import androidx.camera.core.impl.g0_2
import androidx.camera.core.impl.i0_2
import androidx.camera.core.impl.p0_2
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cameraconfig.PreviewBuilder
import cameracore.LensSelector
import cameralifecycle.CameraProvider

import capture.CaptureBuilder

import com.inmobi.media.b8_2
import com.inmobi.media.f_2
import com.inmobi.media.m3
import com.inmobi.media.mb_2
import com.inmobi.media.t1_2
import com.inmobi.media.t5_2
import com.inmobi.media.u1_2
import com.inmobi.media.w9_2
import com.inmobi.media.x0_2
import com.inmobi.media.za_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ActivityManager

import app.signature.ZoomTouchHandler

import app.scan.helpers.PreviewLayoutListener

import java.io.Serializable
import java.util.concurrent.Future

import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity

import player.PlaybackQuality
import player.PlaybackRate
import player.PlayerBridge
import player.PlayerError
import player.PlayerState

import playerviews.PlayerWebView

import util.ResultCallback

/**
 * Runs one of several two-argument callbacks, selected by [kind], on [context1] and [context2].
 */
class CallbackTask(@JvmField val kind: Int, @JvmField val context1: Any, @JvmField val context2: Any) :
    Runnable {
    /**
     * Stores the arguments swapped, with context1 as activityManager. Kind 23 swaps them back.
     */
    constructor(context: Context, activityManager: ActivityManager) : this(23, activityManager, context)

    /**
     * Each kind casts context1 and context2 to fixed types, so a mismatched pair throws
     * ClassCastException. Kinds above 26 treat them as an Activity and an EditText.
     */
    override fun run() {
        when (kind) {
            0 -> {
                m3.a(context1 as WindowInsets, context2 as Context)
            }
            1 -> {
                mb_2.a(context1 as mb_2, context2)
            }
            2 -> {
                t1_2.a(context1 as t1_2, context2 as u1_2)
            }
            3 -> {
                t5_2.a(context1 as t5_2, context2 as b8_2)
            }
            4 -> {
                w9_2.a(context1 as w9_2, context2 as String)
            }
            5 -> {
                x0_2.b(context1 as f_2, context2 as String)
            }
            6 -> {
                val eventType = context1 as String
                // The map is not checked here; a non-Long value fails only where it is read.
                @Suppress("UNCHECKED_CAST") val params = context2 as Map<String, Long>
                za_2.b(eventType, params)
            }
            7 -> {
                InMobiSdk.c(context1 as SdkInitializationListener, context2 as String)
            }
            8 -> {
                val bridge = context1 as PlayerBridge
                val playbackQuality = context2 as PlaybackQuality
                val playerView = bridge.owner as PlayerWebView
                // Listeners take no action on playback quality changes.
                for (listener in playerView.listeners) {
                    playerView.instance
                }
            }
            9 -> {
                val bridge = context1 as PlayerBridge
                val playbackRate = context2 as PlaybackRate
                val playerView = bridge.owner as PlayerWebView
                // Listeners take no action on playback rate changes.
                for (listener in playerView.listeners) {
                    playerView.instance
                }
            }
            10 -> {
                val bridge = context1 as PlayerBridge
                val videoId = context2 as String
                val playerView = bridge.owner as PlayerWebView
                // Listeners are called in list order and receive the player instance, not the
                // bridge.
                for (listener in playerView.listeners) {
                    listener.onVideoId(playerView.instance, videoId)
                }
            }
            11 -> {
                val bridge = context1 as PlayerBridge
                val playerError = context2 as PlayerError
                val playerView = bridge.owner as PlayerWebView
                for (listener in playerView.listeners) {
                    listener.onError(playerView.instance, playerError)
                }
            }
            12 -> {
                val bridge = context1 as PlayerBridge
                val playerState = context2 as PlayerState
                val playerView = bridge.owner as PlayerWebView
                for (listener in playerView.listeners) {
                    listener.onStateChange(playerView.instance, playerState)
                }
            }
            13 -> {
                `BannerAdImpl$adPlayCallback$1`.e(context1 as BannerAdImpl, context2 as VungleError)
            }
            14 -> {
                VungleInitializer.d(context1 as VungleInitializer, context2 as InitializationListener)
            }
            15 -> {
                VungleInitializer.c(context1 as InitializationListener, context2 as VungleError)
            }
            16 -> {
                BaseAdLoader.a(context1 as BaseAdLoader, context2 as AdLoaderCallback)
            }
            17 -> {
                `BaseAdLoader$assetDownloadListener$1`.b(context1 as BaseAdLoader, context2 as DownloadRequest)
            }
            18 -> {
                TpatSender.a(context1 as TpatSender, context2 as String)
            }
            19 -> {
                FilePreferences.a(context1 as FilePreferences, context2 as Serializable)
            }
            20 -> {
                AndroidPlatform.a(context1 as AndroidPlatform, context2 as ResultCallback)
            }
            21 -> {
                UnclosedAdDetector.c(context1 as UnclosedAdDetector, context2 as String)
            }
            22 -> {
                VungleWebClient.b(context1 as VungleWebClient, context2 as WebView)
            }
            23 -> {
                ActivityManager.b(context2 as Context, context1 as ActivityManager)
            }
            24 -> {
                // Scrolls the chat list to its last entry.
                val fragment = context1 as ChatAssistanceFragment
                val list = context2 as List<*>
                // The layout manager must be a LinearLayoutManager. The last message is placed 20
                // px below the list's top edge.
                val layoutManager = (fragment.binding.messagesList as RecyclerView).layoutManager
                val manager = layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(list.lastIndex, 20)
            }
            25 -> {
                val future = context1 as Future<*>
                val activity = context2 as ScanActivity
                // get() blocks the calling thread until the future completes. A failure surfaces
                // as ExecutionException, outside the try below.
                val cameraProvider = future.get() as CameraProvider
                val previewBuilder = PreviewBuilder(1)
                val resolutionKey = i0_2.n8
                // Preview and capture request the same 2700×3600 size, a 3:4 ratio.
                previewBuilder.config.o(resolutionKey, Size(2700, 3600))
                val preview = previewBuilder.build()
                val captureBuilder = CaptureBuilder(1)
                (captureBuilder.mutableConfig() as p0_2).o(resolutionKey, Size(2700, 3600))
                com.bumptech.glide.d_2.l(80, 1, 100, "jpegQuality")
                (captureBuilder.mutableConfig() as p0_2).o(g0_2.j, 80)
                (captureBuilder.mutableConfig() as p0_2).o(g0_2.b, 1)
                (captureBuilder.mutableConfig() as p0_2).o(g0_2.c, 2)
                // imageCapture is assigned before binding, so it is set even if binding below
                // fails.
                activity.imageCapture = captureBuilder.build()
                val cameraSelector = LensSelector.DEFAULT_BACK_CAMERA
                // A failure at any step leaves the earlier steps applied, e.g. a bound camera with
                // no touch handler.
                try {
                    // Releases use cases bound by an earlier run so rebinding starts from an empty
                    // set.
                    cameraProvider.unbindAll()
                    // The camera follows the activity's lifecycle, starting and stopping with it.
                    val camera = cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture)
                    activity.cameraControl = camera.cameraInternal.cameraControl
                    // Preview and overlay get the same height so the overlay stays aligned with
                    // the preview.
                    activity.binding.cameraX.layoutParams.height = activity.previewHeight
                    activity.binding.overlayView.layoutParams.height = activity.previewHeight
                    preview.setSurfaceProvider(activity.binding.cameraX.surfaceProvider)
                    val cameraX = activity.binding.cameraX
                    // The touch handler needs the preview's measured size; wait for layout if it is not known yet.
                    if (cameraX.measuredWidth > 0 && cameraX.measuredHeight > 0) {
                        activity.binding.cameraX.setOnTouchListener(ZoomTouchHandler(activity, camera))
                    } else {
                        cameraX.viewTreeObserver.addOnGlobalLayoutListener(PreviewLayoutListener(cameraX, activity, camera))
                    }
                } catch (e: Exception) {
                }
            }
            26 -> {
                // Same camera setup as kind 25, without the overlay or the touch handler.
                val future = context1 as Future<*>
                val activity = context2 as SignatureScanActivity
                val cameraProvider = future.get() as CameraProvider
                val previewBuilder = PreviewBuilder(1)
                val resolutionKey = i0_2.n8
                previewBuilder.config.o(resolutionKey, Size(2700, 3600))
                val preview = previewBuilder.build()
                val captureBuilder = CaptureBuilder(1)
                (captureBuilder.mutableConfig() as p0_2).o(resolutionKey, Size(2700, 3600))
                com.bumptech.glide.d_2.l(80, 1, 100, "jpegQuality")
                (captureBuilder.mutableConfig() as p0_2).o(g0_2.j, 80)
                (captureBuilder.mutableConfig() as p0_2).o(g0_2.b, 1)
                (captureBuilder.mutableConfig() as p0_2).o(g0_2.c, 2)
                activity.imageCapture = captureBuilder.build()
                val cameraSelector = LensSelector.DEFAULT_BACK_CAMERA
                try {
                    cameraProvider.unbindAll()
                    // The Camera object is used only for its control, which stays null if binding
                    // throws.
                    activity.cameraControl =
                        cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture)
                            .cameraInternal.cameraControl
                    (activity.binding.cameraPreview as PreviewView).layoutParams.height = activity.previewHeight
                    preview.setSurfaceProvider((activity.binding.cameraPreview as PreviewView).surfaceProvider)
                } catch (e: Exception) {
                }
            }
            else -> {
                val activity = context1 as Activity
                val editText = context2 as EditText
                val imm = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks this as not a direct user request, so the keyboard may
                // decline to appear. The EditText needs focus for the call to take effect.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
