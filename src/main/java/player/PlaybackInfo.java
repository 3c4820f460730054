/*
 * Abstract playback snapshot. copy and the with methods each return a PlaybackInfo reflecting one
 * changed aspect.
 */
package player;

import collections.ItemList;

import media.DocumentItemListener;

import sources.ClickCallback;
import sources.PeriodId;

import java.util.List;

public abstract class PlaybackInfo {
    /**
     * A single static period id wrapping its own private Object, shared by every PlaybackInfo.
     */
    public static final PeriodId UNSET_PERIOD_ID = new PeriodId(new Object());
    /**
     * Both position fields are volatile, so a write on one thread is visible to reads on another
     * without locking.
     */
    public volatile long bufferedPositionUs;
    public volatile long positionUs;

    public abstract PlaybackInfo copy();

    public abstract PlaybackInfo withPeriodId(PeriodId periodId);

    public abstract PlaybackInfo withPeriodInfo(PeriodId periodId, long startUs, long contentUs, long windowUs, long bufferedUs, ClickCallback clickCallback, ItemList items, List list);

    public abstract PlaybackInfo withMetadata(NativeAdListenerWrapper metadata);

    public abstract PlaybackInfo withPlaybackState(int playbackState);

    public abstract PlaybackInfo withTimeline(DocumentItemListener timeline);
}
