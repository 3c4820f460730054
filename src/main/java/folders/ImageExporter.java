/*
 * Runs the image export coroutine on the IO dispatcher and hands its list of saved file paths back
 * to the suspended caller; the coroutine uses the app context held here for storage access.
 */
package folders;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.pdf.MironorApp;
import kotlin.jvm.internal.Intrinsics;

public final class ImageExporter {
    public final MironorApp app;

    public ImageExporter(MironorApp app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    public final Object exportImages(ArrayList paths, String baseName, Continuation continuation) {
        ImageExportCoroutine coroutineClass = new ImageExportCoroutine(paths, this, baseName, null);
        return BuildersKt.withContext(Dispatchers.getIO(), coroutineClass, continuation);
    }
}
