package app.config

import android.content.Context
import java.util.Date

// The receiver forms of FileUtilsKt's helpers that Kotlin callers use (`date.formatDate()`,
// `context.dpToPx(dp)`); a file of their own, since their JVM signatures are FileUtilsKt's own.

fun Date.formatDate(): String = formatDate(this)

fun Context.dpToPx(dp: Float): Float = dpToPx(this, dp)
