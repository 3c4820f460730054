/*
 * Crops the bitmap drawn in the activity's signature view to the smallest box holding
 * non-transparent pixels and saves it as a PNG at a new signature path. It then passes that path
 * in an Intent extra to a continuation run on the main dispatcher. The view's bitmap must be
 * non-null here, and the pixel scans and file write run on the caller's dispatcher.
 */
package app.signature

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import mironor.scanner.docs.pdf.ui.pdftools.signature.SignatureCreationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureCropSaveJob(
    private val activity: SignatureCreationActivity
) {

    suspend operator fun invoke() {

        activity.selectedTool =
            6

        val savePath =
            ImageUtils.createSignatureFilePath(
                activity
            )

        val mBitmap =
            activity.binding
                .signatureView
                .mBitmap!!

        // These defaults span the whole bitmap, so if every pixel is transparent no scan changes
        // them and the crop keeps the full image.
        var topBorder = 0
        var bottomBorder = mBitmap.height - 1
        var rightBorder = mBitmap.width - 1
        var leftBorder = 0

        // Trim transparent margins around the drawn signature
        left@ for (i in 0 until mBitmap.width) {
            // Each scan walks whole columns or rows inward from its edge and stops at the first
            // non-transparent pixel; the labelled break leaves both loops at once.
            for (j in 0 until mBitmap.height) {

                if (mBitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    leftBorder = i
                    break@left
                }
            }
        }

        top@ for (i in 0 until mBitmap.height) {
            for (j in 0 until mBitmap.width) {

                if (mBitmap.getPixel(j, i) != Color.TRANSPARENT) {
                    topBorder = i
                    break@top
                }
            }
        }

        right@ for (i in mBitmap.width - 1 downTo 0) {
            for (j in 0 until mBitmap.height) {

                if (mBitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    rightBorder = i
                    break@right
                }
            }
        }

        bottom@ for (i in mBitmap.height - 1 downTo 0) {
            for (j in 0 until mBitmap.width) {

                if (mBitmap.getPixel(j, i) != Color.TRANSPARENT) {
                    bottomBorder = i
                    break@bottom
                }
            }
        }

        // The bounds are inclusive, hence the +1: a signature spanning columns 10 to 19 gives a
        // width of 10.
        val croppedBitmap =
            Bitmap.createBitmap(
                mBitmap,
                leftBorder,
                topBorder,
                rightBorder - leftBorder + 1,
                bottomBorder - topBorder + 1
            )

        val file =
            File(savePath)

        val stream: OutputStream =
            FileOutputStream(file)

        try {

        // PNG is lossless, so the quality value 40 has no effect on the output.
        croppedBitmap.compress(
            Bitmap.CompressFormat.PNG,
            40,
            stream
        )

        stream.flush()
        } finally {
            stream.close()
        }

        val resultPath =
            file.absolutePath

        val intent =
            Intent().apply {

                putExtra(
                    "signaturePathUri",
                    resultPath
                )
            }

        withContext(Dispatchers.Main) {

            (SignatureSaveContinuation(
                activity,
                intent,
                null
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
