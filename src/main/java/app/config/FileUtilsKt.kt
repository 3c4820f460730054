/*
 * Shared helpers for files, images, display size and app info, exposed to Java under the
 * FileUtilsKt class name. Incoming URIs become cache copies: copyUriToCache re-encodes images as
 * JPEG, while copyFileToCache copies raw bytes through copyFile. Both name their output from
 * buildFileName and getFileName. Bitmaps leave through saveBitmapToStorage to shared storage or
 * saveScaledBitmap to a given path, and downloadBitmap fetches one over an instrumented URL
 * connection. Path builders place folders under the app's external files directory, and the
 * formatters turn dates and byte counts into display text.
 */
@file:JvmName("FileUtilsKt")
package app.config

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.FileProvider
import app.business.CommonUtils
import app.util.MapUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import mironor.scanner.docs.core.R
import mironor.scanner.docs.core.ui.BaseActivity

// Pattern for validating e-mail addresses.
@JvmField
val EMAIL_REGEX = Regex("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w-]+\\.)+[\\w]+[\\w]$")

// The same pattern as a static field, under the name the Java callers read (FileUtilsKt.EMAIL_PATTERN).
@JvmField val EMAIL_PATTERN: Regex = EMAIL_REGEX

/**
 * Multiplies by the screen density, so 16 dp at density 2.0 gives 32 px.
 */
fun dpToPx(
    context: Context,
    dp: Float,
): Float {
    return dp * context.resources.displayMetrics.density
}

/**
 * Copies through a 1 KB buffer, creating or overwriting dst. use closes both streams even if a
 * read or write throws.
 */
fun copyFile(src: File, dst: File) {
    FileInputStream(src).use { inputStream ->
        FileOutputStream(dst).use { outputStream ->
            val buffer = ByteArray(1024)
            var lengthRead: Int
            while (inputStream.read(buffer).also { lengthRead = it } > 0) {
                outputStream.write(buffer, 0, lengthRead)
            }
        }
    }
}

/**
 * Decodes the image and writes it as a quality-100 JPEG in the cache subfolder, returning its
 * absolute path. The file name is the generated name followed directly by the URI's display name,
 * with no separator.
 */
fun copyUriToCache(
    context: BaseActivity,
    uri: Uri,
): String {
    val temp = File(context.cacheDir, "papyra_cache")
    if (!temp.exists()) {
        temp.mkdir()
    }
    val bitmap: Bitmap =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(context.contentResolver, uri),
            ) { decoder, _, _ ->
                decoder.isMutableRequired = true
            }
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }
    val file =
        File(
            CommonUtils.concatFourStrings(
                temp.absolutePath,
                "/",
                buildFileName(Date(), context),
                getFileName(context, uri),
            ),
        )
    FileOutputStream(file).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
    }
    return file.absolutePath
}

/**
 * Copies the document into a fresh directory under the cache subfolder and returns the copy's
 * absolute path.
 */
@SuppressLint("Range")
fun copyFileToCache(
    context: BaseActivity,
    uri: Uri,
): String {
    val temp = File(context.cacheDir, "papyra_cache")
    if (!temp.exists()) {
        temp.mkdir()
    }
    val fileCopy: File
    val fileExtension = uri.toString()
    if (fileExtension.startsWith("content://")) {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        val filename: String? =
            if (cursor != null && cursor.moveToFirst()) cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) else null
        cursor?.close()
        val source = filename?.substringAfterLast('/') ?: fileExtension.split("/").last()
        fileCopy = File(context.cacheDir, source)
        FileOutputStream(fileCopy).use { outputStream ->
            context.contentResolver.openInputStream(uri).use { inputStream ->

                val buffer = ByteArray(1024)
                var length: Int
                while (inputStream!!.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
            }
        }
    } else {
        fileCopy = File(uri.path ?: fileExtension)
    }
    // Now copy the fileCopy to the desired location
    val desiredFile = File(MapUtils.concatThree(temp.absolutePath, "/", buildFileName(Date(), context)))
    if (!desiredFile.exists()) {
        desiredFile.mkdir()
    }
    val desiredLocation =
        File(
            desiredFile,
            getFileName(context, uri),
        )
    copyFile(fileCopy, desiredLocation)
    return desiredLocation.absolutePath
}

/**
 * Deletes children depth first, then path itself, since File.delete fails on a non-empty
 * directory.
 */
fun deleteRecursively(path: File) {
    if (path.exists()) {
        val children = path.listFiles()
        for (i in children.indices) if (children[i].isDirectory) {
            deleteRecursively(children[i])
        } else children[i].delete()
    }
    path.delete()
}

/**
 * Replaces backslash, slash, * ? : ; and double quote with a hyphen, so "a/b:c" becomes "a-b-c".
 * Spaces are kept.
 */
fun sanitizeFileName(fileName: String): String {
    val invalidCharsRegex = "[\\\\/*?:;\"]".toRegex()
    return fileName.replace(invalidCharsRegex, "-")
}

/** The same, called on the name (ShareDialogs.sharePages). */
@JvmName("sanitizeFileNameOf")
fun String.sanitizeFileName(): String = sanitizeFileName(this)

/**
 * The authority is the package name plus ".file.provider". FileProvider needs a provider declared
 * with that authority whose paths cover the file.
 */
fun getFileUri(
    context: Context,
    filePath: String,
): Uri {
    val file = File(filePath)
    val uri: Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.file.provider", file)
    return uri
}

// The receiver forms (date.formatDate(), context.dpToPx(dp)) are in FileUtilsExt.kt.
fun formatDate(date: Date): String {
    val dateFormat = SimpleDateFormat("dd MMM yyyy")
    return dateFormat.format(date)
}

/**
 * Joins the prefix resource, the time down to milliseconds, and an unpadded random number from 0
 * to 998, so the length varies by up to two characters.
 */
fun buildFileName(
    date: Date,
    app: ContextWrapper,
): String {
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS")
    val r = SecureRandom()
    val i1: Int = r.nextInt(999)
    return app.getString(R.string.mironor_prefix) + dateFormat.format(date) + i1
}

/**
 * Draws each of the len characters uniformly from 62 digits and ASCII letters.
 */
fun randomString(len: Int): String {
    val AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
    val rnd = SecureRandom()
    val sb = StringBuilder(len)
    for (i in 0 until len) sb.append(AB[rnd.nextInt(AB.length)])
    return sb.toString()
}

/**
 * Any exception is printed and yields null. Null is also returned when the body cannot be decoded.
 */
fun downloadBitmap(url: String): Bitmap? {
    var bitmap: Bitmap? = null
    var inputStream: InputStream? = null
    var bufferedInputStream: BufferedInputStream? = null
    try {
        // instrument your url connection to record network metrics
        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
        connection.connect()
        inputStream = connection.inputStream
        bufferedInputStream = BufferedInputStream(inputStream, 8192)
        bitmap = BitmapFactory.decodeStream(bufferedInputStream)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Each close has its own try, so one failing close does not skip the other.
        try {
            bufferedInputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return bitmap
}

fun createContrastFilter(
    contrast: Int,
    brightness: Int,
): ColorMatrixColorFilter {
    var contrast = contrast
    var brightness = brightness
    // The offset is brightness minus 255: 255 leaves channels unchanged, 0 subtracts 255.
    brightness -= 255
    val contrastDivisor: Float
    // 50 is neutral. Below it the factor is contrast/50 (25 gives 0.5), above it contrast/40 (80
    // gives 2.0).
    contrastDivisor =
        if (contrast == 50) {
            1f
        } else if (contrast < 50) {
            contrast.toFloat() / 50f
        } else {
            contrast.toFloat() / 40f
        }
    // Row-major 4x5 matrix: each of the first three rows scales its own channel and adds the
    // offset, and the last row passes alpha through.
    val matrix =
        ColorMatrix(
            floatArrayOf(
                contrastDivisor,
                0f,
                0f,
                0f,
                brightness.toFloat(),
                0f,
                contrastDivisor,
                0f,
                0f,
                brightness.toFloat(),
                0f,
                0f,
                contrastDivisor,
                0f,
                brightness.toFloat(),
                0f,
                0f,
                0f,
                1f,
                0f,
            ),
        )
    return ColorMatrixColorFilter(matrix)
}

/**
 * From API 30 only width and height are set, as the window bounds minus navigation-bar and cutout
 * insets, even while those are hidden. Older versions fill every field from the default display.
 */
fun getDisplayMetrics2(activity: Activity): DisplayMetrics {
    val displayMetrics = DisplayMetrics()
    val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val currentWindowMetrics = windowManager.currentWindowMetrics
        val windowInsets =
            currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or
                    WindowInsets.Type.displayCutout(),
            )
        val horizontalInsetsSize = windowInsets.left + windowInsets.right
        val verticalInsetInsetsSize = windowInsets.top + windowInsets.bottom
        val bounds = currentWindowMetrics.bounds
        displayMetrics.widthPixels = bounds.width() - horizontalInsetsSize
        displayMetrics.heightPixels = bounds.height() - verticalInsetInsetsSize
    } else {
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
    return displayMetrics
}

/**
 * Writes a quality-100 JPEG into a subfolder of the shared Documents directory.
 */
fun saveBitmapToStorage(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
): String? {
    val fileUri: Uri?
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // For Android 9 and below, use the deprecated method
        val directory =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath,
                "Papyra",
            )
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // Below API 29 the name is sanitized, gets ".jpg", and overwrites any existing file. The
        // absolute path is returned.
        val file = File(directory, sanitizeFileName(fileName) + ".jpg")
        FileOutputStream(file).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        }
        return file.absolutePath
    } else {
        // For Android 10 and above, use MediaStore API
        val resolver = context.contentResolver
        // From API 29 a MediaStore row gets the unsanitized name. The resolver picks the file, and
        // only the content URI's path component is returned, or null if insert fails.
        val contentValues = ContentValues()
        contentValues.put(MediaStore.DownloadColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.DownloadColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(
            MediaStore.DownloadColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOCUMENTS + "/Papyra/",
        )
        fileUri =
            resolver.insert(
                MediaStore.Files.getContentUri("external"),
                contentValues,
            )
        if (fileUri != null) {
            val filePathUri: OutputStream? =
                resolver.openOutputStream(fileUri)
            if (filePathUri != null) {
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val imageBytes: ByteArray = baos.toByteArray()
                filePathUri.use { it.write(imageBytes) }
            }
        }
    }
    return fileUri?.path
}

fun getDownloadsPath(): String {
    // Retrieve the path to the Download directory on shared storage.
    val downloadsDirectory =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    return downloadsDirectory.absolutePath
}

/**
 * Inserts "_id1" or "_id2" for change 1 or 2 before the extension of the last segment.
 * "dir/scan.pdf" with 1 gives "scan_id1.pdf", and "scan" with 2 gives "scan_id2". Other values
 * keep the name, and no last segment gives "".
 */
fun appendIdSuffix(
    change: Int,
    filePath: String,
): String {
    val filename = Uri.parse(filePath).lastPathSegment
    var suffix = ""
    if (filename != null) {
        val pdfFilename = listOf(filename.substringBeforeLast("."), filename.substringAfterLast(".", ""))
        if (change == 1) {
            suffix = "_id1"
        } else if (change == 2) {
            suffix = "_id2"
        }
        return CommonUtils.concatFourStrings(
            pdfFilename[0],
            suffix,
            if (pdfFilename[1].isEmpty()) "" else ".",
            pdfFilename[1],
        )
    }
    return ""
}

/**
 * Content URIs give their display name cut after the last '/'. Otherwise, or when the provider
 * returns no name, the last segment of the URI path is used.
 */
@SuppressLint("Range")
fun getFileName(
    context: Context,
    uri: Uri?,
): String? {
    var result: String? = null
    if (uri != null && uri.scheme == "content") {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        try {
            if (cursor != null && cursor.moveToFirst()) result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))?.substringAfterLast('/')
        } finally {
            cursor?.close()
        }
    }
    if (result == null) {
        result = uri?.path
        val cut = result!!.lastIndexOf('/')
        if (cut != -1) {
            result = result.substring(cut + 1)
        }
    }
    return result
}

fun joinPath(
    folderPath: String,
    fileName: String,
): String {
    return MapUtils.concatBuilder(StringBuilder().append(folderPath), "/", fileName)
}

/**
 * Both path builders use a fixed subfolder of the app-specific external files directory. This one
 * adds the folder's "originals" subdirectory.
 */
fun getOriginalsPath(
    app: Application,
    folderNo: String,
): String {
    return CommonUtils.concatFourStrings(
        app.getExternalFilesDir(null)!!.absolutePath,
        "/PapyraFiles/",
        folderNo,
        "/originals",
    )
}

fun getFolderPath(
    app: Application,
    folderName: String,
): String {
    return MapUtils.concatThree(
        app.getExternalFilesDir(null)!!.absolutePath,
        "/PapyraFiles/",
        folderName,
    )
}

/**
 * Binary units with integer KB and MB thresholds. 1536 bytes gives "1 KB", 1,572,864 gives "1.5
 * MB", and under 1024 bytes gives "0 KB".
 */
fun formatFileSize(sizeInBytes: Long): String {
    val kb = sizeInBytes / 1024
    val mb = kb / 1024

    return when {
        // A whole-MB count of exactly 1024 prints "1 GB" by integer division. Above that up to two
        // decimals are shown.
        mb >= 1024 -> {
            return if (mb > 1024) {
                val doubleBytes = sizeInBytes.toDouble()
                val gb = doubleBytes / 1024 / 1024 / 1024
                val formattedGb = DecimalFormat("#.##").format(gb)
                formattedGb.plus(" GB")
            } else {
                "${mb / 1024} GB"
            }
        }

        mb > 0 -> {
            val doubleBytes = sizeInBytes.toDouble()
            val formattedMb = DecimalFormat("#.##").format(doubleBytes / 1024 / 1024)
            formattedMb.plus(" MB")
        }

        else -> "$kb KB"
    }
}

/**
 * Base64-encodes the address, joined to the token by "##" when given. It wraps that in 7 random
 * characters before and 9 after, then encodes again, so equal inputs give different results each
 * call.
 */
fun obfuscateEmail(
    email: String,
    accessT: String?,
): String {
    val sourceString: String
    if (accessT != null) {
        sourceString = MapUtils.concatThree(email, "##", accessT)
    } else {
        sourceString = email
    }
    val encoded: String =
        Base64.encodeToString(sourceString.toByteArray(), Base64.NO_WRAP)
    val middleValue: String = "${randomString(7)}$encoded${randomString(9)}"
    val encodedValue: String =
        Base64.encodeToString(middleValue.toByteArray(), Base64.NO_WRAP)
    return encodedValue
}

/**
 * True while install and last-update times match. A failed package lookup also leaves it true.
 */
fun BaseActivity.isFreshInstall(): Boolean {
    var isFreshInstall = true
    try {
        if (packageManager.getPackageInfo(packageName, 0).firstInstallTime != packageManager.getPackageInfo(
                packageName,
                0,
            ).lastUpdateTime
        ) {
            isFreshInstall = false
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return isFreshInstall
}

/**
 * Falls back to the web store page when no app handles the market: scheme. A failure of that
 * second start is not caught.
 */
fun openPlayStore(activity: BaseActivity) {
    try {
        val marketIntent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.packageName),
            )
        activity.startActivity(marketIntent)
    } catch (anfe: ActivityNotFoundException) {
        val marketViewIntent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName),
            )
        activity.startActivity(marketViewIntent)
    }
}

fun saveScaledBitmap(
    bitmap: Bitmap,
    outputFilePath: String,
    quality: Int,
) {
    val destFile = File(outputFilePath)
    val scale =
        when (quality) {
            40 -> 1.0
            60 -> 1.15
            80 -> 1.21
            100 -> 1.28
            else -> 1.0
        }
    val newWidth = (bitmap.width * scale).toInt()
    val newHeight = (bitmap.height * scale).toInt()
    val w = bitmap.width
    val h = bitmap.height
    val scaleWidth = newWidth.toFloat() / w
    val scaleHeight = newHeight.toFloat() / h
    val matrixScale = Matrix()
    matrixScale.postScale(scaleWidth, scaleHeight)
    // get new bitmap object after resizing
    val finalBitmap =
        Bitmap.createBitmap(
            bitmap,
            0,
            0,
            w,
            h,
            matrixScale,
            false,
        )
    FileOutputStream(destFile).use { out ->
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
    }
    val scaledBitmapFilePath = destFile.absolutePath
}
