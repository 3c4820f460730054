// Stand-in for android-youtube-player's YouTubePlayer (com.pierfrancescosoffritti.androidyoutubeplayer:core):
// the library is served, but its AAR is named `core` and would replace androidx.core's in the build's AAR folder.
// Only the members that the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);

    void play();
}
