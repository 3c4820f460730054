package utils

import android.app.Activity
import android.graphics.BitmapFactory
import android.content.Context
import android.print.PrintManager
import androidx.print.PrintHelper
import documentui.PdfPrintAdapter
import java.io.File

/**
 * Opens the system print dialog for files just saved (the folder screen's save-after-scan
 * preferences): a PDF through PdfPrintAdapter, an image through PrintHelper; one job a file.
 */
fun Activity.showPrintDialog(files: Array<String>) {
    files.forEach { path ->
        val name = File(path).name
        if (path.endsWith(".pdf", ignoreCase = true)) {
            (getSystemService(Context.PRINT_SERVICE) as PrintManager).print(name, PdfPrintAdapter(path), null)
        } else {
            BitmapFactory.decodeFile(path)?.let { PrintHelper(this).printBitmap(name, it) }
        }
    }
}
