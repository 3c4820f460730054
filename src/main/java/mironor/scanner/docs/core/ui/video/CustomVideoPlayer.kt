/*
 * Wraps an ExoPlayer in an inflated layout that has a thumbnail, a play button and a volume icon.
 * playVideo has to run first: it builds the player, prepares the URL's stream, binds it to the
 * PlayerView and wires both buttons, which send analytics events tagged with the category.
 * releasePlayer logs how far playback got and stops the player, and detaching from the window
 * releases it. Both skip their work when playVideo never ran.
 */
package mironor.scanner.docs.core.ui.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.config.AnalyticsTracker
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import mironor.scanner.docs.core.R
import com.google.android.exoplayer2.upstream.DefaultDataSource as BitmapTask
import com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory as FolderViewHolder
import com.google.android.exoplayer2.MediaItem as MediaEntry
import com.google.android.exoplayer2.ExoPlayer.Builder as PlayerBuilder
import com.google.android.exoplayer2.ExoPlayer as PlayerInstance
import android.text.TextUtils as StringUtils
import video.helpers.VideoPlaybackListener
import com.google.android.exoplayer2.ExoPlayer.Builder as ComponentProvider
import java.util.Collections

class CustomVideoPlayer(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private lateinit var forYouIntroductoryVideo: PlayerView
    lateinit var ivVolume: ImageView
    private lateinit var thumbnail: ImageView
    private lateinit var playBtn: ImageView

    init {
        // The layout is inflated with no root and added by hand, so the lookups below search
        // inside it, and each !! turns a missing id into a NullPointerException.
        val view = inflate(context, R.layout.layout_custom_video_player, null)
        addView(view)

        forYouIntroductoryVideo = findViewById<PlayerView>(R.id.for_you_introductory_video)!!
        ivVolume = findViewById<ImageView>(R.id.iv_volume)!!
        thumbnail = findViewById<ImageView>(R.id.iv_thumbnail)!!
        playBtn = findViewById<ImageView>(R.id.iv_play_btn)!!
    }


    /**
     * Only playVideo sets this, which is why releasePlayer and onDetachedFromWindow check
     * isInitialized before touching it.
     */
    lateinit var exoPlayer: PlayerInstance

    fun playVideo(videoUrl: String, cat: String?, analyticsUtils: AnalyticsTracker) {
        val renderersFactory = PlayerBuilder(context)
        // Each call builds a new player, and the click lambdas below read the property, so they
        // act on the player from the latest call.
        exoPlayer = renderersFactory.build()
        // Progressive MP4 item without clipping, DRM scheme or live settings
        val videoUri =
            Uri.parse(videoUrl)
        val mediaItem = MediaEntry.Builder()
            .setUri(videoUri)
            .setMimeType("application/mp4")
            .build()
        val mediaSource = FolderViewHolder(BitmapTask.Factory(context))
            .createMediaSource(mediaItem)
        forYouIntroductoryVideo.setUseArtwork(true)
        exoPlayer.setMediaSource(mediaSource)
        // Seeks to position 0 of window 0, so once prepared, playback starts from the beginning.
        exoPlayer.seekTo(0, 0L)
        exoPlayer.prepare()
        forYouIntroductoryVideo.player = exoPlayer
        forYouIntroductoryVideo.useController = false
        playBtn.setOnClickListener {
            // The toggle follows the current state: with cat "news" the events are
            // "news_video_pause" or "news_video_play", and a null cat yields "null_video_play".
            if (exoPlayer.isPlaying) {
                analyticsUtils.trackEvent("select_item", "${cat}_video_pause", null, null)
                exoPlayer.pause()
            } else {
                analyticsUtils.trackEvent("select_item", "${cat}_video_play", null, null)
                exoPlayer.play()
            }
        }
        exoPlayer.addListener(VideoPlaybackListener(this, analyticsUtils, cat))
        // INITIAL_VALUE 0 is the muted level, so any volume above it shows the sound-on icon.
        if (exoPlayer.volume > INITIAL_VALUE) {
            ivVolume.setImageResource(R.drawable.ic_volume)
        } else {
            ivVolume.setImageResource(R.drawable.ic_no_volume)
        }

        ivVolume.setOnClickListener {
            // Flips between 0 (muted) and 1.0 (full volume) and keeps the icon in step with the
            // volume just set.
            if (exoPlayer.volume > INITIAL_VALUE) {
                exoPlayer.volume = INITIAL_VALUE.toFloat()
                ivVolume.setImageResource(R.drawable.ic_no_volume)
            } else {
                exoPlayer.volume = 1.toFloat()
                ivVolume.setImageResource(R.drawable.ic_volume)

            }
        }
    }

    // The thumbnail and the video under the names the home screen's back-press sheet calls them by.
    fun setThumbnail(imageUrl: String?) = loadThumbnail(imageUrl)

    fun loadVideo(videoUrl: String, cat: String?, analyticsUtils: AnalyticsTracker) = playVideo(videoUrl, cat, analyticsUtils)

    companion object {
        const val INITIAL_VALUE = 0

        // Because of @JvmStatic, Java can call this as a static method with the player as its
        // first argument.
        @JvmStatic
        fun CustomVideoPlayer.loadThumbnail(imageResource: String?) {
            // Glide is skipped for null or empty strings, leaving whatever the thumbnail already
            // shows.
            if (imageResource != null && !StringUtils.isEmpty(imageResource)) {
                Glide.with(context).load(imageResource)
                    .into(thumbnail)
            }
        }
    }

    fun releasePlayer(analyticsUtils: AnalyticsTracker, cat: String?) {
        if (::exoPlayer.isInitialized) {
            if (exoPlayer.isPlaying) {
                // The position in milliseconds is divided by 1000 as whole numbers: 2500 ms gives
                // 2 and is logged as "2", while 800 ms gives 0 and logs nothing.
                val durationSeconds = exoPlayer.currentPosition / 1000
                if (durationSeconds > 0L) {
                    analyticsUtils.trackEvent(
                        "select_item",
                        "${cat}_video_duration",
                        null,
                        durationSeconds.toString()
                    )
                }

            }
            // The player is stopped, not released, so it can be prepared again; the release
            // happens in onDetachedFromWindow.
            exoPlayer.stop()
        }
    }

    /**
     * The player is released when its screen goes (the view leaves the window), not on a stop
     * that the screen may come back from.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::exoPlayer.isInitialized) exoPlayer.release()
    }
}
