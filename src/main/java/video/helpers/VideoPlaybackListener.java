/*
 * Sends the video's length in whole seconds as a select_item analytics event, with the given
 * prefix, each time the player reaches the ready state while playback is not requested.
 */
package video.helpers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import app.config.AnalyticsTracker;

import mironor.scanner.docs.core.ui.video.CustomVideoPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * VideoPlaybackListener — logs the video's duration as an analytics event.
 */
public final class VideoPlaybackListener implements Player.Listener {

    public final AnalyticsTracker fragmentHolder;

    public final String analyticsPrefix;

    public final CustomVideoPlayer videoPlayer;

    public VideoPlaybackListener(CustomVideoPlayer videoPlayer, AnalyticsTracker fragmentHolder, String analyticsPrefix) {
        this.videoPlayer = videoPlayer;
        this.fragmentHolder = fragmentHolder;
        this.analyticsPrefix = analyticsPrefix;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 3 is Player.STATE_READY. The event fires on every change that lands in ready with
        // playWhenReady false, so it can be sent more than once.
        if (playbackState == 3 && !playWhenReady) {
            ExoPlayer exoPlayer = videoPlayer.exoPlayer;
            if (exoPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            long durationMs = exoPlayer.getDuration();
            // Integer division truncates, so 1999 ms gives 1 second. Anything under 1000 ms, or a
            // negative unknown duration, gives a value that is not above 0, and no event is sent.
            long durationSec = durationMs / 1000;

            if (durationSec > 0) {
                AnalyticsTracker.trackEvent$default(
                        fragmentHolder,
                        "select_item",
                        analyticsPrefix + "_video_duration",
                        String.valueOf(durationSec),
                        8);
            }
        }
    }
}
