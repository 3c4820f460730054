/*
 * Receives the TextToSpeech initialisation callback for a TtsEngine and then sets that engine's
 * language.
 */
package chat;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final TtsEngine engine;

    public TtsInitListener(TtsEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onInit(int status) {

        final TtsEngine engine = this.engine;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "");

        // tts is assigned only after the TextToSpeech constructor returns, so this check skips the
        // language call if the callback finds the field still unset.
        if (engine.tts != null) {
            engine.tts.setLanguage(new Locale(""));
        }

    }


}
