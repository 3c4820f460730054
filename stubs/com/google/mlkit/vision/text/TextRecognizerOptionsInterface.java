// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): the options of a recogniser.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
