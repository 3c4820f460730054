// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, served only by the Google Maven repository, not here): the detector's options, built with their defaults.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    FaceDetectorOptions() {
    }

    public static class Builder {
        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
