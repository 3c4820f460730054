/*
 * Creates a TextToSpeech instance bound to a named engine package, with TtsInitListener setting
 * its language once initialisation finishes.
 */
package chat;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public final class TtsEngine {

    public final TextToSpeech tts;

    public TtsEngine(final Context context) {

        tts = new TextToSpeech(context, new TtsInitListener(this), "com.google.android.tts");

    }
}
