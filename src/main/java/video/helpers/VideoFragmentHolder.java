package video.helpers;

import mironor.scanner.docs.core.ui.video.VideoViewFragment;

/**
 * Holds a reference to a VideoViewFragment.
 */
public final class VideoFragmentHolder {

    public final VideoViewFragment fragment;

    /**
     * The given fragment is kept for the holder's lifetime; the field is final and never replaced.
     */
    public VideoFragmentHolder(VideoViewFragment fragment) {
        this.fragment = fragment;
    }
}
