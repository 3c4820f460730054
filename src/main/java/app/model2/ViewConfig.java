/*
 * Plain mutable holder of view settings: zoom, layout and preset, the enabled, visible, selected
 * and locked flags, and width bounds that may be null.
 */
package app.model2;

import animation.state.LayoutMode;
import animation.state.ViewPreset;

public final class ViewConfig {

    public float zoom;
    public boolean enabled;
    public LayoutMode layout;
    public ViewPreset preset;
    public boolean visible;
    public boolean selected;

    public Float minWidth;
    public Float maxWidth;
    public boolean locked;
}
