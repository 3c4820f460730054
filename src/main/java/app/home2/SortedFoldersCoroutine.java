/*
 * Saves a list of cached folders through the view model's documents repository and reports
 * progress through its LiveData. The body posts loading TRUE and passes each CachedFolder's folder
 * to updateFolder in list order. It then posts loading FALSE and a LoadingEvent to
 * shareCreatedState and returns the same list it was given. invoke copies the view model and list
 * into a fresh instance through create and runs it without suspending.
 */
package app.home2;

import app.events.LoadingEvent;
import app.folder.cache.CachedFolder;
import app.util.CommonUtils;
import java.util.Iterator;
import java.util.List;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SortedFoldersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel repository;

    public final List folders;

    public SortedFoldersCoroutine(HomeViewModel documentShareViewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.repository = documentShareViewModel;
        this.folders = list;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object continuation2, @NotNull Continuation b) {
        return new SortedFoldersCoroutine(this.repository, this.folders, b);
    }

    @Override
    public final Object invoke(Object continuation2, Object continuation22) {
        return ((SortedFoldersCoroutine) create((CoroutineScope) continuation2, (Continuation) continuation22)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        HomeViewModel viewModel = this.repository;
        viewModel.loading.postValue(Boolean.TRUE);
        // Every element must be a CachedFolder. Otherwise the cast fails partway through, leaving
        // earlier updates written and loading at TRUE.
        Iterator it = this.folders.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Object obj = this.folders;
            if (hasNext) {
                SortedFolders sortedFolders = ((CachedFolder) it.next()).folder;
                viewModel.documentsRepository.updateFolder(sortedFolders);
            } else {
                viewModel.loading.postValue(Boolean.FALSE);
                viewModel.shareCreatedState.postValue(new LoadingEvent(Boolean.TRUE));
                return obj;
            }
        }
    }
}
