/*
 * Builds a PDF from a list of page entries. It collects each entry's image path and passes the
 * paths, with the other settings, to PdfManager.createPdfFromImages. It then posts the loading
 * flag FALSE and returns the path that call produced. The eight captured settings are copied by
 * create into each fresh instance.
 */
package app.documents;

import java.util.ArrayList;

import app.docs.callbacks.PdfManager;
import app.folder.cache.FileEntry;
import app.util.collections.ListHelpers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.docs.callbacks.PdfManager;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ExportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $cloudBackup;
    public final boolean $excludeChildDocs;
    public final String $fileName;
    public final ArrayList<FileEntry> $items;
    public final String $outputPath;
    public final String $password;
    public final String $tag;
    public final DocumentsViewModel this$0;

    /**
     * Fields are filled in constructor order, and invokeSuspend passes them on in that same order.
     * So createPdfFromImages receives the values in the order createPdfFile received them,
     * whatever the field names say.
     */
    public ExportJob(DocumentsViewModel documentsViewModel, ArrayList list, String str, String str2, String str3, boolean z, boolean z2, String str4, Continuation continuation) {
        super(2, continuation);
        this.this$0 = documentsViewModel;
        this.$items = list;
        this.$fileName = str;
        this.$outputPath = str2;
        this.$password = str3;
        this.$excludeChildDocs = z;
        this.$cloudBackup = z2;
        this.$tag = str4;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ExportJob(this.this$0, this.$items, this.$fileName, this.$outputPath, this.$password, this.$excludeChildDocs, this.$cloudBackup, this.$tag, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ExportJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // ListHelpers.newList receives the loading flag and TRUE, and yields the list the paths
        // are gathered into.
        ArrayList imagePaths = ListHelpers.newList(this.this$0.loadingState, Boolean.TRUE);
        for (FileEntry item : this.$items) {
            String path = item.getPath();
            // Entries without a path are skipped; for three entries with one missing path, two
            // images go into the PDF.
            if (path != null) {
                imagePaths.add(path);
            }
        }
        PdfManager companion = PdfManager.getInstance();
        PdfManager pdfManager = PdfManager.getInstance();
        String resultPath = pdfManager.createPdfFromImages(imagePaths, this.$fileName, this.$outputPath, this.$password, this.this$0.app, this.$excludeChildDocs, this.$cloudBackup, this.$tag);
        // Posted after the PDF call returns, so the flag covers the whole export.
        this.this$0.loadingState.postValue(Boolean.FALSE);
        return resultPath;
    }
}
