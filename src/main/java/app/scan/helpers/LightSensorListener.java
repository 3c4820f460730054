/*
 * Turns sensor readings into a low-light flag on the ScanActivity's view model. It publishes the
 * flag through isProcessing only when the flag changes.
 */
package app.scan.helpers;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class LightSensorListener implements SensorEventListener {
    public final ScanActivity activity;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensor, "sensor");
    }

    public LightSensorListener(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorEvent, "sensorEvent");
        float lightLevel = sensorEvent.values[0];
        ScanViewModel scanViewModel = this.activity.viewModel;
        if (scanViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Readings below this level count as low light.
        boolean isLowLight = lightLevel < 30.0f;
        // Example: a reading of 12.5 gives true, and if isSaving was false and isMultiPage is
        // false, both fields update. While isMultiPage is set nothing changes. postValue works off
        // the main thread. viewModel must be set first, or the read throws.
        if (scanViewModel.isSaving != isLowLight && !scanViewModel.isMultiPage) {
            scanViewModel.isSaving = isLowLight;
            scanViewModel.isProcessing.postValue(isLowLight);
        }
    }
}
