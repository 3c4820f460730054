/*
 * Wraps a media source in a new sources.ShareDialog and always reports that wrapper's current
 * timeline. Each holder gets a fresh Object as uid, unique by identity, and periods starts empty.
 */
package player;

import media.DocumentItemListener;

import java.util.ArrayList;

public final class MediaSourceHolder implements PeriodInfoHolder {
    public final Object uid;
    public final ArrayList periods;
    public final sources.ShareDialog source;

    public MediaSourceHolder(sources.MediaSource mediaSource, boolean enabled) {
        this.source = new sources.ShareDialog(mediaSource, enabled);
        this.periods = new ArrayList<>();
        this.uid = new Object();
    }

    @Override
    public final DocumentItemListener getTimeline() {
        return this.source.timeline;
    }

    @Override
    public final Object getUid() {
        return this.uid;
    }
}
