/*
 * Coroutine body that collects the non-null paths of a list of FileEntry items and passes them to
 * PdfManager.createPdfFromImages, together with three strings, the app, two flags and a tag name.
 * It returns the path string that the call produces. loadingState is handed to MapUtils at the
 * start and set back to FALSE once the call ends.
 */
package app.compress;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import app.folder.cache.FileEntry;
import app.docs.callbacks.PdfManager;

import util.MapUtils;

import kotlinx.coroutines.CoroutineScope;
import app.permissions.ScanMode;

public final class SearchQueryBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CompressViewModel this$0;
    /**
     * Items are read as FileEntry, and entries whose path is null are dropped.
     */
    public final ArrayList $items;
    public final String $query;
    public final String $filter;
    public final String $sortOrder;
    public final boolean $includeTags;
    public final boolean $includeFolders;
    public final String $tagName;

    public SearchQueryBuilder(CompressViewModel compressViewModel, ArrayList items, String query, String filter, String sortOrder, boolean includeTags, boolean includeFolders, String tagName, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = compressViewModel;
        this.$items = items;
        this.$query = query;
        this.$filter = filter;
        this.$sortOrder = sortOrder;
        this.$includeTags = includeTags;
        this.$includeFolders = includeFolders;
        this.$tagName = tagName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SearchQueryBuilder(this.this$0, this.$items, this.$query, this.$filter, this.$sortOrder, this.$includeTags, this.$includeFolders, this.$tagName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchQueryBuilder) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CompressViewModel compressViewModel = this.this$0;
        // Gets the list that the paths are collected into from MapUtils.postAndCreateList, passing
        // it loadingState and TRUE.
        ArrayList paths = MapUtils.postAndCreateList(compressViewModel.loadingState, Boolean.TRUE);
        Iterator iterator = this.$items.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to FileEntry, so any other element type throws
            // ClassCastException.
            String path = ((FileEntry) iterator.next()).getPath();
            // Example: paths a, null, b yield the list a, b, in their original order.
            if (path != null) {
                paths.add(path);
            }
        }
        PdfManager scanMode = PdfManager.getInstance();
        String sortOrder = this.$sortOrder;
        boolean includeTags = this.$includeTags;
        String pdfPath;
        // An exception from createPdfFromImages still reaches the caller, after the finally block
        // has run.
        try {
            pdfPath = scanMode.createPdfFromImages(paths, this.$query, this.$filter, sortOrder, compressViewModel.app, includeTags, this.$includeFolders, this.$tagName);
        } finally {
            // loadingState is cleared whether createPdfFromImages returns or throws.
            compressViewModel.loadingState.postValue(Boolean.FALSE);
        }
        // This returns the path string, unlike the other bodies here, which return Unit.INSTANCE.
        return pdfPath;
    }
}
