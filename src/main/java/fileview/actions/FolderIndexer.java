package fileview.actions;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import java.util.HashMap;
import java.util.List;

/**
 * Coroutine body that numbers or clears the selection index of every folder in the adapter's
 * current list, then launches a refresh of the adapter.
 */
public final class FolderIndexer extends ac.i_2 implements hc.c_2 {
    public Object scope;
    public final DocumentListAdapter adapter;
    public final boolean shouldIndex;

    public FolderIndexer(DocumentListAdapter documentListAdapter, boolean shouldIndex, Yb.f_2 continuation) {
        super(2, continuation);
        this.adapter = documentListAdapter;
        this.shouldIndex = shouldIndex;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        FolderIndexer folderIndexer = new FolderIndexer(this.adapter, this.shouldIndex, continuation);
        folderIndexer.scope = obj;
        return folderIndexer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderIndexer) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        wd.C_2 coroutineScope = (wd.C_2) this.scope;
        DocumentListAdapter adapter2 = this.adapter;
        G1.g_2 differ = adapter2.asyncListDiffer;
        kotlin.jvm.internal.Intrinsics.checkNotNull(differ);
        List currentList = differ.a();
        // A null current list is treated as empty, so nothing is indexed and only the refresh is
        // launched.
        Iterable iterable = currentList == null ? Vb.s_2.a : currentList;
        for (Object obj2 : iterable) {
            CachedFolder cachedFolder = (CachedFolder) obj2;
            // Null entries are skipped, so they take no position and never touch the map.
            if (cachedFolder != null) {
                HashMap hashMap = adapter2.selectionIndexes;
                boolean z = this.shouldIndex;
                SortedFolders sortedFolders = cachedFolder.folder;
                if (z) {
                    // Numbering continues from the adapter's last position and is not reset here.
                    // With position 3 and two folders, they get 4 and 5, and position ends at 5.
                    int i = adapter2.position + 1;
                    adapter2.position = i;
                    cachedFolder.selectedIndex = i;
                    String name = sortedFolders.getName();
                    // A folder with no name still gets an index but is not put in the name-keyed
                    // map. With duplicate names, the later folder's index overwrites the earlier
                    // one.
                    if (name != null) {
                        hashMap.put(name, new Integer(cachedFolder.selectedIndex));
                    }
                } else {
                    // -1 marks the folder as unindexed. The adapter position is not moved back
                    // here.
                    cachedFolder.selectedIndex = -1;
                    String name2 = sortedFolders.getName();
                    if (name2 != null) {
                        hashMap.remove(name2);
                    }
                }
            }
        }
        Cd.f_2 defaultDispatcher = wd.N_2.a;
        // The refresh is launched only after the loop, so it sees every updated index.
        Y6.d_2.F(coroutineScope, Bd.u_2.a, null, new NotifyAdapterCoroutine(adapter2, null), 2);
        return Ub.A_2.a;
    }
}
