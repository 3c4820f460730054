/*
 * JavaScript bridge that the resume page calls with a base64 document: receiveBase64 decodes it,
 * writes it as a new .docx file in the public Downloads directory, then launches a coroutine on
 * the main dispatcher to show either a saved toast or a failure toast. Methods annotated with
 * JavascriptInterface are called off the UI thread, so the toasts go through the activity's
 * lifecycle scope instead of being shown directly.
 */
package app.creations;

import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import app.iap.cache.CloseUtils;

import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileOutputStream;

import mironor.scanner.docs.pdf.ui.creationsscreen.ResumeMakerActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ResumeJsBridge {
    public final ResumeMakerActivity activity;

    public ResumeJsBridge(ResumeMakerActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    // Saves the base64 document sent by the page into the public Downloads folder.
    @JavascriptInterface
    public final void receiveBase64(String base64) {
        Intrinsics.checkNotNullParameter(base64, "base64");
        ResumeMakerActivity activity = this.activity;
        try {
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which the
            // outer catch turns into the failure toast.
            byte[] decodedBytes = Base64.decode(base64, 0);
            // The millisecond timestamp keeps names distinct, so repeated downloads do not
            // overwrite each other unless two land in the same millisecond.
            String filename = "resumeScanDownloaded" + System.currentTimeMillis() + ".docx";
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Creates Downloads if it is absent; any later failure to open or write the file lands
            // in the outer catch.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, filename);
            Intrinsics.checkNotNullExpressionValue(decodedBytes, "content");
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(decodedBytes);
            } catch (Throwable t) {
                CloseUtils.closeFinally(stream, t);
                throw t;
            }
            CloseUtils.closeFinally(stream, null);
            // Tied to the activity's lifecycle scope, so the toast does not run once the activity
            // is destroyed.
            LifecycleCoroutineScope life = LifecycleOwnerKt.getLifecycleScope(activity);
            CoroutineDispatcher context = Dispatchers.getDefault();
            BuildersKt.launch(life, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ShowSavedToastCoroutine(this, null));
        } catch (Exception e) {

            LifecycleCoroutineScope life = LifecycleOwnerKt.getLifecycleScope(activity);
            CoroutineDispatcher context = Dispatchers.getDefault();
            BuildersKt.launch(life, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ShowFailedToastCoroutine(this, null));
        }
    }
}
