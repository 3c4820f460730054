/*
 * Abstract renderer contract that subclasses fill in. It covers position, duration and index
 * queries taken against a PlaybackInfo, readiness and end checks, message handling, volume and
 * flag updates, and release. It also carries mutable fields shared by all renderers. The static
 * block registers a module name with ClickCallback once, when the class is initialized.
 */
package player;

import media.ClickCallback;
import media.DocumentItemListener;

import android.media.AudioTrack;
import android.view.Surface;

import sources.FolderClickListener2;

public abstract class BaseRenderer extends com.facebook.appevents.i_2 implements PlayerEventListener {
    public static final int UNKNOWN_PRIORITY = 0;
    public int mode;
    public int count;
    public FolderClickListener2 formatHolder;
    public AudioTrack audioTrack;
    public boolean enabled;
    public Surface surface;
    public long positionUs;

    static {
        // Runs once at class initialization, before any renderer instance can exist.
        ClickCallback.register("media3.exoplayer");
    }

    public abstract long getPositionUs(PlaybackInfo playbackInfo);

    public abstract int getCapabilities();

    public abstract long getCurrentPositionUs();

    public abstract long getDurationUs(PlaybackInfo playbackInfo);

    public abstract DocumentItemListener getTimeline();

    public abstract int getTrackCount();

    public abstract int getCurrentIndex();

    public abstract int getPendingCount();

    public abstract int getIndex(PlaybackInfo playbackInfo);

    /**
     * Receives a message code, an int argument and an untyped payload; each implementation decides
     * what each code means.
     */
    public abstract void handleMessage(int what, int arg, Object payload);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract boolean isRendering();

    public abstract void setVolumeGain(int first, int second, boolean flag);

    public abstract void updateFlags(int first, int second, boolean flag);

    public abstract void updatePlaybackState(PlaybackInfo playbackInfo, int first, boolean flag, int second, long timeUs);

    public abstract void release();
}
