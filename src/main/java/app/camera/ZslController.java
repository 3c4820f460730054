/*
 * Holds the state for a zero-shutter-lag camera path. The constructor reads the camera's
 * capabilities once to decide whether private reprocessing is supported, records whether a
 * ZslDisablerQuirk is registered, and builds an image queue. The other fields start unset: the
 * flags false and the references null.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;

import cameracompat.CameraCharacteristicsProvider;
import cameracore.CaptureRequest;
import cameracore.SessionState;
import cameracore.StreamConfig;
import cameraquirk.QuirkRegistry;
import transport.flow.WindowController;

public final class ZslController {

  /**
   * Only supportsReprocessing and zslDisabled are set in the constructor; isActive and isPending
   * stay false until changed elsewhere.
   */
  public boolean isActive = false;
  public boolean isPending = false;
  public boolean supportsReprocessing = false;
  public boolean zslDisabled = false;

  public ImageWriter imageWriter;
  public final CameraCharacteristicsProvider characteristics;
  public final WindowController imageQueue;

  public CaptureRequest captureRequest;

  public StreamConfig streamConfig;
  public SessionState sessionState;

  public ZslController(CameraCharacteristicsProvider characteristics) {
    this.characteristics = characteristics;
    int[] availableCapabilities = (int[]) characteristics.get(
            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES
    );
    // Reprocessing is supported only when the private reprocessing capability is reported.
    boolean hasPrivateReprocessing = false;
    // A null capability array leaves reprocessing unsupported; the loop stops at the first match.
    if (availableCapabilities != null) {
      for (int capability : availableCapabilities) {
        if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_PRIVATE_REPROCESSING) {
          hasPrivateReprocessing = true;
          break;
        }
      }
    }
    supportsReprocessing = hasPrivateReprocessing;
    // The quirk check runs separately from the capability check, so both flags can be true at
    // once.
    zslDisabled = QuirkRegistry.instance.find(ZslDisablerQuirk.class) != null;
    // The queue is created once, with WindowCallback(8), and the final field keeps that same
    // instance.
    imageQueue = new WindowController(
            new WindowCallback(8)
    );
  }

}
