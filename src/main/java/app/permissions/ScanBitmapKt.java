/*
 * Turns camera frames, image files and PDF pages into bitmaps, and writes bitmaps out as
 * compressed files. renderPdfPages uses createTempFilePath both for an unlocked PDF copy and for
 * each page JPEG under the cache's docs_cache folder. A rejected PDF password ends in a toast
 * launched on the main dispatcher and an empty list. Other failures in the wrapped methods,
 * checked exceptions included, reach the caller unchanged through sneakyThrow. rotateBitmap and
 * saveScaledBitmap recycle the bitmap they are given.
 */
package app.permissions;

import androidx.camera.core.ImageProxy;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import app.docs.callbacks.PdfManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

public final class ScanBitmapKt {
    /**
     * Decodes the bytes of the first plane as an encoded image. A landscape result is turned 90
     * degrees, so a 4000x3000 frame comes back as 3000x4000. Square or portrait results are
     * returned as decoded. If the bytes do not decode, decodeByteArray returns null and the width
     * check throws NullPointerException.
     */
    public static Bitmap imageToBitmap(ImageProxy image) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "<this>");
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buffer, "planes[0].buffer");
        ((Buffer) buffer).rewind();
        // The buffer is rewound first so the copy of capacity bytes starts at byte 0, even if the
        // buffer was read before.
        byte[] bytes = new byte[buffer.capacity()];
        buffer.get(bytes);
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (decodeByteArray.getWidth() > decodeByteArray.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, true);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decodeByteArray, "createBitmap(bitmap, 0, …map.height, matrix, true)");
        }
        decodeByteArray.getWidth();
        decodeByteArray.getHeight();
        return decodeByteArray;
    }

    /**
     * Decodes the file as mutable so callers can draw on the bitmap. A missing or undecodable file
     * makes decodeFile return null, and the check after it throws.
     */
    public static Bitmap loadBitmap(String path) {
        File file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decodeFile, "decodeFile(file.absolutePath, options)");
        return decodeFile;
    }

    /**
     * Builds a path but does not create the file. The name is the time in milliseconds followed by
     * a random 0 to 999, with no separator: directory /c, time 1234 and draw 56 give
     * /c/scanSample123456.jpg. A missing directory, along with any missing parents, is created
     * first.
     */
    public static String createTempFilePath(String extension, String externalDirectory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extension, "extension");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(externalDirectory, "externalDirectory");
        Random random = new Random();
        File file = new File(externalDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        long currentTimeMillis = System.currentTimeMillis();
        int nextInt = random.nextInt(1000);
        return new StringBuilder().append(externalDirectory).append("/scanSample").append(currentTimeMillis)
                .append(nextInt).append(".").append(extension).toString();
    }

    public static File copyUriToFile(Context activity, Uri pdfFileNames) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfFileNames, "pdfFileNames");
            String uriString = pdfFileNames.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriString, "pdfFileNames.toString()");
            if (kotlin.text.StringsKt.startsWith(uriString, "content://", false)) {
                Cursor cursor = activity.getContentResolver().query(pdfFileNames, null, null, null, null);
                String displayName;
                if (cursor != null && cursor.moveToFirst()) {
                    // The _display_name column holds the name the provider shows. A null cursor or
                    // an empty result leaves the name null.
                    displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                } else {
                    displayName = null;
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Without a display name the last segment of the URI is used as the file name
                String fileName = displayName == null
                        ? kotlin.text.StringsKt.split(uriString, new String[]{"/"}, false, 0)
                        .get(kotlin.text.StringsKt.split(uriString, new String[]{"/"}, false, 0).size() - 1) : displayName;
                // getName keeps only the last path component, so the copy always lands directly in
                // the cache directory. An existing file with that name is overwritten.
                File file = new File(activity.getCacheDir(), new File(fileName).getName());
                FileOutputStream outputStream = new FileOutputStream(file);
                InputStream inputStream = activity.getContentResolver().openInputStream(pdfFileNames);
                // Copies in 1 KiB chunks until read returns -1. A null stream from the resolver
                // fails the not-null check and throws.
                byte[] buffer = new byte[1024];
                while (true) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(inputStream);
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                inputStream.close();
                outputStream.close();
                return file;
            }
            return new File(pdfFileNames.getPath());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the paths of one JPEG per page in page order. It returns an empty list, after
     * launching a toast, when the password is rejected or the renderer refuses the file. With
     * removeSecurity, the input is opened in PDFBox with password and saved unencrypted to a
     * temporary PDF, and that copy is rendered instead of the input. When progressCallback is not
     * null, it gets (pages done, total) after each page, so a three-page file reports (1,3), (2,3)
     * and (3,3).
     */
    public static ArrayList renderPdfPages(Context context, File file, boolean removeSecurity, String password, kotlin.jvm.functions.Function2 progressCallback) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "activity");
            File pdfFile = file;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
            if (removeSecurity) {
                try {
                    String absolutePath = new File(context.getCacheDir(), "docs_cache").getAbsolutePath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "File(activity.cacheDir, …ACHE_FOLDER).absolutePath");
                    pdfFile = new File(createTempFilePath("pdf", absolutePath));
                    PDDocument document = PDDocument.load(file, password);
                    document.setAllSecurityToBeRemoved(true);
                    document.save(pdfFile);
                    document.close();
                } catch (InvalidPasswordException e) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // The toast runs on the main dispatcher, so it is shown from the main thread
                    // whichever thread calls this method.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InvalidPasswordToastSuspendCopy(context, null));
                    return new ArrayList();
                }
            }
            ArrayList pagePaths = new ArrayList();
            // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so the file is only read.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdfFile, 268435456);
            try {
                PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                int pageCount = pdfRenderer.getPageCount();
                for (int i = 0; i < pageCount; i++) {
                    PdfRenderer.Page openPage = pdfRenderer.openPage(i);
                    // Pages are rendered at three times their size onto a white background
                    Bitmap createBitmap = Bitmap.createBitmap((int) (((float) openPage.getWidth()) * 3.0f), (int) (((float) openPage.getHeight()) * 3.0f), config);
                    Canvas canvas = new Canvas(createBitmap);
                    // A colour of -1 is opaque white (0xFFFFFFFF) and shows through transparent
                    // parts of the page. With the 3x scale, a 612x792 page becomes a 1836x2376
                    // bitmap.
                    canvas.drawColor(-1);
                    canvas.drawBitmap(createBitmap, 0.0f, 0.0f, null);
                    // Mode 1 is RENDER_MODE_FOR_DISPLAY. The null clip and null transform make the
                    // renderer fit the page to the whole bitmap.
                    openPage.render(createBitmap, null, null, 1);
                    String absolutePath2 = new File(context.getCacheDir(), "docs_cache").getAbsolutePath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath2, "File(activity.cacheDir, …ACHE_FOLDER).absolutePath");
                    String imagePath = createTempFilePath("jpg", absolutePath2);
                    File imageFile = new File(imagePath);
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    try {
                        createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    pagePaths.add(imagePath);
                    if (progressCallback != null) {
                        progressCallback.invoke(Integer.valueOf(i + 1), Integer.valueOf(pdfRenderer.getPageCount()));
                    }
                    // Each page is closed before the next is opened, because PdfRenderer allows
                    // only one open page at a time.
                    openPage.close();
                }
                pdfRenderer.close();
                return pagePaths;
            } catch (SecurityException e) {
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InvalidPasswordToastSuspend(context, null));
                return new ArrayList();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills in defaults. When bit 8 of mask is set, the password becomes null; other bits change
     * nothing. No progress callback is passed.
     */
    public static ArrayList renderPdfPagesDefault(AppCompatActivity activity, File file, boolean removeSecurity, String password, int mask) {
        if ((mask & 8) != 0) {
            password = null;
        }
        return renderPdfPages(activity, file, removeSecurity, password, null);
    }

    /**
     * For a non-zero angle the input bitmap is recycled (unless the same-size scaling handed back
     * the input itself, as it does for an immutable bitmap), so callers must switch to the returned
     * bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // A zero angle returns the input itself, with no copy made and nothing recycled.
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degrees);
        // A same-size, filtered scale gives a separate copy to rotate, so the input can then be
        // recycled.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(bitma…dth, bitmap.height, true)");
        if (createScaledBitmap != bitmap) bitmap.recycle();
        // The output grows to the rotated bounds: 90 degrees turns 400x300 into 300x400, and 45
        // degrees makes it larger than both sides.
        Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap, 0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), matrix, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          …       true\n            )");
        return createBitmap;
    }

    /**
     * Picks the quality from the bitmap's in-memory size in whole KiB: under 600 KiB gets quality
     * 100, and anything larger gets 30 whatever PdfManager.scanMode holds. A 500x300 ARGB_8888
     * bitmap is 600000 bytes, or 585 KiB, so it gets 100. A 1000x1000 bitmap is 3906 KiB, so it
     * gets 30. The bitmap is left with the caller.
     */
    public static String saveBitmapCompressed(Bitmap bitmap, String path, Bitmap.CompressFormat compressFormat) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmapRef");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compressFormat, "format");
            File file = new File(path);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                if (((float) (bitmap.getByteCount() / 1024)) < 600.0f) {
                    bitmap.compress(compressFormat, 100, fileOutputStream);
                } else if (PdfManager.scanMode == ScanMode.HDSCAN) {
                    bitmap.compress(compressFormat, 30, fileOutputStream);
                } else {
                    bitmap.compress(compressFormat, 30, fileOutputStream);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            String absolutePath = file.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            return absolutePath;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Caps each side at 3600 pixels, keeping the aspect ratio, and writes at quality 80. A
     * 7200x3600 input becomes 3600x1800, and a 3000x2000 input is written unchanged. Both the
     * scaled and the input bitmap are recycled, so the caller must not use the input afterwards.
     */
    public static String saveScaledBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat compressFormat) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmapRef");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compressFormat, "format");
            Bitmap scaledBitmap;
            if (bitmap.getWidth() > 3600 || bitmap.getHeight() > 3600) {
                bitmap.getWidth();
                bitmap.getHeight();
                scaledBitmap = fitBitmapToRect(bitmap, 0, 3600.0f, 3600.0f);
            } else {
                bitmap.getWidth();
                bitmap.getHeight();
                scaledBitmap = bitmap;
            }
            scaledBitmap.getWidth();
            scaledBitmap.getHeight();
            File file = new File(path);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                scaledBitmap.compress(compressFormat, 80, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            scaledBitmap.recycle();
            bitmap.recycle();
            String absolutePath = file.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            return absolutePath;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scales uniformly to fit within width x height, then rotates by degrees. For an angle that is
     * not a multiple of 180, the box is swapped before scaling so the rotated result fits. For
     * example, 4000x3000 at 90 degrees into 1000x2000 is fitted to 2000x1000, giving 1333x1000,
     * and comes out as 1000x1333.
     */
    public static Bitmap fitBitmapToRect(Bitmap bitmap, int degrees, float width, float height) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Matrix matrix = new Matrix();
        boolean upright = degrees % 180 == 0;
        matrix.setRectToRect(new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight()), new RectF(0.0f, 0.0f, upright ? width : height, upright ? height : width), Matrix.ScaleToFit.CENTER);
        matrix.postRotate((float) degrees);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(bitmap, 0, …, bitmap.height, m, true)");
        return createBitmap;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
