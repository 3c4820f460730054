/*
 * Runs one deferred int-valued call on a single target object, so many unrelated callers can post
 * work to an executor with one Runnable type. The mode chosen at construction decides how target
 * is cast in run and what is done with value; a target of the wrong type makes that cast throw
 * ClassCastException. Modes 0 to 14 each have their own branch, and any other mode falls through
 * to scrolling the scan screen's page list.
 */
package app.camera;

import android.view.View;

import animation.ValueHolder;

import app.databinding.HomeBinding;

import capture.ListenerHost;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.n5_2;
import com.inmobi.media.p5_2;

import core.IdleCallback;
import core.IntListener;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

import pager.PageCallback;
import pager.PageController;

import state.PositionTracker;

import widget.MenuItemBuilder;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final int value;
    /**
     * Selects the branch in run and must match the type of target passed alongside it.
     */
    public final int mode;

    public DispatchTask(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            // CaptureCallbackGroup posts mode 0 to forward a cancellation event to one callback on
            // that callback's executor.
            case 0:
                ((androidx.camera.core.impl.m_2) this.target).a(this.value);
                return;
            // Treats value as a device error code and walks every session in the set; only code 5
            // does any work, and for other codes the loop just visits each session.
            case 1:
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.target;
                int error = this.value;
                int count = SessionRegistry.sessionCount;
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    PdfOutputAction session = (PdfOutputAction) it.next();
                    // Error code 5 releases the session's deferrable surfaces
                    if (error == 5) {
                        // Holding the session lock keeps the open check and the surface walk
                        // consistent, and surfaces are touched only when the session is open and
                        // its list exists.
                        synchronized (session.lock) {
                            if (session.isOpen() && ((List) session.surfaces) != null) {
                                session.log("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator it2 = ((List) session.surfaces).iterator();
                                while (it2.hasNext()) {
                                    ((androidx.camera.core.impl.a0_2) it2.next()).a();
                                }
                            }
                            continue;
                        }
                    }
                    session.getClass();
                }
                return;
            case 2:
                // Reads the listener from the host when the task runs rather than when it was
                // posted, and drops the value if none is set.
                IntListener listener = (IntListener) ((ValueHolder) ((ListenerHost) this.target).holder).value;
                if (listener != null) {
                    listener.onValue(this.value);
                    return;
                }
                return;
            case 3:
                ((IdleCallback) this.target).getClass();
                return;
            case 4:
                ((PositionTracker) this.target).update(this.value);
                return;
            // Both kinds of page callback end in the same setPage call, with value as the page
            // index.
            case 5:
                PageCallback pageCallback = (PageCallback) this.target;
                int page = this.value;
                switch (pageCallback.kind) {
                    case 0:
                        ((PageController) pageCallback.target).setPage(page);
                        return;
                    default:
                        ((PageController) pageCallback.target).setPage(page);
                        return;
                }
            case 6:
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) this.target, this.value);
                return;
            case 7:
                com.applovin.impl.sdk.h_2.b((com.applovin.impl.sdk.h_2.a_2) this.target, this.value);
                return;
            case 8:
                MaxAdPlacer.a((MaxAdPlacer) this.target, this.value);
                return;
            case 9:
                PageCallback secondPageCallback = (PageCallback) this.target;
                int secondPage = this.value;
                switch (secondPageCallback.kind) {
                    case 0:
                        ((PageController) secondPageCallback.target).setPage(secondPage);
                        return;
                    default:
                        ((PageController) secondPageCallback.target).setPage(secondPage);
                        return;
                }
            case 10:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.p.get();
                // The call is skipped when the view lookup yields null.
                if (view != null) {
                    sideSheetBehavior.z(view, false, this.value);
                    return;
                }
                return;
            case 11:
                com.inmobi.ads.controllers.c_2.A((com.inmobi.ads.controllers.c_2) this.target, this.value);
                return;
            case 12:
                n5_2.a((n5_2) this.target, this.value);
                return;
            case 13:
                p5_2.a((p5_2) this.target, this.value);
                return;
            case 14:
                // Treats value as a tab index: the tab at that position in the home binding's tab
                // strip is selected, with true passed as the second argument.
                HomeActivity homeActivity = (HomeActivity) this.target;
                int defaultValue = HomeActivity.defaultInt;
                HomeBinding homeBinding = homeActivity.getBinding();
                MenuItemBuilder item = homeActivity.getBinding().tabs.itemAt(this.value);
                homeBinding.tabs.select(item, true);
                return;
            // Any mode outside 0 to 14 lands here, so value is used as an item position to scroll
            // to in the scan screen's page list.
            default:
                ScanActivity scanActivity = (ScanActivity) this.target;
                scanActivity.getBinding().pageList.scrollToPosition(this.value);
                return;
        }
    }
}
