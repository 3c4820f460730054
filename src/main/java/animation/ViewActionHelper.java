/*
 * Forwards touch-drag gestures to a popup in one of two ways, chosen by mode. Mode 0 works through
 * the view's presenter and its overflow menu. Any other mode treats the view as a spinner and the
 * extra object as its popup.
 */
package animation;

import android.view.View;

import menu.Popup;
import menu.PopupHelper;

// Mode 0 forwards to the presenter's overflow popup; other modes use the held popup.
public final class ViewActionHelper extends ViewActionDelegate {
    public final int mode;
    public final View view;
    public final Object extra;

    public ViewActionHelper(View original, View proxy, int mode, Object helper) {
        super(proxy);
        this.mode = mode;
        this.view = original;
        this.extra = helper;
    }

    /**
     * In mode 0 the popup comes from the presenter's shown popup helper, or is null when none is
     * shown.
     */
    @Override
    public final Popup getPopup() {
        switch (this.mode) {
            case 0:
                PopupHelper popupHelper = ((LogoBoxPositioner) this.view).presenter.shownPopup;
                if (popupHelper == null) {
                    return null;
                }
                return popupHelper.getPopup();
            default:
                return (CameraRepository) this.extra;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.mode) {
            case 0:
                ((LogoBoxPositioner) this.view).presenter.showOverflowMenu();
                return true;
            default:
                PagingStateHolder spinner = (PagingStateHolder) this.view;
                // Shows the spinner popup only if it is not already showing, so repeated starts do
                // not re-show it.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                return true;
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        switch (this.mode) {
            case 0:
                // Refuses to stop forwarding while an open is still pending, so the overflow menu
                // is not hidden before it appears.
                AdManager2 presenter = ((LogoBoxPositioner) this.view).presenter;
                if (presenter.pendingOpen != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            default:
                super.onForwardingStopped();
                return true;
        }
    }
}
