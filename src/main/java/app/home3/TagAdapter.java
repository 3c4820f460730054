package app.home3;

import java.util.ArrayList;
import java.util.List;

/**
 * The poster tag chips' holder that ClickActionListener (kind 1) reads: the tags shown, in order,
 * and the listener (a TagViewModel) that a chip tap selects or deselects them through.
 */
public final class TagAdapter {
    public final List tags;
    public final Object tagListener;

    public TagAdapter(List tags, Object tagListener) {
        this.tags = tags == null ? new ArrayList() : tags;
        this.tagListener = tagListener;
    }
}
