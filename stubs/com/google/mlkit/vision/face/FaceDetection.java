// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, served only by the Google Maven repository, not here): hands out a detector for the given options.
package com.google.mlkit.vision.face;

public class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
