/*
 * Holds a loaded custom-format native ad together with a click handler and describes it as an
 * AdInfo of type NATIVE_CUSTOM from SDK.GAM. The timeout passed to the constructor is what
 * getLoadedAt returns.
 */
package adapters;

import app.ads.AdInfo;
import app.ui.actions.ActionHandler;
import kotlin.jvm.functions.Function1;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class GamCustomFormatAd implements AdInfo {
    public final NativeCustomFormatAd nativeAd;
    /**
     * Stored as a Function1, so holders can invoke it without depending on the ActionHandler type.
     */
    public final Function1 clickHandler;
    public final long timeoutMillis;
    public final AdType adType;
    public final SDK sdk;

    public GamCustomFormatAd(
            NativeCustomFormatAd ad,
            long timeoutMillis,
            ActionHandler clickHandler
    ) {
        this.nativeAd = ad;
        this.clickHandler = clickHandler;
        this.adType = AdType.NATIVE_CUSTOM;
        this.sdk = SDK.GAM;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public long getLoadedAt() {
        return this.timeoutMillis;
    }

    @Override
    public SDK getSdk() {
        return this.sdk;
    }

    @Override
    public Double getPrice() {
        // No price is carried for this format, so callers must handle null.
        return null;
    }

    @Override
    public AdType getAdType() {
        return this.adType;
    }
}
