package utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes picked gallery images as files of the app's scan folder. */
public final class ImageWriter {

    private ImageWriter() {
    }

    /**
     * A new file path in directory, named from the clock with the given extension, e.g.
     * "dir/IMG_1700000000000.png"; the directory is created when missing.
     */
    public static String createFilePath(String extension, String directory) {
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return directory + "/IMG_" + System.currentTimeMillis() + "." + extension;
    }

    /** Compresses the bitmap into path in the given format at full quality and returns path. */
    public static String saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(format, 100, out);
            out.flush();
        }
        return path;
    }
}
