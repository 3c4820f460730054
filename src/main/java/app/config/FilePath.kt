package app.config

// Callers import getFilePath by name, as they would a class getFilePath (top-level function below).

import android.content.Context
import android.net.Uri
import app.permissions.ScanBitmapKt

/**
 * The path of a local copy of the document at [uri] (a content or file uri), which the PDF viewer
 * opens as its temporary file.
 */
fun getFilePath(context: Context, uri: Uri): String =
    ScanBitmapKt.copyUriToFile(context, uri).absolutePath
