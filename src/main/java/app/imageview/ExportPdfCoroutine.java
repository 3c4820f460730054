/*
 * Coroutine body that turns a list of FileEntry items into a PDF. It gathers each entry's non-null
 * path, hands the paths and the export settings to the shared PdfManager, posts isLoading FALSE
 * and returns the string that createPdfFromImages gives back. All inputs are fixed at construction
 * and copied unchanged into each new instance by create. The constructor's argument order (items,
 * file name, folder name, password, shared flag, compressed flag, output path) must therefore
 * match in both places.
 */
package app.imageview;

import kotlinx.coroutines.CoroutineScope;
import app.docs.callbacks.PdfManager;
import app.folder.cache.FileEntry;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.collections.ListHelpers;
import kotlin.ResultKt;
import kotlin.Unit;


import java.util.ArrayList;
import java.util.Iterator;

public final class ExportPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isCompressed;
    public final boolean $isShared;
    public final ArrayList $items;
    public final String $outputPath;
    public final String $password;
    public final String fileName;
    public final String folderName;
    public final ImageViewModel this$0;

    public ExportPdfCoroutine(ImageViewModel imageViewModel, ArrayList arrayList, String str, String str2, String str3, boolean z, boolean z2, String str4, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = imageViewModel;
        this.$items = arrayList;
        this.fileName = str;
        this.folderName = str2;
        this.$password = str3;
        this.$isShared = z;
        this.$isCompressed = z2;
        this.$outputPath = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportPdfCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Four String and two boolean arguments sit side by side here, so swapping two of them
        // would still compile but would send wrong values to the PDF call.
        return new ExportPdfCoroutine(this.this$0, this.$items, this.fileName, this.folderName, this.$password, this.$isShared, this.$isCompressed, this.$outputPath, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageViewModel imageViewModel = this.this$0;
        ArrayList newListWith = ListHelpers.newList(imageViewModel.isLoading, Boolean.TRUE);
        Iterator it = this.$items.iterator();
        while (it.hasNext()) {
            String path = ((FileEntry) it.next()).getPath();
            // Entries whose getPath() is null are skipped. For example, three entries with one
            // null path add two paths, in the items' order.
            if (path != null) {
                newListWith.add(path);
            }
        }
        PdfManager instanceHolder = PdfManager.instance;
        PdfManager pdfManager = PdfManager.getInstance();
        // Runs on the caller's thread and returns only when the PDF call does. The password,
        // share, compress and output-path values go through unchanged, together with the view
        // model's app.
        String createPdfFromImages = pdfManager.createPdfFromImages(newListWith, this.fileName, this.folderName, this.$password, imageViewModel.app, this.$isShared, this.$isCompressed, this.$outputPath);
        // This postValue may run on any thread. If the PDF call throws, isLoading is not set back
        // to FALSE.
        imageViewModel.isLoading.postValue(Boolean.FALSE);
        return createPdfFromImages;
    }
}
