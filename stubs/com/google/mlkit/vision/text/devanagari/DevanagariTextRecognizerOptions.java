// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition-devanagari, served only by the Google Maven repository, not here): the options for Devanagari script.
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public final class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    /** The options as the Builder builds them, with the executor it was given (null: ML Kit's own); code that inlined the Builder calls this. */
    public DevanagariTextRecognizerOptions(Executor executor) {
    }
}
