/*
 * Bridges menu-presenter and window-insets callbacks to one CameraRepository passed at
 * construction. Closing a menu closes the panel state that owns its root menu, and opening a root
 * menu notifies the window callback. Inset dispatch swaps in a recomputed top inset. The three
 * callbacks read and act on the shared repository and keep no state of their own.
 */
package app.panel;

import android.view.View;
import android.view.Window;

import app.ui.view.RefreshItemCoroutine;
import app.ui.view.ViewCompatKeyHelper;
import app.ui.view.WindowInsetsListener;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public final class DecorMenuCallback implements WindowInsetsListener, MenuPresenterCallback {
    public final CameraRepository decor;

    public DecorMenuCallback(CameraRepository decor) {
        this.decor = decor;
    }

    /**
     * When a submenu closes, both the panel lookup and the reopen use its root menu, and the panel
     * is then closed with the flag forced to true. A top-level close passes allMenusAreClosing
     * through unchanged.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        MenuBuilder rootMenu = menu.getRootMenu();
        int index = 0;
        int rootChanged;
        if (rootMenu != menu) {
            rootChanged = 1;
        } else {
            rootChanged = 0;
        }
        if (rootChanged != 0) {
            menu = rootMenu;
        }
        CameraRepository camera = this.decor;
        PanelState[] panels = camera.panels;
        // A null panels array counts as empty, so the loop ends at once with panel null and
        // nothing is closed.
        int count = panels != null ? panels.length : 0;
        PanelState panel;
        // Find the panel that owns the (root) menu being closed.
        while (true) {
            if (index >= count) {
                panel = null;
                break;
            }
            // Null slots are skipped. For example, with panels [null, P] and P.menu equal to the
            // menu, the search stops at index 1.
            panel = panels[index];
            if (panel != null && panel.menu == menu) {
                break;
            }
            index++;
        }
        if (panel != null) {
            if (rootChanged != 0) {
                camera.openPanel(panel.featureId, panel, rootMenu);
                camera.closePanel(panel, true);
            } else {
                camera.closePanel(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * Always returns true. The window callback hears only about root menus, and only when the menu
     * is available, not suppressed, and a callback is set.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        if (menu == menu.getRootMenu()) {
            CameraRepository camera = this.decor;
            if (camera.menuAvailable) {
                Window.Callback callback = camera.window.getCallback();
                if (callback != null && !camera.menuSuppressed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    /**
     * Keeps the incoming insets unless the repository computes a different top. For example, a top
     * of 24 computed as 80 yields insets with top 80 and the same left, right and bottom.
     */
    @Override
    public final RefreshItemCoroutine onApplyWindowInsets(View view, RefreshItemCoroutine insets) {
        int top = insets.getTop();
        int computedTop = decor.computeTopInset(insets, null);
        return ViewCompatKeyHelper.applyWindowInsets(view, top != computedTop
                ? insets.withInsets(insets.getLeft(), computedTop, insets.getRight(), insets.getBottom())
                : insets);
    }
}
