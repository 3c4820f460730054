/*
 * Shows a list of poster videos played through one ExoPlayer kept in the companion object.
 * onViewCreated builds that player on first use and points player at it, and onPause stops
 * playback. onAttach takes the host as VideoListHost, and onCreateView checks three required child
 * views before returning the root. The EditorActionListener editing callbacks and onLoadMore have
 * empty bodies.
 */
package mironor.scanner.docs.creations.ui.cards.list

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.business.CommonUtils
import app.home3.ScrollLoadListener
import videolist.VideoListHost
import app.editor.dialogs.EditorActionListener
import mironor.scanner.docs.core.common.NetworkErrorScreen
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.ExtraText
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.data.entities.View
import views.ViewLookup

/**
 * - Fragment listing poster videos, played through one shared player.
 */
class VideoListFragment: Fragment(), EditorActionListener, ScrollLoadListener {

    companion object {
        /** The one player that the video lists share, built on first use and never released. */
        var sharedPlayer: ExoPlayer? = null

        @JvmField
        val defaultCode: Int = 0
    }

    /**
     * This fragment's reference to the shared player; it is null until onViewCreated, so an
     * onPause before that does nothing.
     */
    var player: Player? = null
    /**
     * The host activity, set in onAttach.
     */
    var listener: VideoListHost? = null

    init {
        DisplayMetrics()
    }

    /**
     * These editing callbacks have empty bodies, so the events are accepted and ignored here.
     */
    override fun onExtraTextChanged(
        id: View?,
        extraText: ExtraText?
    ) {
    }

    override fun onRotate(id: View?) {
    }

    override fun onEdit(id: View?) {
    }

    override fun onMove(id: View?) {
    }

    override fun onDelete(id: View?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is not guarded, so a host that does not implement VideoListHost makes attach
        // fail with ClassCastException.
        listener = context as VideoListHost
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.failContext(requireActivity().applicationContext)
        throw NullPointerException()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        val view = inflater.inflate(R.layout.layout_video_list, null, false)
        // viewId follows the checks, so the exception names the first missing view; for example,
        // rv_videos when the loader and network error screen are found.
        var viewId = R.id.loader_videos
        if ((ViewLookup.findChildViewById(viewId, view) as ProgressBar?) != null) {
            viewId = R.id.network_error
            if ((ViewLookup.findChildViewById(viewId, view) as NetworkErrorScreen?) != null) {
                viewId = R.id.rv_videos
                if ((ViewLookup.findChildViewById(viewId, view) as RecyclerView?) != null) {
                    // Returned only when all three views are present; the root must be a
                    // ConstraintLayout.
                    return view as ConstraintLayout
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // Only playWhenReady is cleared, before super.onPause; the shared player itself is kept
        // and not released.
        player?.setPlayWhenReady(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context: Context = requireContext()
        // One player instance is shared and built only on first use
        if (sharedPlayer == null) {
            sharedPlayer = ExoPlayer.Builder(context).build()
        }
        player = sharedPlayer!!
        throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
    }

    override fun onTemplateApplied(id: View?, data: Template?) {
        // Null data returns without any effect.
        if (data != null) {
            throw UninitializedPropertyAccessException("lateinit property forYouAdapter has not been initialized")
        }
    }

    override fun onLoadMore() {

    }

}
