// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): loads no ad; every load answers as a no-fill would.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;

public class MediationConfiguration {
    private final AdFormat format;
    private final Bundle serverParameters;

    public MediationConfiguration(AdFormat format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }

    public AdFormat getFormat() { return format; }
    public Bundle getServerParameters() { return serverParameters; }
}
