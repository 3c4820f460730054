// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): a recogniser that hands the image on to Tesseract (tess4j's TessAPI over the system's libtesseract and its English data, Debian's tesseract-ocr and tesseract-ocr-eng) and gives its words as blocks of lines of elements with their boxes.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public class TextRecognizer implements Closeable {
    TextRecognizer() {
    }

    /**
     * Runs Tesseract on the calling thread and returns a Task that is already complete, unlike ML
     * Kit, whose process works in the background and completes the Task later. The image's
     * rotation degrees are not used here; ML Kit applies them.
     */
    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer rgb = ByteBuffer.allocateDirect(pixels.length * 3);
        for (int pixel : pixels) {
            rgb.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel);
        }
        rgb.flip();
        TessAPI api = TessAPI.INSTANCE;
        ITessAPI.TessBaseAPI handle = api.TessBaseAPICreate();
        List<Text.TextBlock> blocks = new ArrayList<>();
        try {
            // null: the data folder that the library was installed with (Debian: /usr/share/tesseract-ocr/5/tessdata)
            if (api.TessBaseAPIInit3(handle, null, "eng") != 0) {
                return Tasks.forException(new IllegalStateException("Tesseract has no English data"));
            }
            api.TessBaseAPISetImage(handle, rgb, width, height, 3, width * 3);
            api.TessBaseAPIRecognize(handle, null);
            ITessAPI.TessResultIterator words = api.TessBaseAPIGetIterator(handle);
            if (words == null) return Tasks.forResult(new Text(blocks));
            ITessAPI.TessPageIterator page = api.TessResultIteratorGetPageIterator(words);
            List<Text.Line> lines = null;
            List<Text.Element> elements = null;
            do {
                if (api.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK) != 0) {
                    lines = new ArrayList<>();
                    blocks.add(new Text.TextBlock(lines, box(api, page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK)));
                }
                if (api.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE) != 0) {
                    elements = new ArrayList<>();
                    lines.add(new Text.Line(elements, box(api, page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE)));
                }
                Pointer word = api.TessResultIteratorGetUTF8Text(words, ITessAPI.TessPageIteratorLevel.RIL_WORD);
                if (word != null) {
                    elements.add(new Text.Element(word.getString(0, "UTF-8"), box(api, page, ITessAPI.TessPageIteratorLevel.RIL_WORD)));
                    api.TessDeleteText(word);
                }
            } while (api.TessPageIteratorNext(page, ITessAPI.TessPageIteratorLevel.RIL_WORD) != 0);
            api.TessResultIteratorDelete(words);
        } finally {
            api.TessBaseAPIDelete(handle);
        }
        return Tasks.forResult(new Text(blocks));
    }

    private static Rect box(TessAPI api, ITessAPI.TessPageIterator page, int level) {
        IntBuffer left = IntBuffer.allocate(1), top = IntBuffer.allocate(1), right = IntBuffer.allocate(1), bottom = IntBuffer.allocate(1);
        api.TessPageIteratorBoundingBox(page, level, left, top, right, bottom);
        return new Rect(left.get(0), top.get(0), right.get(0), bottom.get(0));
    }

    /**
     * Empty here, so nothing is released, unlike ML Kit's close, which frees the recogniser's
     * resources.
     */
    @Override
    public void close() {
    }
}
