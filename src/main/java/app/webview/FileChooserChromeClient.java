/*
 * Answers WebView file-input requests for InAppWebViewActivity by opening a system chooser. The
 * chooser offers any openable file and, when an output location could be created, a camera capture
 * into it. The WebView's callback and the camera's target Uri are stored on the activity, and the
 * chooser result comes back to the activity under request code 1.
 */
package app.webview;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;


import mironor.scanner.docs.core.ui.common.InAppWebViewActivity;

public final class FileChooserChromeClient extends WebChromeClient {
    public final InAppWebViewActivity activity;

    public FileChooserChromeClient(InAppWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Uri uri = null;
        // Without storage permission, false is returned and the callback is not stored, so the
        // request is left unhandled.
        if (!InAppWebViewActivity.checkStoragePermissions(this.activity)) {
            return false;
        }
        ValueCallback<Uri[]> valueCallback = this.activity.filePathCallback;
        // The WebView allows one pending request at a time, so an earlier callback that was never
        // answered is completed with null before the new one is kept.
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        this.activity.filePathCallback = filePathCallback;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            Uri createImageUri = createImageUri();
            if (createImageUri != null) {
                InAppWebViewActivity inAppWebViewActivity = this.activity;
                inAppWebViewActivity.pendingUri = createImageUri;
                intent.putExtra("output", createImageUri);
                uri = createImageUri;
            }
        } catch (IOException e) {
            // Without an output file the camera option is left out of the chooser.
        }
        Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
        intent2.addCategory("android.intent.category.OPENABLE");
        intent2.setType("*/*");
        Intent[] intentArr = uri != null ? new Intent[]{intent} : new Intent[0];
        Intent intent3 = new Intent("android.intent.action.CHOOSER");
        intent3.putExtra("android.intent.extra.INTENT", intent2);
        intent3.putExtra("android.intent.extra.TITLE", "Image Chooser");
        intent3.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
        this.activity.startActivityForResult(intent3, 1);
        return true;
    }

    public final Uri createImageUri() throws IOException {
        // The prefix includes the current time in milliseconds, as in img_<millis>_, so files from
        // separate calls get different names.
        String prefix = "img_" + System.currentTimeMillis() + "_";
        // Below API 29 a temp file is created in the public Pictures folder and returned as a file
        // Uri. From API 29 on, a MediaStore entry is inserted under Documents instead, and insert
        // may return null.
        if (Build.VERSION.SDK_INT < 29) {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = File.createTempFile(prefix, ".jpg", picturesDir);
            return Uri.fromFile(file);
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", prefix);
        contentValues.put("mime_type", "image/jpg");
        contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS);
        Uri contentUri = MediaStore.Files.getContentUri("external");
        return this.activity.getContentResolver().insert(contentUri, contentValues);
    }
}
