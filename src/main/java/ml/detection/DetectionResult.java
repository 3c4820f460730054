/*
 * Holds one detected object (tag, label, score and box) and renders it as one line of text. Any
 * field may be null, and a null field is left out of that text.
 */
package ml.detection;

import android.graphics.RectF;

public final class DetectionResult {
    public final RectF boundingBox;
    public final String label;
    public final Float score;
    public final String tag;

    public DetectionResult(String tag, String label, Float score, RectF boundingBox) {
        this.tag = tag;
        this.label = label;
        this.score = score;
        this.boundingBox = boundingBox;
    }

    /**
     * Returns a copy, so a caller that moves or scales the box leaves the stored one unchanged.
     */
    public final RectF getBoundingBox() {
        return new RectF(this.boundingBox);
    }

    @Override
    public final String toString() {
        String str;
        if (this.tag != null) {
            str = "[" + this.tag + "] ";
        } else {
            str = "";
        }
        if (this.label != null) {
            str = str + this.label + " ";
        }
        // The score is a fraction shown as a percent with one decimal: 0.875 becomes "(87.5%) ".
        if (this.score != null) {
            str = new StringBuilder(str).append(String.format("(%.1f%%) ", Float.valueOf(this.score.floatValue() * 100.0f))).toString();
        }
        RectF rectF = this.boundingBox;
        if (rectF != null) {
            str = str + rectF + " ";
        }
        // Each part ends in a space, and trim drops the last one; if every field is null the
        // result is an empty string.
        return str.trim();
    }
}
