/*
 * Coroutine body that rebuilds the view model's folder source. It asks the documents repository
 * for folders under the view model's current tagId, ordered by its sortField and sortOrder, and
 * stores the result in folderSource. It then hands refreshEvents a LoadingEvent carrying the
 * enabled flag. invoke returns the body's Unit result.
 */
package app.folder.tasks;

import app.events.LoadingEvent;
import app.module.DocumentRepository;
import app.dependency.SortField;
import app.dependency.SortOrder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedLinkViewModel viewModel;
    public final boolean enabled;


    public RefreshCoroutine(SharedLinkViewModel viewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        SharedLinkViewModel viewModel = this.viewModel;
        viewModel.loading.j(true);
        // The tag and sort settings are read at this moment; changing them later has no effect on
        // folderSource until another refresh runs.
        long tagId = viewModel.tagId;
        SortField sortField = viewModel.sortField;
        SortOrder order = viewModel.sortOrder;
        R0.a_2 scope = androidx.lifecycle.i0_2.f(viewModel);
        viewModel.folderSource = DocumentRepository.getFoldersByTagSorted(viewModel.documentsRepository, tagId, sortField, order, scope);
        // The event is created only after folderSource has been replaced, so whoever reacts to it
        // can read the new source.
        viewModel.refreshEvents.j(new LoadingEvent(enabled));
        viewModel.loading.j(false);
        return Unit.INSTANCE;
    }
}
