/*
 * Player callback bound to one carousel card: once the embedded YouTube player is ready, it looks
 * up that card's video in the adapter's spotlight array and starts it.
 */
package app.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistVideoListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {
    public final HomeCarouselPagerAdapter host;
    public final int index;

    public PlaylistVideoListener(HomeCarouselPagerAdapter homeCarouselPagerAdapter, int index) {
        this.host = homeCarouselPagerAdapter;
        this.index = index;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // index must lie within spotlight's bounds, and a null video id throws at the check below
        // instead of reaching the player.
        String videoId = this.host.spotlight[this.index].getVideoId();
        Intrinsics.checkNotNull(videoId);
        // load the card's video from the start, then start playback
        youTubePlayer.loadVideo(videoId, 0.0f);
        youTubePlayer.play();
    }
}
