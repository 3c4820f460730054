/*
 * Builds a PDF from a list of page entries in a coroutine body. It gathers each entry's image path
 * in order and passes them to the shared PdfManager instance, together with the name, description,
 * output path, app context and the compress, OCR and password settings. It returns whatever
 * createPdfFromImages returns.
 */
package folders;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.folder.cache.FileEntry;
import app.docs.callbacks.PdfManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.permissions.ScanMode;

public final class PdfExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList pages;
    public final String name;
    public final String description;
    public final String outputPath;
    public final PdfExporter exporter;
    public final boolean compress;
    public final boolean ocrEnabled;
    public final String password;

    public PdfExportCoroutine(ArrayList pages, String name, String description, String outputPath, PdfExporter exporter, boolean compress, boolean ocrEnabled, String password, Continuation completion) {
        super(2, completion);
        this.pages = pages;
        this.name = name;
        this.description = description;
        this.outputPath = outputPath;
        this.exporter = exporter;
        this.compress = compress;
        this.ocrEnabled = ocrEnabled;
        this.password = password;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean ocrEnabled = this.ocrEnabled;
        String password = this.password;
        // Only the completion differs between copies, and each invoke runs the body on a fresh
        // instance.
        return new PdfExportCoroutine(pages, name, description, outputPath, exporter, compress, ocrEnabled, password, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PdfExportCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result); ArrayList imagePaths = new ArrayList();
        Iterator iterator = this.pages.iterator();
        while (iterator.hasNext()) {
            String path = ((FileEntry) iterator.next()).getPath();
            // Entries with a null path are dropped, so a page list of [a, null, b] yields [a, b];
            // an empty or all-null list passes an empty list to the PDF builder.
            if (path != null) {
                imagePaths.add(path);
            }
        }
        ScanMode scanMode = PdfManager.scanMode;
        PdfManager pdfManager = PdfManager.getInstance();
        // The body never suspends: the PDF is built synchronously on the thread withContext chose,
        // which is the IO dispatcher for PdfExporter's calls.
        return pdfManager.createPdfFromImages(imagePaths, this.name, this.description, this.outputPath, this.exporter.app, this.compress, this.ocrEnabled, this.password);
    }

}
