/*
 * Runs one of many unrelated actions behind a single Runnable, with the kind code choosing the
 * action when run is called. The constructor stores a target and a kind without checking them. The
 * caller must pair each kind with a target of the type its branch casts to, or run throws
 * ClassCastException. Any kind that is not listed falls through to the default branch.
 */
package app.dispatch3;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.webkit.WebView;

import callbacks.PendingResult;
import app.profile.ResultListener;

import codec.CodecCallback;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.ac_2;
import com.inmobi.media.d2_2;
import com.inmobi.media.d8_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.f2_2$b_2$a;
import com.inmobi.media.g1_2;
import com.inmobi.media.gc_2;
import com.inmobi.media.jb_2;
import com.inmobi.media.k0_2;
import com.inmobi.media.k0_2$c;
import com.inmobi.media.k4_2;
import com.inmobi.media.n6_2;
import com.inmobi.media.oc_2;
import com.inmobi.media.r1_2;
import com.inmobi.media.v2_2;

import drag.DragHelper;

import endicon.ClearTextDelegate;
import endicon.DropdownDelegate;

import media.SurfaceListener;

import session.Provisioner;
import session.Reference;
import session.Session;

import sheet.SettleTracker;

import surface.SurfaceOwner;

import java.util.Iterator;
import java.util.Map;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    /**
     * Object that the chosen branch acts on. Its required type is fixed by kind, for example
     * EventCollector for kind 0 and Reference for kind 1.
     */
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 creates an event from the collector and sends it under code 1028 with a
                // kind-1 ConsumerStub. Releasing the collector's listeners comes last, after the
                // send.
                EventCollector collector = (EventCollector) this.target;
                AdLogEvent event = collector.createEvent();
                collector.sendEvent(event, 1028, new ConsumerStub(event, 1));
                collector.listeners.release();
                break;
            case 1:
                Reference reference = (Reference) this.target;
                // Release happens at most once for each reference. The released flag is set last,
                // so a repeated run skips both the session release and the removal from the
                // manager's references.
                if (!reference.released) {
                    Session activeSession = reference.session;
                    // A reference without a session is still removed and marked released.
                    if (activeSession != null) {
                        activeSession.release(reference.eventDispatcher);
                    }
                    reference.manager.references.remove(reference);
                    reference.released = true;
                    break;
                }
                break;
            case 2:
                ((Provisioner) this.target).complete(null);
                break;
            case 3:
                CodecCallback codecCallback = (CodecCallback) this.target;
                // All reads and writes of the flush counter happen under the callback's lock, and
                // nothing changes once the callback is shut down.
                synchronized (codecCallback.lock) {
                    if (!codecCallback.shutDown) {
                        long remaining = codecCallback.pendingFlushCount - 1;
                        codecCallback.pendingFlushCount = remaining;
                        // Each run takes one off pendingFlushCount, and only the run that reaches
                        // zero flushes. With a count of 2, the first run leaves 1 and stops, and
                        // the second reaches 0 and calls flush. Going below zero records an
                        // IllegalStateException as the callback's error instead.
                        if (remaining > 0) {
                            break;
                        } else if (remaining < 0) {
                            IllegalStateException illegalStateException = new IllegalStateException();
                            synchronized (codecCallback.lock) {
                                codecCallback.error = illegalStateException;
                                break;
                            }
                        } else {
                            codecCallback.flush();
                            break;
                        }
                    }
                }
                break;
            case 4:
                ((DefaultTimeBar) this.target).d(false);
                break;
            case 5:
                // Kind 5 detaches the surface from every listener's player before it releases the
                // texture and the surface. It then clears both fields, so a second run finds
                // nothing to release.
                SurfaceOwner owner = (SurfaceOwner) this.target;
                Surface surface = owner.surface;
                if (surface != null) {
                    Iterator<SurfaceListener> it = owner.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().player.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = owner.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                owner.surfaceTexture = null;
                owner.surface = null;
                break;
            case 6:
                ((CarouselLayoutManager) this.target).v0();
                break;
            case 8:
                PendingResult pendingResult = (PendingResult) this.target;
                // The result is delivered with true as the third argument. If no listener is set,
                // the result is dropped.
                ResultListener resultListener = pendingResult.listener;
                if (resultListener != null) {
                    resultListener.onResult(pendingResult.request, pendingResult.response, true);
                    break;
                }
                break;
            case 9:
                SettleTracker tracker = (SettleTracker) this.target;
                // The pending flag is cleared on every run, before the tracker may reschedule
                // itself.
                tracker.pending = false;
                DragHelper dragHelper = ((SideSheetBehavior) tracker.behavior).i;
                // While the drag helper reports that it is still settling, the tracker reschedules
                // itself with the same target state, and this run ends there.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.scheduleSettle(tracker.targetState);
                    break;
                } else {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                    // 2 is the settling state
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(tracker.targetState);
                        break;
                    }
                }
                break;
            case 10:
                ((ClearTextDelegate) this.target).updateIcon(true);
                break;
            case 11:
                // The icon and the stored popupShowing flag are both set from the popup visibility
                // read once here, so they cannot disagree.
                DropdownDelegate dropdown = (DropdownDelegate) this.target;
                boolean popupShowing = dropdown.autoCompleteView.isPopupShowing();
                dropdown.updateIcon(popupShowing);
                dropdown.popupShowing = popupShowing;
                break;
            case 12:
                ((TextInputLayout) this.target).d.requestLayout();
                break;
            case 13:
                // Kinds 13 through 28 and the default each hand the target to one static method of
                // a library class, and the cast gives the type that method takes. Kind 20 expects
                // a WebView and kind 23 expects a Map.
                ForegroundNotifier.a((ForegroundNotifier) this.target);
                break;
            case 14:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                break;
            case 15:
                InMobiAudio.a((InMobiAudio) this.target);
                break;
            case 16:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target);
                break;
            case 17:
                ac_2.a((ac_2) this.target);
                break;
            case 18:
                d8_2.a((d8_2) this.target);
                break;
            case 19:
                f2_2.a((d2_2) this.target);
                break;
            case 20:
                f2_2$b_2$a.a((WebView) this.target);
                break;
            case 21:
                g1_2.a((g1_2) this.target);
                break;
            case 22:
                gc_2.a((gc_2) this.target);
                break;
            case 23:
                jb_2.a((Map) this.target);
                break;
            case 24:
                k0_2$c.a((k0_2) this.target);
                break;
            case 25:
                k4_2.a((k4_2) this.target);
                break;
            case 26:
                n6_2.a((n6_2) this.target);
                break;
            case 27:
                oc_2.a((oc_2) this.target);
                break;
            case 28:
                r1_2.a((r1_2) this.target);
                break;
            default:
                v2_2.a((v2_2) this.target);
                break;
        }
    }
}
