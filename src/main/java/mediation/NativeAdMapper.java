/*
 * Adapts an app.ads native ad to the mediation unified native ad format. The constructor copies
 * the text, media view and images onto the mapper and skips any null value. Once the mediation
 * side tracks views, clicks on the clickable views go through ViewClickDispatcher. handleClick
 * opens the ad's store URL and reports the click back to the ad. An impression is recorded on the
 * mediation side and reported to the ad in the same call.
 */
package mediation;

import app.ads.MediationNativeAd;

import app.ads.loader.ViewClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {
    public final Context context;
    public final MediationNativeAd nativeAd;

    public NativeAdMapper(Context context, MediationNativeAd nativeAd, ImageAssets images) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        this.context = context;
        this.nativeAd = nativeAd;
        String callToAction = nativeAd.getCallToAction();
        if (callToAction != null) {
            setCallToAction(callToAction);
        }
        String description = nativeAd.getBody();
        if (description != null) {
            setBody(description);
        }
        String headline = nativeAd.getHeadline();
        if (headline != null) {
            setHeadline(headline);
        }
        setOverrideClickHandling(nativeAd.hasVideo());
        setOverrideImpressionRecording(nativeAd.hasImages());
        View mediaView = nativeAd.getMediaView();
        if (mediaView != null) {
            setMediaView(mediaView);
        }
        ImageAsset icon = images.icon;
        if (icon != null) {
            setIcon(icon);
        }
        ImageAsset image = images.image;
        if (image != null) {
            // The mapper takes a list, so the single main image becomes a one-element list; with
            // no image, setImages is never called.
            ArrayList arrayList = new ArrayList();
            arrayList.add(image);
            setImages(arrayList);
        }
    }

    @Override
    public void handleClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.handleClick(view);
        String lpUrl = nativeAd.getStore();
        if (lpUrl != null) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because the stored
            // context need not be an Activity. A null store URL means no navigation and no click
            // tracking.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(lpUrl));
            intent.setFlags(268435456);
            context.startActivity(intent);
            nativeAd.onClickTracked();
        }
    }

    @Override
    public void recordImpression() {
        super.recordImpression();
        nativeAd.onImpressionTracked();
    }

    @Override
    public void trackViews(View view, Map clickableAssetView, Map nonClickableAssetView) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(clickableAssetView, "clickableAssetView");
        Intrinsics.checkNotNullParameter(nonClickableAssetView, "nonClickableAssetView");
        super.trackViews(view, clickableAssetView, nonClickableAssetView);
        Iterator iterator = clickableAssetView.entrySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // The impression is recorded as soon as views are tracked, even when
                // clickableAssetView is empty, and before the views are passed to the ad.
                recordImpression();
                nativeAd.trackViews(view, clickableAssetView);
                return;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            ((View) entry.getValue()).setOnClickListener(new ViewClickDispatcher(this, 1));
        }
    }
}
