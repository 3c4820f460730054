/*
 * Each callback body does nothing except reject a null player via checkNotNullParameter. No other
 * argument is checked, so an override that calls super gets only that check.
 */
package youtube;

import player.PlaybackQuality;
import player.PlayerState;
import player.YouTubePlayer;

import app.util.kotlin.Intrinsics;

/**
 * Listener base class with empty default implementations. Override only the
 * methods required.
 */
public abstract class YouTubeListenerAdapter {

    /**
     * second is a float, so positions can fall between whole seconds.
     */
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    /**
     * Only the player is checked; state passes through unchecked.
     */
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }
}
