/*
 * Persists the files of a list of page entries through the view model's repository, bracketing the
 * work with the shared loading flag. The entries' files are gathered in list order into a fresh
 * list, handed to the repository in one update, and loading is then posted back to FALSE.
 */
package pageselector;

import app.folder.cache.FileEntry;
import util.MapUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class CollectItemsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectPageViewModel this$0;
    public final List<FileEntry> $items;

    public CollectItemsTask(SelectPageViewModel selectPageViewModel, List<FileEntry> list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = selectPageViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectItemsTask(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body runs directly with Unit as its input, and invoke returns Unit rather than the
        // body's result.
        CollectItemsTask task = (CollectItemsTask) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SelectPageViewModel selectPageViewModel = this.this$0;
        // The helper receives the loading LiveData and TRUE and returns the empty list that
        // collects the files.
        ArrayList files = MapUtils.postAndCreateList(selectPageViewModel.loading, Boolean.TRUE);
        for (FileEntry entry : this.$items) {
            files.add(entry.file);
        }
        // One repository update carries all files, in the same order as the entries.
        selectPageViewModel.documentsRepository.updateFiles(files);
        selectPageViewModel.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
