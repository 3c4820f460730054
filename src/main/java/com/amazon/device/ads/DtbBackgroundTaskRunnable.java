/*
 * Runs one background job on a target, picked by the integer kind. Kind 0 sends queued metrics
 * over HTTP, kind 1 hides the MRAID controller's view, and kind 2 calls the interstitial
 * activity's b and then shows its close indicator. Kind 3 downloads the client configuration, may
 * save it to app storage, and applies it. Kind 4 calls the metrics processor's c, and any other
 * kind activates the open-measurement SDK with a Context. The target must have the class each kind
 * casts it to.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;

import com.amazon.aps.ads.ApsLog;
import com.amazon.aps.ads.R$id;
import com.amazon.aps.ads.privacy.ApsPrivacyManager;
import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.iab.omid.library.amazon.Omid;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Iterator;

public final class DtbBackgroundTaskRunnable implements Runnable {

  /**
   * Any value other than 0 to 4 falls to the activation branch, which casts target to Context.
   */
  public final int kind;

  public final Object target;

  public DtbBackgroundTaskRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    int taskKind = this.kind;
    Object taskTarget = this.target;
    switch (taskKind) {
      case 0:
        {
          DtbMetrics.Submitter submitter =
              (DtbMetrics.Submitter) taskTarget;
          DtbMetrics.Submitter instance =
              DtbMetrics.Submitter.b;
          DtbLog.a();
          // Iterates the submitter's a collection directly, so each removal here drops the entry
          // from that shared queue. The entry that failed and all later ones stay queued for a
          // later run.
          Iterator iterator =
              submitter.a.iterator();

          // submits queued metrics until one fails or none are left
          boolean keepSubmitting = true;
          while (keepSubmitting) {
            if (iterator.hasNext()) {
              final DtbMetrics metrics =
                  (DtbMetrics) iterator.next();
              DtbLog.a();
              // An entry with no URL can never be sent, so it is discarded and the loop moves on
              // instead of stopping.
              if (metrics.c == null) {
                iterator.remove();
                DtbLog.a();
              } else {
                // The request URL is the metric's base URL followed by DtbCommonUtils.f applied to
                // its string form.
                String url =
                    metrics.c
                        + DtbCommonUtils.f(
                            metrics.toString());
                DtbLog.a();
                try {
                  DtbHttpClient client =
                      new DtbHttpClient(
                          url);
                  client.e =
                      DtbDebugProperties.d();
                  client.b();
                  // Only a status of exactly 200 removes the entry; any other status or any
                  // exception ends the loop.
                  if (client.d == 200) {
                    DtbLog.a();
                    iterator.remove();
                  } else {
                    DtbLog.a();
                    keepSubmitting = false;
                  }
                } catch (Exception e) {
                  e.toString();
                  keepSubmitting = false;
                  DtbLog.a();
                }
              }
            } else {
              keepSubmitting = false;
            }
          }
          DtbLog.a();
          break;
        }
      case 1:
        {
          View view = ((DTBAdMRAIDController)
              taskTarget).k;
          if (view != null) {
            // 8 is View.GONE, so the view is hidden and takes no layout space.
            view.setVisibility(8);
          }
          break;
        }
      case 2:
        {
          DTBInterstitialActivity activity =
              (DTBInterstitialActivity)
                  taskTarget;
          int ignored = DTBInterstitialActivity.d;
          View closeIndicator = activity.findViewById(
                  R$id
                      .mraid_close_indicator);
          activity.b();
          // 0 is View.VISIBLE; the close indicator is shown only after b has returned.
          closeIndicator.setVisibility(0);
          break;
        }
      case 3:
        {
          DTBMetricsConfiguration
              configuration =
              (DTBMetricsConfiguration)
                  taskTarget;
          try {
            DtbHttpClient dtbHttpClient =
                new DtbHttpClient(
                    WebResourceOptions
                        .a(
                            "aps_mobile_client_config.json")
                        + "aps_mobile_client_config.json");

            dtbHttpClient.e =
                DtbDebugProperties
                    .d();
            dtbHttpClient.b();

            // A non-200 status is turned into an exception so it reaches the fatal report below
            // and the configuration is not applied.
            if (dtbHttpClient.d != 200) {
              throw new RuntimeException(
                  "resource aps_mobile_client_config.json not available");
            }
            String configJson = dtbHttpClient.g;

            // The download is written to disk only when ApsPrivacyManager.f.b() is true; it is
            // passed to i in either case.
            if (ApsPrivacyManager.f.b()) {
              File filesDir =
                  AdRegistration.d
                      .getFilesDir();

              // The JSON goes to a temp file that is then renamed onto
              // config/aps_mobile_client_config.json. If the temp file cannot be created, the
              // existing config file is not deleted.
              File tempFile =
                  null;
              try {
                tempFile =
                    File.createTempFile(
                        "temp",
                        "json",
                        filesDir);
              } catch (Exception e) {
                ApsLog.b();
              }
              try (Writer fw = new FileWriter(tempFile)) {
                fw.write(configJson);
              } catch (Exception e) {
                ApsLog.b();
              }

              File clientConfigFile =
                  new File(
                      filesDir
                              .getAbsolutePath()
                          + "/config/aps_mobile_client_config.json");

              if (tempFile != null && clientConfigFile.exists()) {
                // The old file is deleted before the rename; a failed rename is only logged, and
                // the configuration is still applied.
                clientConfigFile.delete();
              }
              if (tempFile != null && !tempFile.renameTo(
                  clientConfigFile)) {
                DtbLog.d();
              }
            }

            configuration
                .i(configJson);
          } catch (Exception e) {
            APSAnalytics.b(
                APSEventSeverity.FATAL,
                APSEventType.EXCEPTION,
                "Error loading the configuration from web",
                e);
          }
          break;
        }
      case 4:
        {
          final DTBMetricsProcessor processor =
              (DTBMetricsProcessor)
                  taskTarget;
          DTBMetricsProcessor instance =
              DTBMetricsProcessor.d;
          processor.c();
          break;
        }
      default:
        {
          Context context = (Context)
              taskTarget;
          // Catching Throwable keeps errors from the measurement SDK from leaving the background
          // thread. A non-Exception throwable is wrapped so it can be reported.
          try {
            Omid.activate(context);
            // Stores whether activation took effect, as reported by Omid.isActive.
            DtbOmSdkSessionManager.f =
                Omid.isActive();

          } catch (Throwable t) {
            APSAnalytics.b(
                APSEventSeverity.FATAL,
                APSEventType.EXCEPTION,
                "OMIDSDK Failed to activate",
                t instanceof Exception ? (Exception) t : new Exception(t));
          }
          break;
        }
    }
  }
}
