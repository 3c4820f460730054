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
    // a file uri (the app's own PDF, which its screens hand over by path: PDF_URI) is opened where
    // it is; copyUriToFile copies content uris and takes any other as a plain path
    if (uri.scheme == "file") uri.path!! else
    ScanBitmapKt.copyUriToFile(context, uri).absolutePath
