// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): the options for Latin script.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }

    /** The options as the Builder builds them, with the executor it was given (null: ML Kit's own); code that inlined the Builder calls this. */
    public TextRecognizerOptions(java.util.concurrent.Executor executor) {
    }
}
