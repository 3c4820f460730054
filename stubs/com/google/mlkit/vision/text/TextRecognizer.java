// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): a recogniser. The on-device model is not here, so it finds no text in any image.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public class TextRecognizer implements Closeable {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.forResult(Text.empty());
    }

    @Override
    public void close() {
    }
}
