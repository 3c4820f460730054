/*
 * Bundles many unrelated callback implementations behind one class. Each instance holds an integer
 * kind and an untyped delegate. Each method casts delegate to the type its role needs, so calling
 * a method that does not match how the instance was built fails on the cast. The no-argument
 * constructor sets kind 27 and the typed constructors set 6, 15, 17, 23 or 24. The int constructor
 * keeps 10 or 14 and turns any other value into 7. Only B and m branch on kind. Cache-file and
 * ByteBuffer helpers also live here, and readUnsignedInt and skip rely on the buffer set by the
 * ByteBuffer constructor.
 */
package network2;

import A3.A_2;
import A3.z_2;

import B2.D0_2;
import B2.w0_2;

import C2.f_2;

import D1.j_2;

import D2.B_2;
import D2.E_2;
import D2.G_2;
import D2.p_2;
import D2.v_2;

import D6.o_2;

import U0.Y_2;
import U0.a0_2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;

import androidx.appcompat.R$attr;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.impl.B0_2;
import androidx.camera.core.impl.E0_2;
import androidx.camera.core.impl.W_2;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.fragment.app.Q_2;
import androidx.work.impl.WorkDatabase;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.dorvador.Ad_2;
import com.dorvador.sdk.mediation.dorvador.Size;
import com.dorvador.sdk.mediation.dorvador.Tracking;
import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.SDKUtilities;
import com.bumptech.glide.load.data.k_2;

import app.panel.O_2;
import app.panel.g_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CopyOnWriteArrayList;

import k0.s_2;

import m.m_2;

import animation.j1_2;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import app.ui.view.C0_2;
import app.ui.view.r_2;

import w3.x_2;
import w3.y_2;

/** Several small callbacks and helpers in one class; {@link #kind} selects which one an instance acts as. */
public class MultiTypeDispatcher implements i.d_2, m_2, E0_2, s_2, androidx.databinding.m_2, a0_2, o_2, D2.a_2,
        DTBAdCallback, O3.a_2, A_2, A3.a_2 {
    /**
     * Role selector set by every constructor. B and m read it to choose between the kind-3 path
     * and the toolbar path.
     */
    public int kind;
    /**
     * Cast by each method to its own expected type, so it must match the role chosen by kind.
     */
    public Object delegate;

    public MultiTypeDispatcher() {
        kind = 27;
    }

    public static String cacheFileName(String url, b_2 extension, boolean temp) {
        return new StringBuilder("lottie_cache_").append(url.replaceAll("\\W+", ""))
                .append(temp ? extension.tempExtension() : extension.extension).toString();
    }

    @Override
    public final void A(Drawable drawable, int contentDescription) {
        O_2 owner = (O_2) delegate;
        owner.C();
        i.b_2 bar = owner.o;
        // The drawable and the description are applied only when owner.o is non-null after
        // owner.C(); otherwise the call has no effect.
        if (bar != null) {
            bar.u(drawable);
            bar.t(contentDescription);
        }
    }

    @Override
    public final boolean B(m.o_2 menu, MenuItem item) {
        int kind = this.kind;
        boolean handled = false;
        // Kind 3 never handles the item and returns false. Any other kind forwards to the
        // toolbar's listener O and reports true only when that listener exists and accepts the
        // item.
        switch (kind) {
            case 3:
                break;
            default:
                {
                    m_2 callback = ((Toolbar) delegate).O;
                    if (callback != null && callback.B(menu, item)) {
                        handled = true;
                    }
                    break;
                }
        }
        return handled;
    }

    @Override
    public final void C(Ad_2 ad) {
        AdType adType = ad.getAdType();
        // Banner and native ads each build their view or wrapper on the E_2 loader, then hand the
        // loader to loader.b.onSuccess and keep the result in loader.c. Any other type goes to a
        // helper with code 505, a message and loader.b.
        switch (adType) {
            case BANNER:
                {
                    E_2 loader = (E_2) delegate;
                    Context context = loader.a.d;
                    loader.g = new p_2(context);
                    p_2 bannerView = loader.g;
                    if (bannerView != null) {
                        bannerView.setListener$DorvadorSDK_release(loader);
                    }
                    // Click and impression values are each read separately, and each is stored as
                    // null when the ad has no Tracking object.
                    Tracking tracking = ad.getTracking();
                    loader.h = tracking != null ? tracking.getClick() : null;
                    Tracking impressionTracking = ad.getTracking();
                    loader.i = impressionTracking != null ? impressionTracking.getImpression() : null;
                    if (ad.getHtml() != null) {
                        p_2 view = loader.g;
                        if (view != null) {
                            String html = ad.getHtml();
                            Size size = ad.getSize();
                            // A missing Size falls back to 320 wide by 50 high for the banner
                            // html.
                            int width = size != null ? size.getWidth() : 320;
                            Size heightSize = ad.getSize();
                            int height = heightSize != null ? heightSize.getHeight() : 50;
                            view.setBannerAd$DorvadorSDK_release(new G_2(html, width, height));
                        }
                    }
                    w0_2 params = loader.a;
                    p_2 view = loader.g;
                    // The banner wrapper is built only after the view has its listener and
                    // optional html, then the loader is reported as loaded.
                    loader.d = new B_2(loader, params, view);
                    loader.c = (D0_2) loader.b.onSuccess(loader);
                    break;
                }
            case NATIVE:
                {
                    E_2 loader = (E_2) delegate;
                    Context context = loader.a.d;
                    v_2 nativeAd = new v_2(loader, ad, context);
                    long refresh = loader.a.r;
                    // Wraps the native ad together with the params' r value and the constant 1.
                    loader.e = new f_2(nativeAd, refresh, 1);
                    loader.c = (D0_2) loader.b.onSuccess(loader);
                    break;
                }
            default:
                com.bumptech.glide.d_2.c(505, "Unsupported Ad type received", ((E_2) delegate).b);
                break;
        }
    }

    @Override
    public final void D() {
        ((nc.G_2) delegate).s();
    }

    @Override
    public final int F(Object font) {
        return ((o0.f_2) font).c;
    }

    @Override
    public final Drawable G() {
        // Resolves the theme's homeAsUpIndicator attribute in the context from n(). Reads the
        // drawable at index 0 of the one-element attribute array, and calls N() on the holder only
        // after reading it.
        g_2 attributes = g_2.F(n(), null, new int[]{R$attr.homeAsUpIndicator});
        Drawable drawable = attributes.o(0);
        attributes.N();
        return drawable;
    }

    @Override
    public final k_2 H(AssetManager manager, String path) {
        return new k_2(manager, path, 1);
    }

    @Override
    public final void I(Object value) {
        com.google.firebase.crashlytics.internal.model.a_2.y(value);
        throw null;
    }

    @Override
    public final void J(int contentDescription) {
        O_2 owner = (O_2) delegate;
        owner.C();
        i.b_2 bar = owner.o;
        if (bar != null) {
            bar.t(contentDescription);
        }
    }

    @Override
    public final void K(Object value) {
        com.google.firebase.crashlytics.internal.model.a_2.y(value);
        throw null;
    }

    @Override
    public final z_2 L(A3.E_2 factory) {
        // The factory argument is not used; the result is built from delegate as an AssetManager
        // plus this instance.
        return new A3.b_2((AssetManager) delegate, this);
    }

    /** Returns the network cache directory, creating it if needed. */
    public final File cacheDirectory() {
        Cb.c_2 provider = (Cb.c_2) delegate;
        File file = new File(provider.a.getCacheDir(), "lottie_network_cache");
        // A plain file that holds the directory's name is deleted first, so mkdirs can then create
        // a directory at that path.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final long readUnsignedInt() {
        // getInt reads four bytes in the buffer's order, and masking with 0xffffffffL widens the
        // value as unsigned. For example, an int of -2 becomes 4294967294.
        return ((ByteBuffer) delegate).getInt() & 0xffffffffL;
    }

    public final void skip(int count) {
        // Moves the position forward without reading. A resulting position past the limit, or
        // below zero, makes position throw IllegalArgumentException.
        ByteBuffer buffer = (ByteBuffer) delegate;
        ((Buffer) buffer).position(buffer.position() + count);
    }

    /** Copies the stream into a temporary cache file and closes the stream. */
    public final File writeTempCacheFile(String url, InputStream stream, b_2 extension) throws IOException {
        // The temp flag selects the temporary suffix, so this copy never takes the name that
        // cacheFileName gives for the final suffix.
        String fileName = cacheFileName(url, extension, true);
        File file = new File(cacheDirectory(), fileName);
        // The nested finally blocks close the output before the input. They also close the input
        // stream when opening the output file throws.
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks and writes only the count actually read, so the last
                // partial chunk adds no extra bytes.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    @Override
    public final void g(Y_2 value) {
        throw null;
    }

    @Override
    public final W_2 j() {
        return (W_2) delegate;
    }

    @Override
    public final Object l() {
        j1_2 parts = (j1_2) delegate;
        // Builds x_2 from the seven fields a through g of the j1_2 holder, each cast to the type
        // the constructor takes.
        return new x_2((z3.d_2) parts.a, (z3.d_2) parts.b, (z3.d_2) parts.c, (z3.d_2) parts.d, (y_2) parts.e,
                (w3.A_2) parts.f, (r0.c_2) parts.g);
    }

    @Override
    public final void m(m.o_2 menu) {
        switch (kind) {
            case 3:
                {
                    i.Y_2 bar = (i.Y_2) delegate;
                    // When bar.a.a.p() is true, panel 108 is reported closed. Otherwise the menu
                    // is reported opened on 108 only if onPreparePanel for panel 0 accepts it.
                    if (bar.a.a.p()) {
                        bar.b.onPanelClosed(108, menu);
                    } else if (bar.b.onPreparePanel(0, null, menu)) {
                        bar.b.onMenuOpened(108, menu);
                    }
                    return;
                }
            default:
                {
                    n.o_2 presenter = ((Toolbar) delegate).a.t;
                    // Each provider in G.b receives the menu only when the toolbar's t presenter
                    // is missing or its m() returns false. O is notified in either case.
                    if (presenter == null || !presenter.m()) {
                        for (r_2 provider : (CopyOnWriteArrayList<r_2>) ((Toolbar) delegate).G.b) {
                            ((Q_2) provider).a.s(menu);
                        }
                    }
                    m_2 callback = ((Toolbar) delegate).O;
                    if (callback != null) {
                        callback.m(menu);
                    }
                    return;
                }
        }
    }

    @Override
    public final Context n() {
        return ((O_2) delegate).y();
    }

    @Override
    public final void o(androidx.lifecycle.z_2 owner) {}

    @Override
    public final void onFailure(AdError error) {
        ((G2.b_2) delegate).b.a(new B2.d_2(306, error.b));
    }

    @Override
    public final void onSuccess(DTBAdResponse response) {
        G2.b_2 loader = (G2.b_2) delegate;
        // Stores the converted response in e and creates the interstitial with the loader as its
        // listener before loading the html.
        loader.e = Qb.m_2.v(loader.a, response);
        loader.c = new DTBAdInterstitial(loader.a.d, loader);
        DTBAdInterstitial interstitial = loader.c;
        String adHtml = SDKUtilities.a(response);
        try {
            interstitial.b.d(adHtml);
        } catch (RuntimeException e) {
            APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.EXCEPTION,
                    "Fail to execute fetchAd method with adHtml argument", e);
        }
    }

    @Override
    public final boolean t(Object font) {
        return ((o0.f_2) font).d;
    }

    @Override
    public final void u(B2.d_2 adError) {
        ((E_2) delegate).b.a(adError);
    }

    @Override
    public final void v(long millis) {
    }

    @Override
    public final boolean w() {
        O_2 owner = (O_2) delegate;
        owner.C();
        i.b_2 bar = owner.o;
        // True only when the bar exists and the 0x4 bit of e() is set. For example, an e() of 12
        // passes and an e() of 8 does not.
        return bar != null && (bar.e() & 4) != 0;
    }

    @Override
    public final void x(int first, int second) {
        throw null;
    }

    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
        // Kind 10 looks up LargeJpegImageQuirk, and kind 14 picks an implementation by SDK level.
        if (kind == 10) {
            delegate = (LargeJpegImageQuirk) I.a_2.a.c(LargeJpegImageQuirk.class);
        } else if (kind == 14) {
            int sdk = Build.VERSION.SDK_INT;
            // SDK 30 and above uses s0.E0_2 and SDK 29 uses app.ui.view.D0_2. Anything lower, such
            // as 28, uses C0_2.
            if (sdk >= 30) {
                delegate = new s0.E0_2();
            } else if (sdk >= 29) {
                delegate = new app.ui.view.D0_2();
            } else {
                delegate = new C0_2();
            }
        } else {
            // Any other kind holds the extra-cropping quirk as kind 7.
            delegate = (ExtraCroppingQuirk) y.b_2.a.c(ExtraCroppingQuirk.class);
            this.kind = 7;
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        j_2.c(new IOException("Copy output task failed for the resumed export", error));
        throw null;
    }

    /**
     * Sets kind and delegate as given, so the caller must pair them consistently.
     */
    public MultiTypeDispatcher(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiTypeDispatcher(WorkDatabase workDatabase) {
        kind = 24;
        delegate = workDatabase;
    }

    @Override
    public final void onSuccess(Object result) {
        D1.v_2.b((D1.v_2) delegate);
    }

    public MultiTypeDispatcher(B0_2 quirks) {
        kind = 6;
        AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) quirks.c(AeFpsRangeLegacyQuirk.class);
        // delegate holds the quirk's a field, or null when no AeFpsRangeLegacyQuirk is present.
        if (quirk == null) {
            delegate = null;
        } else {
            delegate = quirk.a;
        }
    }

    public MultiTypeDispatcher(androidx.databinding.x_2 binding, int localFieldId, ReferenceQueue queue) {
        kind = 15;
        // The stored y_2 receives this instance along with the binding, the field id and the
        // reference queue.
        delegate = new androidx.databinding.y_2(binding, localFieldId, this, queue);
    }

    public MultiTypeDispatcher(InvocationHandler handler) {
        kind = 23;
        delegate = (WebMessagePortBoundaryInterface) Ag.a_2.h(WebMessagePortBoundaryInterface.class, handler);
    }

    public MultiTypeDispatcher(ByteBuffer buffer) {
        kind = 17;
        delegate = buffer;
        // Sets big-endian order on the caller's own buffer object, so readUnsignedInt reads the
        // most significant byte first and the caller sees the new order too.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }
}
