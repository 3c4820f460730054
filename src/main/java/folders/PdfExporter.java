package folders;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.pdf.MironorApp;
import kotlin.jvm.internal.Intrinsics;

public final class PdfExporter {
    public final MironorApp app;

    public PdfExporter(MironorApp app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    /**
     * Runs the export on the IO dispatcher; the coroutine built here with a null completion is
     * only a template that create copies.
     */
    /**
     * The document screen's PDF export, in its argument order: pages, document name, password,
     * output folder, page border, page numbers and watermark (exportPdf takes them in the PDF
     * writer's order).
     */
    public final Object execute(ArrayList inputPages, String docName, String password, String outputPath, boolean pageBorder, boolean pageNumbers, String watermark, Continuation continuation) {
        return exportPdf(inputPages, watermark, outputPath, docName, pageBorder, pageNumbers, password, continuation);
    }

    public final Object exportPdf(ArrayList inputPages, String name, String description, String outputPath, boolean compress, boolean ocrEnabled, String password, Continuation continuation) {
        PdfExportCoroutine coroutineClass = new PdfExportCoroutine(inputPages, name, description, outputPath, this, compress, ocrEnabled, password, null);
        return BuildersKt.withContext(Dispatchers.getIO(), coroutineClass, continuation);
    }
}
