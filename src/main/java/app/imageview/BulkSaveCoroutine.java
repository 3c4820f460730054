/*
 * Coroutine body that deletes, through the view model's repository, the folder behind each
 * CachedFolder in a list and raises isLoading while it does so. It has no suspension point, so
 * invokeSuspend runs straight through and returns its result directly.
 */
package app.imageview;

import kotlinx.coroutines.CoroutineScope;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class BulkSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List documents;
    public final ImageViewModel this$0;

    public BulkSaveCoroutine(ImageViewModel imageViewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = imageViewModel;
        this.documents = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once,
        // with Unit as the ignored resume value.
        return ((BulkSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BulkSaveCoroutine(this.this$0, this.documents, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageViewModel imageViewModel = this.this$0;
        imageViewModel.isLoading.postValue(Boolean.TRUE);
        List list = this.documents;
        Iterator it = list.iterator();
        // An empty list only posts TRUE and then FALSE. An element that is not a CachedFolder
        // makes the cast throw ClassCastException before FALSE is posted.
        while (it.hasNext()) {
            imageViewModel.documentsRepository.deleteFolder(((CachedFolder) it.next()).folder);
        }
        imageViewModel.isLoading.postValue(Boolean.FALSE);
        // Returns the same list it was given, whether or not it is empty.
        return list;
    }
}
