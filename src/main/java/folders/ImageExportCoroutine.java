/*
 * Copies a list of page images out to a fixed subfolder of the shared Documents directory, one
 * JPEG per entry, named after a base name and the entry's 1-based position. Below API 29 it writes
 * files directly and collects their absolute paths. From API 29 it inserts MediaStore rows and
 * streams the bytes into them. The body runs once per invoke on a fresh instance, and any error,
 * checked or not, leaves invokeSuspend unchanged through sneakyThrow.
 */
package folders;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.config.FileUtilsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.folder.cache.FileEntry;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Regex;
import app.iap.cache.CloseUtils;

public final class ImageExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList paths;
    public final ImageExporter exporter;
    public final String baseName;

    public ImageExportCoroutine(ArrayList paths, ImageExporter imageExporter, String baseName, Continuation completion) {
        super(2, completion);
        this.paths = paths;
        this.exporter = imageExporter;
        this.baseName = baseName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImageExporter imageExporter = this.exporter;
        String baseName = this.baseName;
        return new ImageExportCoroutine(paths, imageExporter, baseName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageExportCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result); ArrayList savedPaths = new ArrayList();
            Iterator iterator = this.paths.iterator();
            String mimeTypeKey = "mime_type";
            // Numbering starts at 1 and advances for every entry, including ones with a null path,
            // so a skipped entry leaves a gap: with base name Scan and entries [x, null, y], the
            // files are Scan-1.jpg and Scan-3.jpg.
            int pageNumber = 1;
            while (iterator.hasNext()) {
                String path = ((FileEntry) iterator.next()).getPath();
                String savedPath = null;
                if (path != null) {
                    // displayName is used unsanitized for MediaStore, while the legacy branch
                    // builds its own sanitized name.
                    String displayName = (this.baseName + "-" + pageNumber) + ".jpg";
                    Context context = this.exporter.app;
                    File file = new File(path);
                    if (Build.VERSION.SDK_INT < 29) {
                        // The legacy target sits in public external storage, and mkdirs also
                        // creates any missing parent directories.
                        File exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath(), "PaperScan");
                        if (!exportDir.exists()) {
                            exportDir.mkdirs();
                        }
                        Regex statics = FileUtilsKt.EMAIL_REGEX;
                        String fileName = FileUtilsKt.sanitizeFileName(this.baseName + "-" + pageNumber).concat(".jpg");
                        // FileOutputStream truncates an existing file of the same name, so
                        // re-exporting with the same base name overwrites earlier pages.
                        File target = new File(exportDir, fileName);
                        FileInputStream fileInputStream = new FileInputStream(file);
                        // The output stream is closed before the input stream; on failure,
                        // closeFinally is handed the error for each stream and the error is
                        // rethrown.
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(target);
                            try {
                                kotlin.io.ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                            } catch (Throwable copyError) {
                                CloseUtils.closeFinally(fileOutputStream, copyError);
                                throw copyError;
                            }
                            CloseUtils.closeFinally(fileOutputStream, null);
                        } catch (Throwable error) {
                            CloseUtils.closeFinally(fileInputStream, error);
                            throw error;
                        }
                        CloseUtils.closeFinally(fileInputStream, null);
                        savedPath = target.getAbsolutePath();
                    } else {
                        // From Android 10 the image is written through MediaStore; no file path is collected for it.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", displayName);
                        contentValues.put(mimeTypeKey, "image/jpeg");
                        // The relative path places the row in the same Documents subfolder the
                        // legacy branch uses, and the MIME type marks it as JPEG.
                        contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS + "/PaperScan/");
                        Uri insert = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);
                        // If the insert or openOutputStream yields null, the page is skipped
                        // quietly, with no error and nothing added.
                        if (insert != null) {
                            OutputStream outputStream = context.getContentResolver().openOutputStream(insert);
                            if (outputStream != null) {
                                try {
                                    FileInputStream fileInputStream = new FileInputStream(file);
                                    try {
                                        kotlin.io.ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                                    } catch (Throwable copyError) {
                                        CloseUtils.closeFinally(fileInputStream, copyError);
                                        throw copyError;
                                    }
                                    CloseUtils.closeFinally(fileInputStream, null);
                                } catch (Throwable error) {
                                    CloseUtils.closeFinally(outputStream, error);
                                    throw error;
                                }
                                CloseUtils.closeFinally(outputStream, null);
                            }
                        }
                    }
                }
                if (savedPath != null) {
                    savedPaths.add(savedPath);
                }
                pageNumber++;
            }
            // On API 29 and up nothing is collected, so callers get an empty list there.
            return savedPaths;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
