/*
 * Processes each page image of a cached folder, then passes the folder to LogoBoxPositioner and
 * previews the first file it returns as a PDF. Every entry is read from its filePath and written
 * to its path: either enhance tool code rescales through saveScaledBitmap, a quality under 100
 * shrinks the image and re-encodes it as JPEG, and otherwise the file is copied. LogoBoxPositioner
 * runs on the IO dispatcher with the watermark, border and page-number preferences, and
 * LoadPdfPreviewJob then runs on the main dispatcher. The loading flag is cleared at the end.
 */
package app.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.config.copyFile
import app.config.downloadBitmap
import app.config.saveScaledBitmap
import app.folder.cache.CachedFolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlin.jvm.internal.Ref
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType
import androidx.preference.PreferenceManager

/**
 * fileRef may hold null, in which case run only clears the loading flag; quality is a percentage,
 * and 100 or more means copy unchanged when no enhance tool code is set.
 */
public class PrepareCompressInputsJob(
    private val fileRef: Ref.ObjectRef<CachedFolder?>,
    private val activity: CompressPDFActivity,
    private val quality: Int
) {

    suspend fun run() {
        val folder = fileRef.element
        val entries = folder?.entries
        if (entries != null) {
            val iter = entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                val hasExtra = activity.intent.hasExtra("toolCode")
                if (hasExtra && activity.intent.getStringExtra("toolCode") == PdfToolType.ENHANCE_IMAGES.pdfToolCode) {
                    // !! throws NullPointerException if the bitmap cannot be loaded, which ends
                    // the run before the loading flag is cleared.
                    val bitmap = downloadBitmap("file://" + entry.filePath!!)!!
                    saveScaledBitmap(bitmap, entry.path!!, quality)
                } else if (activity.intent.hasExtra("toolCode") && activity.intent.getStringExtra(
                        "toolCode"
                    ) == PdfToolType.ENHANCE_PDF.pdfToolCode
                ) {
                    val bitmap = downloadBitmap("file://" + entry.filePath!!)!!
                    saveScaledBitmap(bitmap, entry.path!!, quality)
                } else if (quality < 100) {
                    val input = entry.filePath!!
                    val output = entry.path!!
                    val file = File(input)
                    // A missing input file is skipped and no output is written.
                    if (file.exists()) {
                        val options = BitmapFactory.Options()
                        // A bounds-only decode fills outWidth and outHeight without allocating
                        // pixels.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(input, options)
                        val originalWidth = options.outWidth
                        val originalHeight = options.outHeight
                        val originalSize = originalWidth * originalHeight
                        // ratio reduces to quality / 100, so each side is scaled by its square
                        // root to bring the pixel count to about quality percent; 2000x1000 at
                        // quality 50 gives a scale of about 0.707 and a 1414x707 target.
                        val percentage = quality.toDouble() / 100.0
                        val targetSize = originalSize * percentage
                        val ratio = targetSize / originalSize.toDouble()
                        val scale = sqrt(ratio)
                        val targetWidth = (originalWidth * scale).toInt()
                        val targetHeight = (originalHeight * scale).toInt()
                        options.inJustDecodeBounds = false
                        // These still hold the original bounds from the first decode.
                        var height = options.outHeight
                        var width = options.outWidth
                        var inSampleSize = 1
                        // For 2000x1000 at quality 10 the target is 632x316; the halved bounds
                        // 1000x500 pass the check once, giving inSampleSize 2, so the image
                        // decodes at 1000x500 before the exact scaling below. At quality 50 the
                        // halved 1000x500 is already below 1414x707 and inSampleSize stays 1.
                        if (height > targetHeight || width > targetWidth) {
                            height /= 2
                            width /= 2
                            // Doubles the sample size while the halved bounds still cover the target size
                            while (height / inSampleSize >= targetHeight && width / inSampleSize >= targetWidth) {
                                inSampleSize *= 2
                            }
                        }
                        options.inSampleSize = inSampleSize
                        val decoded = BitmapFactory.decodeFile(input, options)
                        // A failed decode leaves the output unwritten and moves on to the next
                        // entry.
                        if (decoded != null) {
                            val scaled =
                                Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true)
                            if (scaled != null) {
                                try {
                                    // The JPEG quality is fixed at 30, so the quality parameter
                                    // only sets the pixel size; use closes the stream even if
                                    // compress throws.
                                    FileOutputStream(File(output)).use { stream ->
                                        scaled.compress(
                                            Bitmap.CompressFormat.JPEG,
                                            30,
                                            stream
                                        )
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } finally {
                                    // Runs after a failed write too, freeing the scaled bitmap's
                                    // pixels.
                                    scaled.recycle()
                                }
                            }
                        }
                    }
                } else {
                    // At quality 100 or above the entry goes to copyFile with no resizing.
                    copyFile(
                        File(entry.filePath),
                        File(entry.path)
                    )
                }
            }
        }

        // LogoBoxPositioner receives the folder itself, wrapped as a one-element list, not the
        // files written above.
        if (fileRef.element != null) {
            val inputFiles = ArrayList<Any>()
            inputFiles.add(fileRef.element!!)
            val cacheDir =
                File(activity.cacheDir, "mironor_cache")
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }
            val viewModel = activity.viewModel
            val watermarkKey = activity.getString(R.string.watermark_key)
            val watermark = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                .getString(watermarkKey, "")
            val base = cacheDir.absolutePath
            val pageBorderKey = activity.getString(R.string.page_border_key)
            val pageBorder = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                .getBoolean(pageBorderKey, false)
            val pageNumberKey = activity.getString(R.string.page_number_key)
            val pageNumber = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                .getBoolean(pageNumberKey, false)
            // Runs on the IO dispatcher; the watermark defaults to an empty string and border and
            // page number default to false when unset.
            val files = withContext(Dispatchers.IO) {
                LogoBoxPositioner(inputFiles, viewModel, watermark, base, pageBorder, pageNumber).run()
            }
            // Only the first returned path is used; a null or empty list skips the preview but
            // still reaches the loading reset below.
            if (files != null && files.size > 0) {
                val uri = Uri.parse(files[0])
                activity.uri = uri
                val pdfRef =
                    Ref.ObjectRef<File?>().apply {
                        // The path is stored on the activity as a Uri before PdfManager resolves
                        // it to a File, which the Ref allows to be null.
                        element = app.docs.callbacks.PdfManager.getInstance().getPdfFile(activity, uri)
                    }
                withContext(Dispatchers.Main) {
                    LoadPdfPreviewJob(activity, pdfRef).run()
                }
            }
        }
        // Reached on every path that does not throw, so the loading flag raised by
        // CompressPdfCallback is cleared even when no file was produced.
        activity.viewModel.loadingState.postValue(false)
    }
}
