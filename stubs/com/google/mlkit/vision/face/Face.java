// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, served only by the Google Maven repository, not here): a detected face, with its bounding box in the image.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
