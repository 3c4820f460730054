package app.player;

import H7.e_2;

import L7.h_2;

/**
 * Player callback for one card. The index picks which entry of the host's cards supplies the
 * video, so it must lie within that array.
 */
public final class PlaylistVideoListener extends I7.a_2 {
    public final HomeCarouselPagerAdapter host;
    public final int index;

    public PlaylistVideoListener(HomeCarouselPagerAdapter homeCarouselPagerAdapter, int index) {
        this.host = homeCarouselPagerAdapter;
        this.index = index;
    }

    @Override
    public final void c(e_2 youTubePlayer) {
        ac.b_2.l(youTubePlayer, "youTubePlayer");
        String videoId = this.host.cards[this.index].getVideoId();
        ac.b_2.i(videoId);
        h_2 player = (h_2) youTubePlayer;
        // load the card's video from the start, then start playback
        player.a(videoId, 0.0f);
        player.b(player.a, "playVideo", new Object[0]);
    }
}
