/*
 * Runs one of several deferred actions on a target object, picked by the integer kind, so the work
 * can be handed to another thread as a Runnable. Kind 0 gives an ad request's result to its
 * callback. On success it may also report, at most once a week and at a configured sample rate,
 * that the callback's package differs from the app's package. It then records a bid performance
 * event. Kind 1 passes a click on a view to the banner controller's listener, kind 2 runs a script
 * in the MRAID controller's web view, and any other kind registers a web view with the
 * open-measurement ad session. Target and payload must have the classes each kind casts them to,
 * or run throws ClassCastException.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.amazon.aps.ads.ApsAdFormatUtils;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.ApsMetrics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.aps.shared.metrics.ApsMetricsPerfEventModelBuilder;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfAaxBidEvent;
import com.amazon.aps.shared.metrics.model.ApsMetricsResult;
import com.iab.omid.library.amazon.adsession.AdSession;

import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.json.JSONException;

public final class DtbAdTaskRunnable implements Runnable {

  /**
   * Picks the branch in run; any value other than 0, 1 and 2 falls to the ad-session registration
   * branch.
   */
  public final int kind;

  public final Object target;

  /**
   * Second argument, whose class depends on kind: DtbMetrics for kind 0, a View for kind 1, a
   * script String for kind 2 and a WebView otherwise.
   */
  public final Object payload;

  public DtbAdTaskRunnable(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void run() {
    // i starts as the kind but is reused inside case 0, first as the weekly-check flag and then as
    // the segment counter.
    int i = this.kind;
    // Stays null unless the request succeeded, in which case it takes the response's bid id for
    // the performance event.
    String bidId = null;
    switch (i) {
      case 0:
      {
        DTBAdRequest adRequest =
            (DTBAdRequest) this.target;
        DtbMetrics metrics = (DtbMetrics) this.payload;
        // Taken before any callback runs and later stored as the start time of the bid performance
        // event.
        long startTime = System.currentTimeMillis();
        // With no callback nothing is delivered, but the performance event in the try block below
        // is still built and sent.
        if (adRequest.e == null) {
          DtbLog.d();
        } else {
          // A null error object or any code other than NO_ERROR counts as a failure and goes to
          // onFailure.
          if (adRequest.g != null && adRequest.g.a == AdError.ErrorCode.NO_ERROR) {
            DTBAdResponse dTBAdResponse = adRequest.c;
            try {
              // When the response's e collection is not empty, the first entry of a() is passed to
              // c. An IllegalArgumentException there is reported and does not stop onSuccess.
              if (dTBAdResponse.e
                      .size()
                  != 0) {
                dTBAdResponse.c(
                    (DTBAdSize) dTBAdResponse.a().get(0));
              }
            } catch (IllegalArgumentException illegalArgumentException) {
              APSAnalytics.b(
                  APSEventSeverity.ERROR,
                  APSEventType.EXCEPTION,
                  "Fail to execute getDefaultPricePoints method",
                  illegalArgumentException);
            }
            DtbLog.a();
            adRequest.e.onSuccess(adRequest.c);
            DtbLog.a();
            DtbSharedPreferences.e();
            // Time of the last wrapping check in shared preferences, or null if none was ever
            // stored, which forces a check.
            Long lastPing =
                (Long)
                    DtbSharedPreferences.g(Long.class, "sdk-wrapper-ping");
            Date date = new Date();
            long now = date.getTime();
            // the wrapping check runs at most once a week
            if (lastPing == null) {
              i = 1;
            } else {
              i = 0;
              // 604800000 ms is 7 × 24 × 3600 × 1000, which is seven days. For example, a ping
              // stored eight days ago sets i to 1 and the check runs again.
              if (now - lastPing.longValue() > 604800000L) {
                i = 1;
              }
            }
            // The new time is saved before the check, so a check that finds nothing or fails still
            // waits a full week before the next one.
            if (i != 0) {
              DtbSharedPreferences.k(
                  now, "sdk-wrapper-ping");
            }
            if (i != 0) {
              DTBAdCallback dTBAdCallback = adRequest.e;
              Context context = AdRegistration.d.getApplicationContext();

              DTBAdRequest.WrapperReport wrapperReport;
              wrapperReport = null;
              String callbackPackage = null;
              try {
                callbackPackage =
                    dTBAdCallback
                        .getClass()
                        .getPackage()
                        .getName();
              } catch (Exception exception) {
                // without the callback's package no wrapping can be reported
              }
              if (callbackPackage != null) {
                String appPackage =
                        context.getApplicationInfo()
                        .packageName;

                // Compares only the first two dot-separated segments of both package names. For
                // example, callback com.example.sdk against app com.example.app matches on com and
                // example, so no report is made, while org.other.x against com.example.app differs
                // at the first segment and creates one.
                StringTokenizer callbackTokenizer =
                    new StringTokenizer(callbackPackage, ".");
                StringTokenizer appTokenizer =
                    new StringTokenizer(appPackage, ".");
                // If either name has fewer than two segments, a report is created without any
                // comparison.
                if (callbackTokenizer.countTokens()
                        >= 2
                    && appTokenizer.countTokens() >= 2) {
                  i = 0;
                  boolean flag = true;
                  while (i < 2) {
                    if (!callbackTokenizer
                        .nextToken()
                        .equals(
                            appTokenizer
                                .nextToken())) {
                      DTBAdRequest.WrapperReport reportObject =
                          new DTBAdRequest.WrapperReport();
                      reportObject.b = appPackage;
                      reportObject.a = callbackPackage;
                      wrapperReport = reportObject;
                      flag = false;
                      break;
                    }
                    i += 1;
                  }

                  // flag is still true only when both segments matched, so in that case no report
                  // is kept.
                  if (flag) {
                    wrapperReport = null;
                  }
                } else {
                  wrapperReport =
                      new DTBAdRequest.WrapperReport();
                  wrapperReport.b = appPackage;
                  wrapperReport.a = callbackPackage;
                }
              }
              if (wrapperReport != null) {
                // The configured sample rate is a percentage, and the float division gives a
                // fraction. For example, 25 gives a threshold of 0.25, so about a quarter of the
                // detected wrappings are sent. A value of -1 gives -0.01, which Math.random (0 up
                // to but not including 1) never reaches.
                float alwaysSendSamplePercentage =
                    DTBMetricsConfiguration.a(
                            -1,
                            "wrapping_pixel",
                            "sample_rates")
                        .intValue();
                double threshold =
                    alwaysSendSamplePercentage / 100;
                double randomValue = Math.random();
                if (randomValue <= threshold) {
                  HashMap<String, Object> customFields =
                      new HashMap<String, Object>();
                  customFields.put(
                      "expected_package",
                      wrapperReport.b);
                  customFields.put(
                      "wrapper_package",
                      wrapperReport.a);
                  String impressionUrl =
                      metrics.c;
                  String url = impressionUrl;
                  if (!impressionUrl.startsWith("https://")
                      && !impressionUrl.startsWith(
                          "http://")) {
                    url = "https://" + impressionUrl;
                  }

                  String s;
                  try {
                    s =
                        new URI(url)
                            .getHost();
                  } catch (Exception exception) {
                    // An unparseable URL only leaves the host null; the report is still sent.
                    String.format(
                        "The url %s that is passed for parsing is invalid. Please check the URL",
                        url);
                    DtbLog.d();
                    s = null;
                  }

                  DTBMetricsProcessor dtbMetricsProcessor =
                      DTBMetricsProcessor.d;
                  DTBMetricReport.BidWrapper bidWrapper =
                      new DTBMetricReport.BidWrapper();
                  bidWrapper.a = null;
                  bidWrapper.b = s;
                  // The report is named alert_sdk_wrapping_v2. It carries both package names as
                  // custom fields and the host in its BidWrapper. It is handed to the shared
                  // processor's a, and then b is called.
                  DTBMetricReport dTBMetricReport =
                      new DTBMetricReport();
                  dTBMetricReport.b = -1;
                  dTBMetricReport.a(
                      "alert_sdk_wrapping_v2");

                  try {
                    for (String s2 :
                        customFields.keySet()) {
                      Object object =
                          customFields.get(s2);
                      // Only String, Integer, Long and Boolean values are copied into the report;
                      // values of any other type are skipped.
                      if (object instanceof String) {
                        dTBMetricReport.d.put(
                            s2,
                            (String) object);

                      } else if (object
                          instanceof Integer) {
                        dTBMetricReport.d.put(
                            s2,
                            (Integer) object);

                      } else if (object
                          instanceof Long) {
                        dTBMetricReport.d.put(
                            s2,
                            (Long) object);

                      } else if (object
                          instanceof
                          Boolean) {
                        dTBMetricReport.d.put(
                            s2,
                            (Boolean) object);
                      }
                    }

                  } catch (JSONException jSONException) {
                    jSONException.getMessage();
                    DtbLog.e();
                  }
                  dTBMetricReport.c = bidWrapper;
                  dtbMetricsProcessor.a(
                      dTBMetricReport);
                  dtbMetricsProcessor.b();
                }
              }
            }
          } else {
            AdError adError =
                adRequest.g;
            AdError.ErrorCode errorCode = adError.a;
            String errorMessage = adError.b;
            DtbLog.a();
            adRequest.e.onFailure(
                adRequest.g);
          }
        }
        // Runs after success, failure or a missing callback alike. Any RuntimeException while
        // building or sending the event is reported as fatal instead of leaving run.
        try {
          ApsMetricsPerfEventModelBuilder apsMetricsPerfEventBuilder =
              new ApsMetricsPerfEventModelBuilder();
          String correlationId = adRequest.q;
          apsMetricsPerfEventBuilder.a.f = correlationId;
          // The mediation name comes from AdRegistration's k map when that map has the key, and is
          // null otherwise.
          String mediationName =
              AdRegistration.k.containsKey("mediationName")
                  ? (String) AdRegistration.k.get("mediationName")
                  : null;
          apsMetricsPerfEventBuilder.a.b =
              mediationName;

          ApsMetricsPerfAaxBidEvent aaxPerformanceEventBuilder;
          // Uses the same test as the delivery branch above, so the event's result agrees with the
          // callback that was called.
          if (adRequest.g == null
              || adRequest.g.a != AdError.ErrorCode.NO_ERROR) {
            aaxPerformanceEventBuilder =
                new ApsMetricsPerfAaxBidEvent(
                    ApsMetricsResult.Failure,
                    adRequest.s);
          } else {
            // On success the first size's b, a and c fields select the ad format; a null format
            // leaves the event's format unset.
            DTBAdSize size =
                (DTBAdSize) adRequest.c.a().get(0);
            aaxPerformanceEventBuilder =
                new ApsMetricsPerfAaxBidEvent(
                    ApsMetricsResult.Success,
                    adRequest.s);

            AdType adType = size.c;
            ApsAdFormat apsAdFormat =
                ApsAdFormatUtils.a(
                    size.b,
                    size.a,
                    adType);

            if (apsAdFormat != null) {
              String adFormat =
                  apsAdFormat.toString();

              apsMetricsPerfEventBuilder
                  .a.e = adFormat;
            }

            DTBAdResponse dTBAdResponse =
                adRequest.c;
            // bidId is passed to ApsMetrics together with the builder.
            bidId = dTBAdResponse.a;
            Boolean hasBid = dTBAdResponse.b;
            apsMetricsPerfEventBuilder.a.d =
                hasBid;

          }

          // The event also takes the request's j and r values and the start time captured before
          // delivery.
          aaxPerformanceEventBuilder.f =
              adRequest.j;
          aaxPerformanceEventBuilder.b =
              adRequest.r;
          aaxPerformanceEventBuilder.c = startTime;

          apsMetricsPerfEventBuilder.a.g =
              aaxPerformanceEventBuilder;

          ApsMetrics.Companion.a(
              bidId,
              apsMetricsPerfEventBuilder);

        } catch (RuntimeException runtimeException) {
          APSAnalytics.b(
              APSEventSeverity.FATAL,
              APSEventType.EXCEPTION,
              "Error in sending the bid event in ad request",
              runtimeException);
        }
        break;
      }
      case 1:
      {
        DTBAdMRAIDBannerController dTBAdMRAIDBannerController =
            (DTBAdMRAIDBannerController)
                this.target;
        View view = (android.view.View)
            this.payload;

        dTBAdMRAIDBannerController.m.onAdClicked(
            view);
        break;
      }
      case 2:
      {
        DTBAdMRAIDController dTBAdMRAIDController =
            (DTBAdMRAIDController)
                this.target;
        String script =
            (String) this.payload;
        // With no web view the script is dropped without a log. Otherwise its result goes to a
        // DTBAdMRAIDController$1 built with the same script.
        WebView webView = dTBAdMRAIDController.k;
        if (webView != null) {
          webView.evaluateJavascript(
              script,
              new
                  DTBAdMRAIDController$1(
                      script));
        }
        break;
      }
      default:
      {
        DtbOmSdkSessionManager dtbOmSdkSessionManager =
            (DtbOmSdkSessionManager)
                this.target;
        WebView webView = (WebView)
            this.payload;

        AdSession adSession = dtbOmSdkSessionManager.b;
        // Without an ad session the view is not registered and a fatal log event is sent. A
        // RuntimeException from registerAdView is reported the same way and does not leave run.
        if (adSession == null) {
          APSAnalytics.b(
              APSEventSeverity.FATAL,
              APSEventType.LOG,
              "OMIDSDK Failed to create ad session on register Ad"
                  + " View",
              null);

        } else {
          try {
            adSession.registerAdView(webView);
            DtbLog.h();

          } catch (RuntimeException runtimeException) {
            APSAnalytics.b(
                APSEventSeverity.FATAL,
                APSEventType.EXCEPTION,
                "OMIDSDK Failed to register ad view",
                runtimeException);
          }
        }
        break;
      }
    }
  }
}
