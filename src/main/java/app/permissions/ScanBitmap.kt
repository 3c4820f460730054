@file:JvmName("ScanBitmapFunctions")

package app.permissions

// Importers name these functions as they would a class createTempFilePath or
// a class saveBitmapCompressed (top-level functions below).

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageProxy
import java.io.File

/*
 * The Kotlin forms in which the app's Kotlin files call the bitmap helpers of ScanBitmapKt.
 */

/** The captured image decoded as an upright bitmap. */
fun ImageProxy.imageToBitmap(): Bitmap = ScanBitmapKt.imageToBitmap(this)

/** Each page of the PDF rendered to an image file (the paths, in page order), without a progress callback. */
@Suppress("UNCHECKED_CAST")
fun renderPdfPagesDefault(
    activity: AppCompatActivity,
    file: File,
    removeSecurity: Boolean,
    password: String? = null
): ArrayList<String> = ScanBitmapKt.renderPdfPages(activity, file, removeSecurity, password, null) as ArrayList<String>

/** A new file path dir/scanSample<time><random>.<extension>; the directory is made if absent. */
fun createTempFilePath(extension: String, externalDirectory: String): String =
    ScanBitmapKt.createTempFilePath(extension, externalDirectory)

/** Writes the bitmap to the path in the given format; returns the path. */
fun saveBitmapCompressed(bitmap: Bitmap, path: String, compressFormat: Bitmap.CompressFormat): String =
    ScanBitmapKt.saveBitmapCompressed(bitmap, path, compressFormat)

@JvmName("saveBitmapCompressedTo")
fun Bitmap.saveBitmapCompressed(path: String, compressFormat: Bitmap.CompressFormat): String =
    ScanBitmapKt.saveBitmapCompressed(this, path, compressFormat)

/** Writes the bitmap, scaled down where it is large, to the path; returns the path. */
fun saveScaledBitmap(bitmap: Bitmap, filePath: String, compress: Bitmap.CompressFormat): String =
    ScanBitmapKt.saveScaledBitmap(bitmap, filePath, compress)
