// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): loads no ad; every load answers as a no-fill would.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationAdConfiguration {
    private final Context context;
    private final String bidResponse;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;
    private final String watermark;

    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters,
            Bundle mediationExtras, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.watermark = watermark;
    }

    public Context getContext() { return context; }
    public String getBidResponse() { return bidResponse; }
    public Bundle getServerParameters() { return serverParameters; }
    public Bundle getMediationExtras() { return mediationExtras; }
    public String getWatermark() { return watermark; }
}
