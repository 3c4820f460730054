package mironor.scanner.docs.cloud.ui.restore

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Date text of the restore screen. */
object DateUtils {

    /**
     * Rewrites [date], a "yyyy-MM-dd HH:mm:ss" time (the backup's ISO-8601 time with 'T' and 'Z'
     * made spaces), in [outputFormat]; a text that is not such a time is returned as it is.
     */
    fun returnConvertedDateFormatTill(date: String, outputFormat: String): String {
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date) ?: return date
            SimpleDateFormat(outputFormat, Locale.ENGLISH).format(parsed)
        } catch (e: ParseException) {
            date
        }
    }
}
