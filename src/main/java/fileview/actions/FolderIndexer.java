/*
 * Coroutine body that numbers or clears the selection index of every folder currently shown by a
 * DocumentListAdapter. With shouldIndex true, each non-null item gets the next value of the
 * adapter's position counter, and its name is recorded in selectionIndexes. With false, each item
 * gets -1 and its name is removed. After the pass it launches NotifyAdapterCoroutine on the main
 * dispatcher in the same scope.
 */
package fileview.actions;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import java.util.HashMap;
import java.util.List;

public final class FolderIndexer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final DocumentListAdapter adapter;
    public final boolean shouldIndex;

    public FolderIndexer(DocumentListAdapter documentListAdapter, boolean shouldIndex, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = documentListAdapter;
        this.shouldIndex = shouldIndex;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FolderIndexer folderIndexer = new FolderIndexer(this.adapter, this.shouldIndex, continuation);
        // The scope is kept so that the follow-up coroutine in invokeSuspend is launched as a
        // child of the scope this one runs in.
        folderIndexer.scope = obj;
        return folderIndexer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderIndexer) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        DocumentListAdapter adapter2 = this.adapter;
        androidx.recyclerview.widget.AsyncListDiffer differ = adapter2.asyncListDiffer;
        // Throws if the adapter has no AsyncListDiffer.
        kotlin.jvm.internal.Intrinsics.checkNotNull(differ);
        List currentList = differ.getCurrentList();
        // A null current list is treated as empty, so only the notify step runs.
        Iterable iterable = currentList == null ? kotlin.collections.CollectionsKt.emptyList() : currentList;
        for (Object obj2 : iterable) {
            CachedFolder cachedFolder = (CachedFolder) obj2;
            if (cachedFolder != null) {
                HashMap hashMap = adapter2.selectionIndexes;
                boolean z = this.shouldIndex;
                SortedFolders sortedFolders = cachedFolder.folder;
                if (z) {
                    // The counter is not reset here: starting from position 0, three items get 1,
                    // 2 and 3 and position ends at 3, while a second pass would continue from 4.
                    int i = adapter2.position + 1;
                    adapter2.position = i;
                    cachedFolder.selectedIndex = i;
                    String name = sortedFolders.getName();
                    if (name != null) {
                        // Items whose name is null still get an index but are left out of the map;
                        // a repeated name keeps only the last index put.
                        hashMap.put(name, new Integer(cachedFolder.selectedIndex));
                    }
                } else {
                    // Clearing sets -1 and drops the name from the map; the adapter's position
                    // counter is left unchanged.
                    cachedFolder.selectedIndex = -1;
                    String name2 = sortedFolders.getName();
                    if (name2 != null) {
                        hashMap.remove(name2);
                    }
                }
            }
        }
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new NotifyAdapterCoroutine(adapter2, null));
        return kotlin.Unit.INSTANCE;
    }
}
