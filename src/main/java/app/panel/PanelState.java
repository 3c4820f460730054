/*
 * Holds one panel's mutable state: its feature id, window styling values, open, expanded, handled
 * and prepared flags, the views and menu built for it, and saved menu state. It has no behavior,
 * so callers must keep these fields consistent.
 */
package app.panel;

import android.os.Bundle;
import android.view.View;

import menu.MenuPresenter;
import menu.PanelMenu;
import themes.ThemeContext;

public final class PanelState {
    public int featureId;
    public int background;
    public int gravity;
    public int windowAnimations;
    public boolean isOpen;
    public boolean isExpanded;
    public boolean isHandled;
    public boolean isPrepared;
    public View shownPanelView;
    public PanelContentLayout decorView;
    public View createdPanelView;
    public PanelMenu menu;
    public Bundle frozenMenuState;
    public boolean refreshMenuContent;
    public ThemeContext panelContext;
    public MenuPresenter menuPresenter;
}
