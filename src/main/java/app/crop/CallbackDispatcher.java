package app.crop;

import android.view.View;

import androidx.camera.core.impl.a0_2;

import listener.PaymentMethod;

import G.c_2;

import U3.j_2;

import app.camera.a1_2;
import app.camera.b1_2;
import app.camera.v0_2;
import app.camera.y0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * The meaning of kind depends on the callback. In onSelect, 0 means an ExtraTextOverlay target; in
 * onFailure, 0 means a v0_2. The target must match whichever callbacks will be invoked.
 */
public final class CallbackDispatcher implements PaymentMethod, c_2 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                // no-op
                break;
            default:
                // no-op
                break;
        }
    }

    @Override
    public void onSelect(View view) {
        switch (kind) {
            case 0:
                ExtraTextOverlay cropOverlay = (ExtraTextOverlay) target;
                CropSide side = cropOverlay.crossButtonPosition;
                cropOverlay.notifyTextEdited(view);
                break;
            default:
                MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher) target;
                mediaEventDispatcher.notifyTemplateTouch(view);
                break;
        }
    }

    @Override
    public void onDeselect(View view) {
        // Nothing to do when a view is deselected.
    }

    @Override
    public void onFailure(Throwable th) {
        switch (kind) {
            case 0: {
                v0_2 captureSession = (v0_2) target;
                // All work runs under captureSession.a. Only ordinals 3, 5 or 6 reach d(), and a
                // CancellationException never does.
                synchronized (captureSession.a) {
                    captureSession.d.p();
                    int i = captureSession.i.ordinal();
                    if (((i == 3 || i == 5) || i == 6) && !(th instanceof CancellationException)) {
                        Objects.toString(captureSession.i);
                        j_2.Q("CaptureSession");
                        captureSession.d();
                    }
                }
                break;
            }
            default: {
                // The target must be a b1_2 as well as an a1_2, or the cast throws.
                a1_2 session = (a1_2) target;
                b1_2 sessionImpl = (b1_2) session;
                // Each held item gets b() under the session's own lock. Nulling the list makes a
                // repeat call skip the loop.
                synchronized (sessionImpl.a) {
                    List held = sessionImpl.k;
                    if (held != null) {
                        for (a0_2 item : (List<a0_2>) held) {
                            item.b();
                        }
                        sessionImpl.k = null;
                    }
                }
                sessionImpl.u.c();
                y0_2 owner = session.b;
                // Only entries before this session in owner.d() are released. If the session is
                // not listed, every entry is.
                for (a1_2 other : (ArrayList<a1_2>) owner.d()) {
                    if (other == session) {
                        break;
                    }
                    b1_2 otherImpl = (b1_2) other;
                    synchronized (otherImpl.a) {
                        List held = otherImpl.k;
                        if (held != null) {
                            for (a0_2 item : (List<a0_2>) held) {
                                item.b();
                            }
                            otherImpl.k = null;
                        }
                    }
                    otherImpl.u.c();
                }
                // The session leaves owner.e last, under owner.b.
                synchronized (owner.b) {
                    ((Set) owner.e).remove(session);
                }
                break;
            }
        }
    }
}
